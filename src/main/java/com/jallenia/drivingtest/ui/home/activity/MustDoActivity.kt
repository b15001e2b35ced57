/*
 * Shows two pre-exam question papers for one exam stage and gates them behind a VIP purchase.
 * initView starts three loads: the VIP combos and papers 4 and 5. The observers then fill the
 * combo adapter and start WeChat Pay when the view model produces pay data. A tap on either paper
 * opens AnswerActivity with that paper's loaded questions if the user is VIP, starts a reload if
 * the paper is still empty, or falls through to the purchase dialog. After a purchase, the
 * EventBus handlers show a notice, and onResume hides the purchase entry once the user is VIP.
 */
package com.jallenia.drivingtest.ui.home.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import com.obsadex.drivingtest.databinding.ActivityMustDoBinding
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.base.BusinessBaseActivity
import com.jallenia.drivingtest.event.PaySuccessEvent
import com.jallenia.drivingtest.event.ZfbPaySuccessEvent
import com.jallenia.drivingtest.repository.bean.ExamTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import com.jallenia.drivingtest.ui.home.adapter.DialogVipAdapter
import com.jallenia.drivingtest.ui.home.viewmodel.MustDoViewModel
import com.jallenia.drivingtest.util.DialogUtil
import com.jallenia.drivingtest.util.WXWrapper
import com.cstsdrivingtest.tutor.R
import com.tencent.mm.opensdk.modelpay.PayReq
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChapterIdHelper
import unnamed.DeviceIdProvider

class MustDoActivity : BusinessBaseActivity<MustDoViewModel, ActivityMustDoBinding>() {

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_must_do
    }

    private var dialog: Dialog? = null

    private var adapter: DialogVipAdapter? = null
    /**
     * Defaults to STAGE1 until initView reads the intent, so onResume checks VIP status against
     * this value.
     */
    private var stageEnum: StageEnum = StageEnum.STAGE1
    override fun initDataObserver() {
        mViewModel.getVipComboList().observe(this) {
            updateList(it)
        }
        mViewModel.getWechatPayData().observe(this) {
            startWechatPay(it)
        }
    }

    private fun updateList(combos: List<VipComboModel>?) {
        adapter?.setList(combos)
    }

    /**
     * Copies the server-signed fields into a WeChat PayReq unchanged, so any change to a field
     * breaks the signature check. It runs each time getWechatPayData emits after payByWechat.
     */
    private fun startWechatPay(result: VipPayWechatBean) {
        val req = PayReq()
        req.appId = result.appid
        req.nonceStr = result.noncestr
        req.packageValue = result.`package`
        req.partnerId = result.partnerid
        req.prepayId = result.prepayid
        req.sign = result.sign
        req.timeStamp = result.timestamp
        // 调起微信支付
        val wxWrapper = WXWrapper(requireActivity())
        wxWrapper.sendPayRequest(req)
    }

    override fun initView() {
        //考试阶段
        stageEnum =
            intent.getSerializableExtra(STAGE_ENUM) as? StageEnum ?: StageEnum.STAGE1
        // Papers 4 and 5 are loaded at once so the two image taps can usually open them without
        // waiting.
        mViewModel.loadVipCombos(subject = stageEnum.subject)
        mViewModel.loadPaperQuestions(4, stageEnum.subject)
        mViewModel.loadPaperQuestions(5, stageEnum.subject)
        adapter = DialogVipAdapter()

        //标题
        mDataBinding.apply {
            toolbar.apply {
                ivBack.setOnClickListener {
                    onBackPressed()
                }
                tvTitle.text = "考前密卷"
                // The title is chosen by comparing subject values, not the enum itself, and any
                // other subject keeps the generic title.
                if (stageEnum.subject == StageEnum.STAGE1.subject) {
                    tvTitle.text = "科一考前密卷"
                } else if (stageEnum.subject == StageEnum.STAGE4.subject) {
                    tvTitle.text = "科四考前密卷"
                }
            }


            imageViewOne.setOnClickListener {
                if (DeviceIdProvider.isVip(stageEnum)) {
                    if (mViewModel.getFirstPaperList().isNotEmpty()) {
                        val carType = DeviceIdProvider.getCarType()
                        // The chapter id uses the same paper number, 4, that loaded the list, so
                        // the answer screen and the loaded questions refer to the same paper.
                        val chapterId = ChapterIdHelper.buildChapterId(4, 0, stageEnum.subject, carType.categoryId)
                        AnswerActivity.startActivity(
                            this@MustDoActivity,
                            ExamTypeEnum.LIAN_XI,
                            chapterId,
                            ArrayList(mViewModel.getFirstPaperList()),
                            stageEnum
                        )
                    } else {
                        // An empty list means the load has not finished or has failed, so the load
                        // is retried and the user taps again later.
                        mViewModel.loadPaperQuestions(4, stageEnum.subject)
                        ToastUtil.showShort("正在获取数据")
                    }
                } else {
                    // Non-VIP users are sent through the same path as tapping the open-VIP text,
                    // which shows the combo dialog.
                    mDataBinding.openVipText.performClick()
                }
            }

            // Mirrors imageViewOne, using paper 5 for both the list and the chapter id.
            imageViewTwo.setOnClickListener {
                if (DeviceIdProvider.isVip(stageEnum)) {
                    if (mViewModel.getSecondPaperList().isNotEmpty()) {
                        val carType = DeviceIdProvider.getCarType()
                        val chapterId = ChapterIdHelper.buildChapterId(5, 0, stageEnum.subject, carType.categoryId)
                        AnswerActivity.startActivity(
                            this@MustDoActivity,
                            ExamTypeEnum.LIAN_XI,
                            chapterId,
                            ArrayList(mViewModel.getSecondPaperList()),
                            stageEnum
                        )
                    } else {
                        mViewModel.loadPaperQuestions(5, stageEnum.subject)
                        ToastUtil.showShort("正在获取数据")
                    }
                } else {
                    mDataBinding.openVipText.performClick()
                }
            }


            openVipText.setOnClickListener {
                // The field is copied to a local val so the null check smart-casts and the same
                // adapter is passed to the dialog.
                val adapter = adapter
                if (adapter != null) {
                    // itemCount is 0 until the combo list arrives, and it stays 0 if that load
                    // failed, so the dialog is not shown empty.
                    if (adapter.itemCount > 0) {
                        dialog = DialogUtil.DialogHelper.showVipComboDialog(
                            requireActivity(),
                            adapter
                        ) { isWx, vipComboModel ->

                            mViewModel.setSelectedCombo(vipComboModel)
                            if (isWx) {
                                mViewModel.payByWechat()
                            } else {
                                mViewModel.payByAlipay(requireActivity())
                            }
                            dialog?.dismiss()
                        }
                    } else ToastUtil.showShort("数据请求失败，请稍后重试")
                }
            }
        }


    }

    companion object Launcher {
        private const val STAGE_ENUM = "STAGE_ENUM"

        /**
         * 启动
         */
        fun startActivity(context: Context, stageEnum: StageEnum) {
            val intent = Intent(context, MustDoActivity::class.java)
            intent.putExtra(STAGE_ENUM, stageEnum)
            context.startActivity(intent)
        }
    }

    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }


    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPaySuccessEvent) {
        ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPaySuccessEvent(paySuccessEvent: PaySuccessEvent) {
        // Only events whose type is 3 schedule the VIP re-check. The onResume call after 8 s
        // re-reads VIP status and hides the purchase entry if the membership has arrived.
        if (paySuccessEvent.type == 3) {
            mHandler.postDelayed({
                onResume()
            }, 8000)
            ToastUtil.showLong("请稍后，将会在5-10s内更新会员信息")

        }
    }

    override fun onResume() {
        super.onResume()
        // The purchase text is hidden but not made visible again, and INVISIBLE keeps its layout
        // space.
        if (DeviceIdProvider.isVip(stageEnum)) {
            mDataBinding.openVipText.visibility = View.INVISIBLE
        }
    }

}
