/*
 * Builds the subject-four home list from two item providers: a top section built with
 * StageEnum.STAGE4, the fragment and the tab listener, and a list section.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectFourListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider

class SubjectFourAdapter(fragment: BaseLazyFragment<*,*>,listener: SubjectOneTopProvider.SubjectOneTabClickListener): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>(){

    init {
        addItemProvider(SubjectOneTopProvider(fragment,StageEnum.STAGE4,listener))
        addItemProvider(SubjectFourListProvider())
    }
    /**
     * This value picks the provider that binds the row, so each item's type must match one
     * registered provider's item type.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return data[position].type
    }
}
