/*
 * Builds the subject-one home list from three item providers: a top section built with
 * StageEnum.STAGE1, the fragment and the tab listener, a list section, and a tools section that
 * also receives the fragment.
 */
package com.jallenia.drivingtest.ui.home.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.provider.SubjectOneListProvider
import com.jallenia.drivingtest.ui.home.provider.SubjectOneTopProvider
import com.jallenia.drivingtest.ui.home.provider.ToolsDrivingSeccretProvider

class SubjectOneAdapter(fragment: BaseLazyFragment<*,*>,listener: SubjectOneTopProvider.SubjectOneTabClickListener): BaseProviderMultiAdapter<HomeSubjectAdapterTypeModel>(){

    init {
        addItemProvider(SubjectOneTopProvider(fragment,StageEnum.STAGE1,listener))
        addItemProvider(SubjectOneListProvider())
        addItemProvider(ToolsDrivingSeccretProvider(fragment))
    }
    /**
     * The returned type selects the provider that binds the row, so each item's type must equal
     * one registered provider's item type.
     */
    override fun getItemType(data: List<HomeSubjectAdapterTypeModel>, position: Int): Int {
        return data[position].type
    }
}
