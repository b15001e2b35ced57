/*
 * Drives the home tab of MainActivity and the screens it opens against the StubServer. The first
 * test checks the defaults, the stage pages, where every entry leads and the study time sent on
 * return. The others cover choosing a city, which syncs that city's questions, a StudyStageEvent
 * that moves both the home pager and the main view model, and ConfigurationSelectionActivity. That
 * screen's stage grid follows the car type and can be hidden. It saves the chosen car type and
 * stage and posts one event, and it can set the city from the device's location.
 */
package com.jallenia.drivingtest

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.event.StudyStageEvent
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.StageEnum
import com.jallenia.drivingtest.ui.home.activity.AnswerActivity
import com.jallenia.drivingtest.ui.home.activity.ChooseCityActivity
import com.jallenia.drivingtest.ui.home.activity.ClassifyTestActivity
import com.jallenia.drivingtest.ui.home.activity.ConfigurationSelectionActivity
import com.jallenia.drivingtest.ui.home.activity.MockExamActivity
import com.jallenia.drivingtest.ui.home.activity.MustDoActivity
import com.jallenia.drivingtest.ui.home.activity.TrafficSignActivity
import com.jallenia.drivingtest.ui.home.fragment.DrivingLicenseFragment
import com.jallenia.drivingtest.ui.home.fragment.HomeFragment
import com.jallenia.drivingtest.ui.home.fragment.SubjectFragment
import com.jallenia.drivingtest.ui.main.MainActivity
import com.jallenia.drivingtest.ui.mine.activity.ThreeForcesTestActivity
import com.jallenia.drivingtest.ui.mine.activity.VipActivity
import com.obsadex.drivingtest.databinding.ItemSubjectOneTopBinding
import com.obsadex.drivingtest.databinding.ItemToolsSeccretBinding
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.DeviceIdProvider
import unnamed.NetRepository
import unnamed.SyncManager

class HomeTest : AppTest() {
    @Test
    @Config(qualifiers = "h1600dp")
    fun homeShowsTheChoiceTheDailyStudyAndOnePagePerStage() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().fragment<HomeFragment>()
        val binding = home.mDataBinding
        // Both the daily-study text and the bank's update time must be loaded before the defaults
        // are checked.
        idleUntil("the daily study and the bank") { binding.tvDaily.text.isNotEmpty() && DeviceIdProvider.getUpdateTime().isNotEmpty() }
        assertEquals("全国" to "小车", binding.tvCity.text to binding.tvCarType.text)
        // One view in the stage strip for each of the five stages.
        assertEquals(5, binding.llStages.childCount)
        // Before the pager moves, exactly one subject page exists, so single() holds here.
        val page = home.childFragmentManager.fragments.filterIsInstance<SubjectFragment>().single()
        idleUntil("the subject page") { page.mDataBinding.recyclerView.findViewHolderForAdapterPosition(2) != null }
        // Reads the binding behind an on-screen row, and throws if that row isn't laid out.
        fun <B : androidx.databinding.ViewDataBinding> row(i: Int): B =
            DataBindingUtil.getBinding(page.mDataBinding.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!
        val top = row<ItemSubjectOneTopBinding>(0)
        val opened = mapOf(top.tvMock to MockExamActivity::class.java, top.tvChapter to ClassifyTestActivity::class.java,
            top.tvMustDo to MustDoActivity::class.java, top.tvVip to VipActivity::class.java,
            row<ItemToolsSeccretBinding>(2).tvTrafficSign to TrafficSignActivity::class.java,
            row<ItemToolsSeccretBinding>(2).tvThreeForces to ThreeForcesTestActivity::class.java)
        // nextStartedActivity consumes each intent, so each click is checked against its own
        // screen.
        opened.forEach { (view, screen) ->
            view.click()
            assertEquals(screen.name, shadowOf(app).nextStartedActivity.component!!.className)
        }
        top.tvPractice.click()
        // The practice starts only after its question ids load, so the test waits for the start
        // before reading the intent.
        idleUntil("the practice") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(6, startedActivity(AnswerActivity::class.java).intent.getIntegerArrayListExtra("IDS")!!.size)
        // the study time is sent on return
        Thread.sleep(1100)
        // Pausing and resuming MainActivity is the return that sends the study time.
        controller.pause().resume()
        idleUntil("the study record") { runBlocking { NetRepository().getDailyStudy().data!!.study_time } >= 1 }
        // Page 0 holds the driving-licence topics rather than a subject page.
        binding.vpStage.currentItem = 0
        idle()
        val licence = home.childFragmentManager.fragments.filterIsInstance<DrivingLicenseFragment>().single()
        idleUntil("the licence topics") { licence.mDataBinding.recyclerView.adapter!!.itemCount == 6 }
        binding.vpStage.currentItem = 2
        idle()
        // More subject pages exist after paging, so the one on show is picked by isResumed.
        val two = home.childFragmentManager.fragments.filterIsInstance<SubjectFragment>().first { it.isResumed }
        // Row 1 of subject two carries the exam-item videos.
        idleUntil("subject two's exam-item videos") { two.mViewModel.rows.value?.get(1)?.videos?.isNotEmpty() == true }
    }

    @Test
    fun choosingACitySyncsItsQuestions() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val home = controller.get().fragment<HomeFragment>()
        home.mDataBinding.tvCity.click()
        val choose = startedActivity(ChooseCityActivity::class.java)
        val adapter = choose.mDataBinding.recyclerView.adapter as BaseQuickAdapter<*, *>
        idleUntil("the cities") { adapter.itemCount == 3 }
        // Picking the first city finishes the chooser at once.
        adapter.clickItem(0)
        assertTrue(choose.isFinishing)
        // Resuming the main screen makes home read the chosen city.
        controller.pause().resume()
        assertEquals("北京", home.mDataBinding.tvCity.text)
        idleUntil("the city's questions") { SyncManager.idsOf("city_1") != null }
        // After the sync, the city's id list holds only question 801.
        assertEquals(listOf(801), SyncManager.idsOf("city_1"))
    }

    @Test
    fun studyStageEventMovesHomeAndTheMainViewModel() {
        val main = start(MainActivity::class.java)
        // The bus delivers on the main looper, so idle() runs that delivery before the checks.
        EventBus.getDefault().post(StudyStageEvent(StageEnum.STAGE4))
        idle()
        assertEquals(StageEnum.STAGE4, main.mViewModel.getCurrentConfig())
        // Pager index 4 matches STAGE4.
        assertEquals(4, main.fragment<HomeFragment>().mDataBinding.vpStage.currentItem)
    }

    @Test
    fun choosingCarTypeAndStageSavesThemAndCloses() {
        val events = mutableListOf<StudyStageEvent>()
        // A plain object with an @Subscribe method records every StudyStageEvent posted while it
        // is registered.
        val listener = object {
            @Subscribe
            fun on(event: StudyStageEvent) = events.add(event)
        }
        EventBus.getDefault().register(listener)
        val activity = start(ConfigurationSelectionActivity::class.java)
        val binding = activity.mDataBinding
        val adapter = binding.recycleView.adapter as BaseQuickAdapter<*, *>
        // the trolley offers all five stages, every other car type three
        assertEquals(StageEnum.values().toList(), adapter.data)
        binding.llMotorcycle.click()
        // Choosing the motorcycle cuts the grid to three stages, so index 2 below is STAGE4.
        assertEquals(listOf(StageEnum.STAGE0, StageEnum.STAGE1, StageEnum.STAGE4), adapter.data)
        idleUntil("the summary") { binding.tvSummary.text == "摩托车题库：科目一6题，科目四6题" }
        // the default city (id 0) is shown but not chosen
        assertEquals("全国", binding.tvCity.text)
        assertEquals("", MMKVUtil.get("CITY", ""))
        adapter.clickItem(2)
        // Unregistering before the checks keeps this listener off the process-wide default bus in
        // later tests.
        EventBus.getDefault().unregister(listener)
        // Exactly one event is posted, and it carries the chosen stage.
        assertEquals(listOf(StageEnum.STAGE4), events.map { it.stage })
        assertEquals(CarTypeEnum.MOTORCYCLE to StageEnum.STAGE4, DeviceIdProvider.getCarType() to DeviceIdProvider.getStage())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun openedFromMineTheStageGridIsHidden() {
        // FROM_SELECT is the extra the mine tab sends when it opens this screen.
        val binding = start(ConfigurationSelectionActivity::class.java, Intent().putExtra("FROM_SELECT", true)).mDataBinding
        assertEquals(View.GONE, binding.recycleView.visibility)
        assertEquals(View.GONE, binding.tv333.visibility)
    }

    @Test
    fun locatingSetsTheCityOfTheDevicesLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = start(ConfigurationSelectionActivity::class.java)
        // No provider has a location yet, so the first locate fails with a toast.
        activity.mDataBinding.mTvLocate.click()
        assertEquals("定位失败，请手动选择城市", toast())
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The network provider is enabled and given a last known location, so the second locate
        // finds a city.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 31.23
            longitude = 121.47
        })
        activity.mDataBinding.mTvLocate.click()
        idleUntil("the location's city") { activity.mDataBinding.tvCity.text == "上海" }
        // The city is saved as well as shown, with id 2.
        assertEquals(2, DeviceIdProvider.getCity().id)
    }
}
