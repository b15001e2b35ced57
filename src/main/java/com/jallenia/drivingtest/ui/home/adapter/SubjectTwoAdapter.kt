/*
 * Builds the subject-two home list from a top provider, a centre provider that is given the tab
 * click listener, and a list provider.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoCenterProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectTwoTopProvider

class SubjectTwoAdapter(tabClickListener: SubjectTwoCenterProvider.SubjectTwoTabClickListener): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>(){
    private val tabListener = tabClickListener
    init {
        addItemProvider(SubjectTwoTopProvider())
        addItemProvider(SubjectTwoCenterProvider(tabClickListener))
        addItemProvider(SubjectTwoListProvider())
    }
    /**
     * The returned type picks which registered provider binds each row, so every item needs a type
     * that one of them handles.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return data[position].type
    }
}
