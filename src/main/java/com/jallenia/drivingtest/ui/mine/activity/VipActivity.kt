/*
 * Sells the membership of one stage, which is taken from the launching intent. initView wires both
 * lists and the pay buttons, then asks the view model for the stage's rights and combos; the
 * results arrive through the observers. Tapping a combo marks it in the adapter and tells the view
 * model which combo the pay buttons buy. A WeChat order emitted by the view model is handed
 * straight to WXWrapper. Either payment success event, received on the main thread, closes the
 * screen.
 */
package com.jallenia.drivingtest.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cstsdrivingtest.tutor.R
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.event.PaySuccessEvent
import com.jallenia.drivingtest.event.ZfbPaySuccessEvent
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.VipViewModel
import com.jallenia.drivingtest.ui.mine.adapter.VipRightsAdapter
import com.jallenia.drivingtest.util.WXWrapper
import com.obsadex.drivingtest.databinding.ActivityVipBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceIdProvider

/** Membership of a stage: its rights and combos, bought by WeChat or Alipay. */
class VipActivity : BusinessBaseActivity<VipViewModel, ActivityVipBinding>() {
    companion object Launcher {
        /**
         * The stage travels as a Serializable extra under "STAGE_ENUM", which the stage field
         * reads back.
         */
        fun startActivity(context: Context, stage: StageEnum) {
            context.startActivity(Intent(context, VipActivity::class.java).putExtra("STAGE_ENUM", stage))
        }
    }

    private val rightsAdapter = VipRightsAdapter()
    private val comboAdapter = DialogVipAdapter()
    /**
     * A missing extra, or one of another type, falls back to STAGE1. The field is lazy so that the
     * intent is read only once it is available.
     */
    private val stage by lazy { intent.getSerializableExtra("STAGE_ENUM") as? StageEnum ?: StageEnum.STAGE1 }

    override fun getLayoutId() = R.layout.activity_vip

    override fun regEvent() = true

    override fun statusBarView(): View = mDataBinding.toolbar.vStatusBar

    override fun initView() {
        mDataBinding.toolbar.tvTitle.text = "${stage.title}VIP"
        mDataBinding.toolbar.ivBack.setOnClickListener { finish() }
        mDataBinding.rvRights.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvRights.adapter = rightsAdapter
        mDataBinding.rvCombos.layoutManager = LinearLayoutManager(this)
        mDataBinding.rvCombos.adapter = comboAdapter
        comboAdapter.setOnItemClickListener { _, _, position ->
            comboAdapter.setSelectedPosition(position)
            comboAdapter.notifyDataSetChanged()
            mViewModel.setSelectedCombo(comboAdapter.getItem(position))
        }
        mDataBinding.tvPayWx.setOnClickListener { mViewModel.payByWechat() }
        mDataBinding.tvPayAli.setOnClickListener { mViewModel.payByAlipay(this) }
        // Both requests are keyed by the stage's subject number.
        mViewModel.loadRights(stage.subject)
        mViewModel.loadVipCombos(stage.subject)
    }

    override fun onResume() {
        super.onResume()
        // Checked in onResume so the label is up to date when the user comes back from a payment
        // app.
        mDataBinding.tvState.text = if (DeviceIdProvider.isVip(stage)) "${stage.title}VIP已开通" else "${stage.title}VIP未开通"
    }

    override fun initDataObserver() {
        mViewModel.getRights().observe(this) { rightsAdapter.setList(it) }
        mViewModel.getVipComboList().observe(this) { comboAdapter.setList(it) }
        mViewModel.getWechatPayData().observe(this) { startWechatPay(it) }
    }

    /**
     * A new WXWrapper is built per order. It toasts and sends nothing when WeChat is not
     * installed.
     */
    private fun startWechatPay(order: VipPayWechatBean) = WXWrapper(this).sendPayRequest(WXWrapper.payReq(order))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(event: PaySuccessEvent) = finish()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPaySuccessEvent) = finish()
}
