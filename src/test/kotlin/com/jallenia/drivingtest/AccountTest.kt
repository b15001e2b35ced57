/*
 * Drives the account screens end to end in the environment AppTest sets up, whose server field
 * hands back the last code sent to a phone. Each test types values into the screens' bindings,
 * clicks, and waits with idleUntil for a stored state, a toast or a finishing activity before
 * asserting. Login state is checked through DeviceIdProvider, which reads the stored account
 * afresh on every call.
 */
package com.jallenia.drivingtest

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.jallenia.base.config.AppInfo
import com.jallenia.drivingtest.event.LoginSuccessEvent
import com.jallenia.drivingtest.ui.login.activity.LoginActivity
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.activity.AboutActivity
import com.jallenia.drivingtest.ui.mine.activity.BindMobileActivity
import com.jallenia.drivingtest.ui.mine.activity.CheckMobileActivity
import com.jallenia.drivingtest.ui.mine.activity.CompensateActivity
import com.jallenia.drivingtest.ui.mine.activity.PersonActivity
import com.jallenia.drivingtest.ui.mine.activity.SetActivity
import com.jallenia.drivingtest.ui.mine.activity.SetPasswordActivity
import com.jallenia.drivingtest.ui.mine.fragment.MineFragment
import com.jallenia.drivingtest.ui.score.fragment.ScoreFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.DeviceIdProvider
import unnamed.Validator

class AccountTest : AppTest() {
    private val phone = "13912345678"

    @Test
    fun loggingInWithTheSmsCodeFromTheServersLog() {
        val main = start(MainActivity::class.java)
        main.mDataBinding.tabScore.click()
        // After the score tab opens, the test waits until a tourist account is stored before
        // starting the phone login.
        idleUntil("tourist") { DeviceIdProvider.loginInfo() != null }
        val events = mutableListOf<Any>()
        // An anonymous subscriber records LoginSuccessEvent posts; it is unregistered right after
        // the login, so only that login's event is counted.
        val listener = object {
            @Subscribe
            fun on(event: LoginSuccessEvent) = events.add(event)
        }
        EventBus.getDefault().register(listener)
        val login = start(LoginActivity::class.java).mDataBinding
        login.etMobile.setText(phone)
        login.tvGetCode.click()
        // The code field is filled only after the send succeeds, since lastCode is read from the
        // server at that point.
        idleUntil("the code") { toast() == "验证码发送成功" }
        login.etCode.setText(server.lastCode(phone))
        login.btnLogin.click()
        idleUntil("the login") { DeviceIdProvider.isLogin() }
        EventBus.getDefault().unregister(listener)
        assertEquals(phone, DeviceIdProvider.phone)
        assertEquals(1, events.size)
        idle()
        // Both screens are expected to show the default nickname built from the phone's last four
        // digits, 5678 from 13912345678.
        assertEquals("学员5678", main.fragment<ScoreFragment>().mDataBinding.o.text)
        main.mDataBinding.tabMine.click()
        idle()
        assertEquals("学员5678", main.fragment<MineFragment>().mDataBinding.w.text)
    }

    @Test
    fun aBadPhoneOrCodeIsRefusedBeforeAnyRequest() {
        assertTrue(Validator.isValidPhone(phone))
        assertFalse(Validator.isValidPhone("12912345678"))
        assertFalse(Validator.isValidPhone("1391234567"))
        assertTrue(Validator.isValidCode("123456"))
        assertFalse(Validator.isValidCode("12a456"))
        val login = start(LoginActivity::class.java).mDataBinding
        login.etMobile.setText("1391234567")
        login.tvGetCode.click()
        // The toast is checked without idling, so the refusal happens on the click itself.
        assertEquals("请输入正确的手机号", toast())
        login.etMobile.setText(phone)
        login.etCode.setText("12")
        login.btnLogin.click()
        assertEquals("请输入正确的验证码", toast())
        // No code was recorded for the phone, which shows that both refusals came before a code
        // was ever sent.
        assertNull(server.lastCode(phone))
        login.tvWechat.click()
        assertEquals("未安装微信", toast())
    }

    @Test
    fun profileSavesTheNicknameAndSex() {
        login(phone)
        val person = start(PersonActivity::class.java)
        assertEquals(phone, person.mDataBinding.tvMobile.text)
        person.mViewModel.updateNickname("小明")
        person.mViewModel.updateSex(2)
        idleUntil("the updates") { person.mDataBinding.tvSex.text == "女" && person.mDataBinding.tvNickname.text == "小明" }
        // The nickname set through the view model is expected back on the account a fresh login
        // returns.
        assertEquals("小明", login(phone).nickname)
        person.mDataBinding.tvChangeMobile.click()
        assertEquals(phone, startedActivity(CheckMobileActivity::class.java).mDataBinding.edtMobileNumber.text.toString())
    }

    @Test
    fun changingThePhoneChecksTheOldOneAndBindsTheNew() {
        login(phone)
        val check = start(CheckMobileActivity::class.java, Intent().putExtra("Mobile", phone))
        check.mDataBinding.tvGetCode.click()
        idleUntil("the code") { toast() == "验证码发送成功" }
        // Right after the send succeeds, the button already shows the full 60-second countdown.
        assertEquals("60s", check.mDataBinding.tvGetCode.text)
        check.mDataBinding.etCode.setText(server.lastCode(phone))
        check.mDataBinding.btnSubmit.click()
        idleUntil("the check") { check.isFinishing }
        val bind = startedActivity(BindMobileActivity::class.java)
        val newPhone = "13700000001"
        bind.mDataBinding.etMobileNumber.setText(newPhone)
        bind.mDataBinding.tvGetCode.click()
        idleUntil("the code") { !bind.mDataBinding.tvGetCode.isClickable }
        // Picks a code that must differ from the one sent: 111111 if the server's code is 000000,
        // else 000000.
        bind.mDataBinding.etCode.setText(if (server.lastCode(newPhone) == "000000") "111111" else "000000")
        bind.mDataBinding.btnSubmit.click()
        idleUntil("the refusal") { toast() == "验证码错误" }
        // A wrong code must keep the bind screen open; only the correct code below finishes it.
        assertFalse(bind.isFinishing)
        bind.mDataBinding.etCode.setText(server.lastCode(newPhone))
        bind.mDataBinding.btnSubmit.click()
        idleUntil("the binding") { bind.isFinishing }
        assertEquals("绑定成功", toast())
        assertEquals(newPhone, DeviceIdProvider.phone)
    }

    @Test
    fun settingsOpenAboutSetThePasswordAndLogOut() {
        login(phone)
        val set = start(SetActivity::class.java)
        set.mDataBinding.tvAbout.click()
        val about = startedActivity(AboutActivity::class.java)
        assertEquals("当前版本： ${AppInfo.versionName} official", about.mDataBinding.tvVersion.text)
        set.mDataBinding.tvPassword.click()
        val password = startedActivity(SetPasswordActivity::class.java)
        password.mDataBinding.etPassword.setText("secret1")
        password.mDataBinding.etConfirm.setText("secret1")
        password.mDataBinding.btnSubmit.click()
        idleUntil("the password") { password.isFinishing }
        assertEquals("密码设置成功", toast())
        val token = DeviceIdProvider.token()
        set.mDataBinding.tvLogout.click()
        idleUntil("the logout") { set.isFinishing }
        assertFalse(DeviceIdProvider.isLogin())
        // After logout, the token no longer equals the one held while logged in.
        assertNotEquals(token, DeviceIdProvider.token())
    }

    @Test
    fun unregisteringAfterTheConfirmDialog() {
        login(phone)
        val set = start(SetActivity::class.java)
        set.mDataBinding.tvUnregister.click()
        confirmDialog()
        idleUntil("unregistering") { set.isFinishing }
        assertFalse(DeviceIdProvider.isLogin())
        // Logging in again with the same phone is expected to give an account without VIP and with
        // the default nickname.
        assertEquals(0, login(phone).is_vip)
        assertEquals("学员5678", DeviceIdProvider.getNickname())
    }

    @Test
    fun compensationCopiesTheQqNumber() {
        val activity = start(CompensateActivity::class.java)
        activity.mDataBinding.copyText.click()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first item of the primary clip holds the text the copy button put there.
        assertEquals("12345678", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", toast())
    }
}
