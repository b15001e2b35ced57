/*
 * Draws the entry row of a theory subject. Each entry opens its screen for the provider's stage,
 * but sequential practice is handed back to the listener so the hosting fragment can load the
 * questions first. The VIP label is chosen from DeviceIdProvider.isVip at every bind.
 */
package com.jallenia.drivingtest.ui.home.provider

import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.WrongAndCollectActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBinding
import unnamed.DeviceIdProvider

/** The study entries of a theory subject (one or four). */
class SubjectOneTopProvider(
    private val fragment: BaseLazyFragment<*, *>,
    private val stage: StageEnum,
    private val listener: SubjectOneTabClickListener
) : BindingItemProvider<ItemSubjectOneTopBinding>(HomeSubjectAdapterTypeModel.TOP, R.layout.item_subject_one_top) {

    interface SubjectOneTabClickListener {
        /** Sequential practice of [stage] was asked for. */
        fun onPracticeClick(stage: StageEnum)
    }

    override fun bind(binding: ItemSubjectOneTopBinding, item: HomeSubjectAdapterTypeModel) {
        // requireContext throws if the fragment is detached; it is read at bind time, while the
        // fragment shows the list.
        val context = fragment.requireContext()
        binding.tvPractice.setOnClickListener { listener.onPracticeClick(stage) }
        binding.tvMock.setOnClickListener { MockExamActivity.Launcher.startActivity(context, stage) }
        binding.tvChapter.setOnClickListener { ClassifyTestActivity.startActivity(context, stage) }
        binding.tvMustDo.setOnClickListener { MustDoActivity.Launcher.startActivity(context, stage) }
        // One screen serves both books: true opens the wrong questions and false the collection.
        binding.tvWrong.setOnClickListener { WrongAndCollectActivity.startActivity(context, true, stage) }
        binding.tvCollect.setOnClickListener { WrongAndCollectActivity.startActivity(context, false, stage) }
        // Evaluated on each bind, so a change in VIP status shows once the row is bound again.
        binding.tvVip.text = if (DeviceIdProvider.isVip(stage)) "VIP已开通" else "开通VIP"
        binding.tvVip.setOnClickListener { VipActivity.Launcher.startActivity(context, stage) }
    }
}
