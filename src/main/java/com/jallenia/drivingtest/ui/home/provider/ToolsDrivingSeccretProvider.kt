/*
 * Draws the tools row of a stage page. Its two entries start TrafficSignActivity and
 * ThreeForcesTestActivity through the hosting fragment's context and startActivity, not through a
 * stored context.
 */
package com.jallenia.drivingtest.ui.home.provider

import android.content.Intent
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.repository.bean.HomeSubjectAdapterTypeModel
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.obsadex.drivingtest.databinding.ItemToolsSeccretBinding

/** The tools row: traffic signs and the three-force test. */
class ToolsDrivingSeccretProvider(private val fragment: BaseLazyFragment<*, *>) :
    BindingItemProvider<ItemToolsSeccretBinding>(HomeSubjectAdapterTypeModel.TOOLS, R.layout.item_tools_seccret) {

    override fun bind(binding: ItemToolsSeccretBinding, item: HomeSubjectAdapterTypeModel) {
        // Listeners are set again on each bind, replacing any left on a reused row.
        binding.tvTrafficSign.setOnClickListener {
            fragment.startActivity(Intent(fragment.requireContext(), TrafficSignActivity::class.java))
        }
        binding.tvThreeForces.setOnClickListener {
            fragment.startActivity(Intent(fragment.requireContext(), ThreeForcesTestActivity::class.java))
        }
    }
}
