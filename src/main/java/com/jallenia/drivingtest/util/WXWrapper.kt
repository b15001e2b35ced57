/*
 * Wraps the WeChat SDK for payment, image sharing and sign-in. Each wrapper builds its own IWXAPI
 * from APP_ID. Every action first calls ready, which toasts and skips the request when the WeChat
 * app is missing. payReq maps a server-side WeChat order onto the SDK's PayReq.
 */
package com.jallenia.drivingtest.util

import android.content.Context
import android.graphics.Bitmap
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat through its SDK: pay, share and sign in, each only where the WeChat app is installed. */
class WXWrapper(context: Context) {
    /**
     * The third argument asks the SDK to check the app's signature.
     */
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context, APP_ID, true)

    private fun ready(): Boolean {
        if (api.isWXAppInstalled) return true
        // The toast is the only feedback the caller gets, because every action simply returns.
        ToastUtil.showShort("未安装微信")
        return false
    }

    fun sendPayRequest(req: PayReq) {
        if (ready()) api.sendReq(req)
    }

    /** Shares [bitmap] with a friend, or to moments when [friend] is false. */
    fun shareBitmap(bitmap: Bitmap, friend: Boolean) {
        if (!ready()) return
        api.sendReq(SendMessageToWX.Req().apply {
            // The timestamp makes each request's transaction tag distinct.
            transaction = "img${System.currentTimeMillis()}"
            message = WXMediaMessage(WXImageObject(bitmap))
            // WXSceneSession sends to a chat, and WXSceneTimeline posts to moments.
            scene = if (friend) SendMessageToWX.Req.WXSceneSession else SendMessageToWX.Req.WXSceneTimeline
        })
    }

    fun login() {
        if (ready()) api.sendReq(SendAuth.Req().apply {
            // The SDK returns state with the auth response, so the reply can be matched to this
            // request.
            scope = "snsapi_userinfo"
            state = "login"
        })
    }

    companion object {
        /** The app's WeChat id; none is issued for this build. */
        const val APP_ID = ""

        fun payReq(order: VipPayWechatBean) = PayReq().apply {
            // Each field is copied unchanged from the server's order. package is a Kotlin keyword,
            // hence the backticks.
            appId = order.appid
            nonceStr = order.noncestr
            packageValue = order.`package`
            partnerId = order.partnerid
            prepayId = order.prepayid
            sign = order.sign
            timeStamp = order.timestamp
        }
    }
}
