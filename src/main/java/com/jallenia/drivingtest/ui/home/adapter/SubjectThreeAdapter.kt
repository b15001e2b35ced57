/*
 * Builds the subject-three home list from three providers. It uses the same top and list providers
 * as SubjectTwoAdapter, with SubjectThreeCenterProvider as the middle section, which receives the
 * tab click listener.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.ui.home.provider.SubjectThreeCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider

class SubjectThreeAdapter(tabClickListener: SubjectTwoCenterProvider.SubjectTwoTabClickListener): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>(){
    private val tabListener = tabClickListener
    init {
        addItemProvider(SubjectTwoTopProvider())
        addItemProvider(SubjectThreeCenterProvider(tabClickListener))
        addItemProvider(SubjectTwoListProvider())
    }
    /**
     * Each item's type selects the provider that binds it, so the type must match one of the three
     * registered item types.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return data[position].type
    }
}
