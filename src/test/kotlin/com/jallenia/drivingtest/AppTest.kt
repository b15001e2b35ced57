package com.jallenia.drivingtest

import android.os.Looper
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
        ApiClient.baseUrl = server.url()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    val app get() = RuntimeEnvironment.getApplication() as DrivingTestApp

    /** Runs the main looper until [done] holds (requests run on other threads). */
    fun idleUntil(what: String = "condition", done: () -> Boolean) {
        repeat(1000) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
        fail("timed out waiting for $what")
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    fun View.click() = check(performClick()) { "no click listener" }
}
