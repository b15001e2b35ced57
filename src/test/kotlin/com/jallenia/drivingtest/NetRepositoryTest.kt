/*
 * Calls NetRepository directly against the StubServer. A tourist registration, once its login info
 * is saved, lets an exam record be submitted and read back equal to what was sent. A call made
 * with nothing registered fails, and the server's message reaches the caller.
 */
package com.jallenia.drivingtest

import com.jallenia.drivingtest.repository.bean.ExamEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.DeviceIdProvider
import unnamed.NetRepository

class NetRepositoryTest : AppTest() {
    @Test
    fun registersThenCallsWithItsToken() = runBlocking {
        val repository = NetRepository()
        val account = repository.doRegisterTourist()
        assertTrue(account.isSuccess())
        // Saving the login info is what lets the calls after it go out with the new account's
        // token.
        DeviceIdProvider.saveLoginInfo(account.data)
        assertTrue(repository.submitRecords(listOf(ExamEntity(0, 1, 2, 1000L, 95, "考场"))).isSuccess())
        val exams = repository.getExamList()
        assertEquals(listOf(ExamEntity(0, 1, 2, 1000L, 95, "考场")), exams.data)
    }

    @Test
    fun theServersRefusalReachesTheCaller() = runBlocking {
        // Nothing is registered or saved in this test before this call.
        val result = NetRepository().getExamList()
        assertFalse(result.isSuccess())
        assertEquals("请先登录", result.msg)
    }
}
