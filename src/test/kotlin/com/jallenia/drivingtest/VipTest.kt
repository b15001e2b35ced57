/*
 * Tests of membership purchase and the screens around it: VipActivity's WeChat and Alipay orders,
 * the WeChat callback that posts PaySuccessEvent, VipProgrammeActivity's plan and videos, the
 * splash shown when MainActivity returns to the foreground, and the wheels of the date sheet.
 * Alipay's answer is read from PayTask.resultStatus. onlyAPaidResultIsReported changes it for one
 * click and restores it in finally, so other tests again get unpaid orders.
 */
package com.jallenia.drivingtest

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.alipay.sdk.app.PayTask
import com.cstsdrivingtest.tutor.wxapi.WXPayEntryActivity
import com.jallenia.drivingtest.event.PaySuccessEvent
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.VipProgrammeActivity
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.jallenia.drivingtest.ui.score.dialog.BottomSheetSelectDate
import com.jallenia.drivingtest.ui.splash.FrontActivity
import com.jallenia.drivingtest.view.WheelView
import com.obsadex.drivingtest.databinding.DialogScorePickerDateBinding
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceIdProvider
import java.time.Duration
import com.cstsdrivingtest.tutor.R

class VipTest : AppTest() {
    @Test
    fun buyingMembershipEndsUnpaidAndVipStaysUnchanged() {
        login()
        val activity = start(VipActivity::class.java, Intent().putExtra("STAGE_ENUM", StageEnum.STAGE1))
        val binding = activity.mDataBinding
        // Both lists, three rights and three combos, must be loaded before the pay buttons are
        // used.
        idleUntil("rights and combos") { binding.rvRights.adapter!!.itemCount == 3 && binding.rvCombos.adapter!!.itemCount == 3 }
        assertEquals("科目一VIP未开通", binding.tvState.text)
        binding.tvPayWx.click()
        idleUntil("the WeChat order") { toast() == "未安装微信" }
        binding.tvPayAli.click()
        idleUntil("the Alipay order") { toast() == "支付未完成" }
        // Both attempts created a server order, although neither was paid.
        assertEquals(2, server.orderCount())
        assertFalse(activity.isFinishing)
        // login() is called again and its is_vip still reads 0, so nothing marked the account as
        // VIP.
        assertEquals(0, login().is_vip)
        assertFalse(DeviceIdProvider.isVip())
    }

    @Test
    fun onlyAPaidResultIsReported() {
        login()
        val activity = start(VipActivity::class.java, Intent().putExtra("STAGE_ENUM", StageEnum.STAGE4))
        idleUntil("the combos") { activity.mDataBinding.rvCombos.adapter!!.itemCount == 3 }
        val events = mutableListOf<Int>()
        // EventBus accepts any object with a @Subscribe method; its default POSTING mode delivers
        // on the calling thread, so both callbacks have arrived before unregister.
        val listener = object {
            @Subscribe
            fun on(event: PaySuccessEvent) = events.add(event.type)
        }
        EventBus.getDefault().register(listener)
        // For WeChat, errCode -2 means the user cancelled and 0 means success, and only the
        // success posts an event, of type MEMBERSHIP.
        WXPayEntryActivity().onResp(PayResp().apply { errCode = -2 })
        WXPayEntryActivity().onResp(PayResp().apply { errCode = 0 })
        EventBus.getDefault().unregister(listener)
        assertEquals(listOf(WXPayEntryActivity.MEMBERSHIP), events)
        // 9000 is Alipay's success status; finally puts back 6001 so that a failing wait cannot
        // leave later orders paid.
        PayTask.resultStatus = "9000"
        try {
            activity.mDataBinding.tvPayAli.click()
            idleUntil("the paid order") { activity.isFinishing }
        } finally {
            PayTask.resultStatus = "6001"
        }
    }

    @Test
    fun theProgrammeShowsThePlanAndVideosOfTheSubject() {
        // With SHOW_BUY true, tvOpenVip leads to VipActivity; a second start without the extra
        // finds that view gone.
        val activity = start(VipProgrammeActivity::class.java, Intent().putExtra("SHOW_BUY", true))
        val binding = activity.mDataBinding
        idleUntil("the plan and videos") { binding.tvPlanSteps.text.isNotEmpty() && binding.rvVideos.adapter!!.itemCount == 2 }
        assertTrue(binding.tvPlanSteps.text.startsWith("1. "))
        binding.tvOpenVip.click()
        startedActivity(VipActivity::class.java)
        assertEquals(View.GONE, start(VipProgrammeActivity::class.java).mDataBinding.tvOpenVip.visibility)
    }

    @Test
    fun comingBackToTheForegroundShowsTheSplashUntilItsAdIsDone() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Pausing and stopping, then starting again, is the return to the foreground that must
        // start FrontActivity.
        controller.pause().stop()
        controller.start()
        val splash = startedActivity(FrontActivity::class.java)
        assertEquals(1, splash.mDataBinding.splashAdContainer.childCount)
        @Suppress("DEPRECATION")
        splash.onBackPressed()
        assertFalse(splash.isFinishing)
        // After 1000 ms the loading bar has moved; 600 ms more makes 1600 ms, past
        // AdStandIn.SPLASH_MILLIS of 1500, and by then the splash has finished.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertTrue(splash.mDataBinding.layoutLoading.progressBar.progress > 0)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun theDateSheetShowsYearsMonthsAndDays() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // show commits its fragment transaction later, so idle runs before the sheet is found by
        // its tag.
        BottomSheetSelectDate().show(activity.supportFragmentManager, "date")
        idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("date") as BottomSheetSelectDate
        val wheels = listOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day).map { sheet.requireView().findViewById<WheelView>(it) }
        assertEquals(listOf("1924", "0", "1"), wheels.map { it.selectLabel })
        // a wheel laid out before its labels come, then set to cycle
        val empty = DialogScorePickerDateBinding.inflate(activity.layoutInflater).also { activity.setContentView(it.root); idle() }.wheelYear
        // Turning cycling on for a wheel with no labels must still give an empty selectLabel.
        empty.setCycleEnable(true)
        assertEquals("", empty.selectLabel)
    }
}
