/*
 * Receives WeChat's payment result. The launching intent goes to the WeChat API, which calls back
 * onReq or onResp on this handler, and a successful payment is broadcast over EventBus to any
 * registered screens. WeChat finds this activity by the wxapi package suffix and this class name,
 * so neither may change.
 */
package com.cstsdrivingtest.tutor.wxapi

import android.app.Activity
import android.os.Bundle
import com.jallenia.drivingtest.event.PaySuccessEvent
import com.jallenia.drivingtest.util.WXWrapper
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/** Where WeChat hands back a payment's result: a paid membership order posts PaySuccessEvent. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, WXWrapper.APP_ID).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        // Cancelled, failed or non-payment responses post nothing; MEMBERSHIP is 3, the type
        // PaySuccessEvent uses for a membership order.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(PaySuccessEvent(MEMBERSHIP))
        }
    }

    companion object {
        const val MEMBERSHIP = 3
    }
}
