/*
 * Gives every Robolectric test of the app a StubServer that starts before each test and stops
 * after it, with ApiClient.baseUrl pointed at its URL, plus the helpers the subclasses share.
 * Requests run on other threads, so a test starts a screen with start or startedActivity and then
 * waits with idleUntil, which keeps draining the main looper until a condition holds. Clicks go
 * through click, clickItem and confirmDialog, which fail loudly when nothing is wired, and login
 * registers a phone account through NetRepository and saves its login info.
 */
package com.jallenia.drivingtest

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.fragment.app.FragmentActivity
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.ApiClient
import java.time.Duration

/** Base of the app's tests: a fresh server stand-in per test, the app pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // Set before the test body runs, so the screens and repositories the test builds talk to
        // this test's own server.
        ApiClient.baseUrl = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication() as DrivingTestApp

    /** Runs the main looper until [done] holds (requests run on other threads). */
    fun idleUntil(what: String = "condition", done: () -> Boolean) {
        // The deadline is 20 seconds, in nanoseconds.
        val end = System.nanoTime() + 20_000_000_000
        while (System.nanoTime() < end) {
            if (done()) return
            // Each pass runs 10 ms of the main looper's scheduled work, then sleeps 2 ms of real
            // time so background threads can deliver their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        // Reached only when the condition never held before the deadline, and [what] names it in
        // the failure.
        fail("timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /**
     * Fails with "no click listener" when performClick returns false, so an unwired view can't
     * pass unnoticed.
     */
    fun View.click() = check(performClick()) { "no click listener" }

    /** Logs [mobile] in through the server as the app does, VIP for [vip] subjects if any. */
    fun login(mobile: String = "13800000000", vararg vip: Int): LoginInfoModel = runBlocking {
        val repository = NetRepository()
        repository.sendMobileCode(hashMapOf("mobile" to mobile))
        // The VIP grant comes after the code is sent and before registering.
        if (vip.isNotEmpty()) server.grantVip(mobile, *vip)
        // The code is read back from the server, and the returned login info is saved so later
        // requests carry its token.
        repository.doRegisterByMobile(hashMapOf("mobile" to mobile, "code" to server.lastCode(mobile))).data!!
            .also { DeviceIdProvider.saveLoginInfo(it) }
    }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The activity the app started last, started for real. */
    fun <T : Activity> startedActivity(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        // Consumes the next started intent and fails when no activity was started or a different
        // one was.
        assertEquals(cls.name, intent?.component?.className)
        // Building from that same intent hands the screen the extras the app put on it.
        return start(cls, intent)
    }

    /**
     * Throws when the activity holds no fragment of type F.
     */
    inline fun <reified F : Fragment> FragmentActivity.fragment(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    /**
     * Calls the item click listener directly with a new view, and throws if the adapter has none.
     */
    fun BaseQuickAdapter<*, *>.clickItem(position: Int) =
        getOnItemClickListener()!!.onItemClick(this, View(app), position)

    /** The dialog shown last, its positive button pressed. */
    fun confirmDialog() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).click()
        // Lets the work the button posted to the main looper run before the test goes on.
        idle()
    }
}
