/*
 * Three account screens, each driving a SettingViewModel from its toolbar and buttons.
 * PersonActivity rereads the stored login info from DeviceIdProvider on every resume, and again
 * whenever the view model's account changes after a nickname or sex edit. Its phone row passes the
 * current number on to CheckMobileActivity. SetActivity shows the logout, unregister and password
 * rows only to a logged-in user and closes once done fires. SetPasswordActivity compares the two
 * entries before calling setPassword, then toasts and closes when done fires.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.cstsdrivingtest.tutor.R
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.ui.mine.viewmodel.SettingViewModel
import com.jallenia.drivingtest.util.DialogUtil
import com.obsadex.drivingtest.databinding.ActivityPersonBinding
import com.obsadex.drivingtest.databinding.ActivitySetBinding
import com.obsadex.drivingtest.databinding.ActivitySetPasswordBinding
import unnamed.DeviceIdProvider

/** The profile: avatar, nickname, sex and phone. */
class PersonActivity : BusinessBaseActivity<SettingViewModel, ActivityPersonBinding>() {
    override fun getLayoutId() = R.layout.activity_person

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "个人信息"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvNickname.setOnClickListener {
            // The field starts with the current nickname. On confirm the text is trimmed and sent
            // only if something is left, so a blank entry changes nothing.
            val input = EditText(this).apply { setText(DeviceIdProvider.getNickname()) }
            AlertDialog.Builder(this).setTitle("修改昵称").setView(input).setNegativeButton("取消", null)
                .setPositiveButton("确定") { _, _ -> input.text.toString().trim().takeIf { it.isNotEmpty() }?.let(mViewModel::updateNickname) }
                .show()
        }
        mDataBinding.tvSex.setOnClickListener {
            // The list index starts at 0, so the first item sends 1 and the second sends 2, the
            // same codes that show maps back to labels.
            AlertDialog.Builder(this).setTitle("性别").setItems(arrayOf("男", "女")) { _, which -> mViewModel.updateSex(which + 1) }.show()
        }
        mDataBinding.tvChangeMobile.setOnClickListener {
            startActivity(Intent(this, CheckMobileActivity::class.java).putExtra("Mobile", DeviceIdProvider.phone))
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here picks up login info that changed while another screen was on top.
        show()
    }

    private fun show() {
        val info = DeviceIdProvider.loginInfo()
        // A null avatar, or a failed load, leaves the app logo in place. With no stored login
        // info, every text field is left empty.
        Glide.with(mDataBinding.ivAvatar).load(info?.avatar).placeholder(R.drawable.icon_app_logo)
            .error(R.drawable.icon_app_logo).into(mDataBinding.ivAvatar)
        mDataBinding.tvNickname.text = info?.nickname
        // Any code other than 1 or 2, null included, shows the not-set label.
        mDataBinding.tvSex.text = when (info?.sex) {
            1 -> "男"
            2 -> "女"
            else -> "未设置"
        }
        mDataBinding.tvMobile.text = info?.mobile
    }

    override fun initDataObserver() {
        // The emitted value is ignored. update has already saved the changed info, so show rereads
        // it from DeviceIdProvider.
        mViewModel.account.observe(this) { show() }
    }
}

/** Settings: about, password, logging out and unregistering. */
class SetActivity : BusinessBaseActivity<SettingViewModel, ActivitySetBinding>() {
    override fun getLayoutId() = R.layout.activity_set

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "设置"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.tvAbout.setOnClickListener { startActivity(Intent(this, AboutActivity::class.java)) }
        mDataBinding.tvPassword.setOnClickListener { startActivity(Intent(this, SetPasswordActivity::class.java)) }
        // Login state is read once, when the view is built. The unregister and password rows copy
        // the logout row's visibility, so all three are shown or hidden together.
        val loggedIn = DeviceIdProvider.isLogin()
        mDataBinding.tvLogout.visibility = if (loggedIn) View.VISIBLE else View.GONE
        mDataBinding.tvUnregister.visibility = mDataBinding.tvLogout.visibility
        mDataBinding.tvPassword.visibility = mDataBinding.tvLogout.visibility
        mDataBinding.tvLogout.setOnClickListener { mViewModel.logout() }
        mDataBinding.tvUnregister.setOnClickListener {
            // Unregistering starts only from the dialog's confirm button.
            DialogUtil.showConfirmDialog(this, "确定注销账号？", "注销后账号的全部数据将被删除且无法恢复", onConfirm = { mViewModel.unregister() })
        }
    }

    override fun initDataObserver() {
        // done is set once logout or unregister has finished, and the screen then closes.
        mViewModel.done.observe(this) { finish() }
    }
}

class SetPasswordActivity : BusinessBaseActivity<SettingViewModel, ActivitySetPasswordBinding>() {
    override fun getLayoutId() = R.layout.activity_set_password

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "设置密码"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.btnSubmit.setOnClickListener {
            val password = mDataBinding.etPassword.text.toString()
            // On a mismatch the click shows a toast and returns without calling the view model.
            if (password != mDataBinding.etConfirm.text.toString()) return@setOnClickListener ToastUtil.showShort("两次输入的密码不一致")
            mViewModel.setPassword(password)
        }
    }

    override fun initDataObserver() {
        // done fires only after the server accepted the password, so the success toast follows a
        // real change.
        mViewModel.done.observe(this) {
            ToastUtil.showShort("密码设置成功")
            finish()
        }
    }
}
