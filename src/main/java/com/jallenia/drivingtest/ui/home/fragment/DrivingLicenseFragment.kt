/*
 * Loads the licence topics lazily through DrivingLicenseViewModel and shows them in a three-column
 * grid. Tapping a topic opens a dialog with that topic's title and content, closed by its single
 * button.
 */
package com.jallenia.drivingtest.ui.home.fragment

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.drivingtest.ui.home.adapter.DrivingLicenseAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.DrivingLicenseViewModel
import com.obsadex.drivingtest.databinding.FragmentDrivingLicenseBinding

/** The licence page: the topics of getting and keeping a licence. */
class DrivingLicenseFragment : BaseLazyFragment<DrivingLicenseViewModel, FragmentDrivingLicenseBinding>() {
    private val adapter = DrivingLicenseAdapter()

    override fun getLayoutId() = R.layout.fragment_driving_license

    override fun initView() {
        mDataBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        mDataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The button has no listener, so it only dismisses the dialog.
            AlertDialog.Builder(requireContext()).setTitle(item.title).setMessage(item.content)
                .setPositiveButton("知道了", null).show()
        }
    }

    override fun initDataObserver() {
        // getLicenses is observed during view setup, but getDrivingLicense runs only in
        // lazyLoadData, so the grid fills only once lazyLoadData has run.
        mViewModel.getLicenses().observe(this) { adapter.setList(it) }
    }

    override fun lazyLoadData() {
        mViewModel.getDrivingLicense()
    }
}
