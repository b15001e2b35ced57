/*
 * Backs the membership purchase screens. loadRights and loadVipCombos fill in the rights and the
 * combos for a subject, the chosen combo is kept in selectedCombo, and the two pay methods turn it
 * into an order. WeChat pay only publishes the server's pay data for the screen to pass on. Alipay
 * pay runs the whole cashier here and announces success through EventBus. Both pay methods do
 * nothing until a combo has been selected, either by setSelectedCombo or as the first combo
 * loaded.
 */
package com.jallenia.drivingtest.ui.home.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alipay.sdk.app.PayTask
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.jallenia.drivingtest.event.ZfbPaySuccessEvent
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccess

/** Membership: its rights, the combos on sale and buying one by WeChat or Alipay. */
open class VipViewModel : BaseViewModel<NetRepository>() {
    private val rights = MutableLiveData<List<MemberInfo>>()
    private val vipComboList = MutableLiveData<List<VipComboModel>>()
    private val wechatPayData = MutableLiveData<VipPayWechatBean>()
    /**
     * Null until a combo is chosen or the first combo list arrives.
     */
    private var selectedCombo: VipComboModel? = null

    fun getRights() = rights

    fun getVipComboList() = vipComboList

    fun getWechatPayData() = wechatPayData

    fun setSelectedCombo(combo: VipComboModel) {
        selectedCombo = combo
    }

    fun loadRights(subject: Int) {
        viewModelScope.launch { repository.vipInfo(hashMapOf("subject" to subject)).onSuccess { rights.value = it }.checkResult() }
    }

    fun loadVipCombos(subject: Int) {
        viewModelScope.launch {
            repository.vipList(hashMapOf("subject" to subject)).onSuccess {
                vipComboList.value = it
                // An earlier choice survives a reload; only a missing choice takes the first
                // combo, and an empty list leaves it null.
                if (selectedCombo == null) selectedCombo = it.firstOrNull()
            }.checkResult()
        }
    }

    /**
     * The order body holds only the combo id, or is null when no combo has been selected.
     */
    private fun order(): HashMap<String, Any>? = selectedCombo?.let { hashMapOf("comboId" to it.id) }

    /** Orders the combo; the order goes to WeChat through the pay data. */
    fun payByWechat() {
        val order = order() ?: return
        viewModelScope.launch { repository.buyVipWechat(order).onSuccess { wechatPayData.value = it }.checkResult() }
    }

    /** Orders the combo and pays in Alipay's cashier; only a paid order posts ZfbPaySuccessEvent. */
    fun payByAlipay(activity: Activity) {
        val order = order() ?: return
        viewModelScope.launch {
            // A missing order_info ends the attempt without any message.
            val orderInfo = repository.buyVipAli(order).checkResult().data?.order_info ?: return@launch
            // payV2 blocks until the cashier closes, so it runs on the IO dispatcher while the
            // coroutine waits.
            val result = withContext(Dispatchers.IO) { PayTask(activity).payV2(orderInfo, true) }
            // Any other status shows a toast instead.
            if (result["resultStatus"] == "9000") EventBus.getDefault().post(ZfbPaySuccessEvent())
            else ToastUtil.showShort("支付未完成")
        }
    }
}
