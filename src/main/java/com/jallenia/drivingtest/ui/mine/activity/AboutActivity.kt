/*
 * Shows a static about screen: initView sets the title and the back arrow, then fills the version
 * line from AppInfo's version name and channel, joined by a space, plus a fixed app name. Nothing
 * is observed or loaded, so the plain BaseViewModel is enough and the screen shows the same
 * content every time it opens.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.obsadex.drivingtest.databinding.ActivityAboutBinding
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import com.cstsdrivingtest.tutor.R

class AboutActivity :AdBaseActivity<BaseViewModel<*>, ActivityAboutBinding>(){

    private fun onBackClick(view:View){
        onBackPressed()
    }

    override fun initView() {
        mDataBinding.titleLayout.tvTitle.text="关于我们"
        mDataBinding.titleLayout.ivBack.setOnClickListener(::onBackClick)
        initListener()
        mDataBinding.tvVersion.text="当前版本： ${AppInfo.versionName} ${AppInfo.channel}"
        mDataBinding.tvAppName.text="驾考导师"
    }

    override fun initDataObserver() {
    }

    override fun statusBarView(): View =mDataBinding.titleLayout.statusBarView

    private fun initListener() {

    }
    override fun getLayoutId(): Int =R.layout.activity_about

    override fun onResume() {
        super.onResume()

    }
}
