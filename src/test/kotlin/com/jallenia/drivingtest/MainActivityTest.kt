/*
 * Checks MainActivity's first launch with no login: three labelled tabs backed by a three-page
 * pager, a tourist account that registers in the background and leaves a token, and the mine tab
 * moving the pager to its page.
 */
package com.jallenia.drivingtest

import com.jallenia.drivingtest.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.DeviceIdProvider

class MainActivityTest : AppTest() {
    @Test
    fun startsWithThreeTabsAsATourist() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = activity.mDataBinding
        assertEquals(listOf("首页", "成绩", "我的"), listOf(binding.tabHome, binding.tabScore, binding.tabMine).map { it.text.toString() })
        assertEquals(3, binding.viewPager.adapter!!.itemCount)
        // Nothing logs in here, so the login info can only come from the app's own tourist
        // registration.
        idleUntil("tourist registration") { DeviceIdProvider.loginInfo() != null }
        assertNotNull(DeviceIdProvider.token())
        binding.tabMine.click()
        assertEquals(2, binding.viewPager.currentItem)
    }
}
