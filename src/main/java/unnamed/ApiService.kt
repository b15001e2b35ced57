/*
 * Declares the backend's endpoints as suspend Retrofit calls, each posting a free-form map and
 * returning the server's Result envelope with typed data. Paths are relative, so each one resolves
 * against the base address ApiClient builds with, which Retrofit requires to end in a slash. Map
 * keys are not checked at compile time, so a misspelled key reaches the server unnoticed.
 * Endpoints typed Result<Any> give callers only success and a message to act on.
 */
package unnamed

import com.jallenia.base.net.Result
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.CenterInfoBean
import com.jallenia.drivingtest.repository.bean.ClassifyPracticeBean
import com.jallenia.drivingtest.repository.bean.DailyStudy
import com.jallenia.drivingtest.repository.bean.DrivingLicenseBean
import com.jallenia.drivingtest.repository.bean.ExamEntity
import com.jallenia.drivingtest.repository.bean.IdsResult
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.MemberInfo
import com.jallenia.drivingtest.repository.bean.QidsBean
import com.jallenia.drivingtest.repository.bean.RegisterBean
import com.jallenia.drivingtest.repository.bean.SkillVideoBean
import com.jallenia.drivingtest.repository.bean.StatisticsResult
import com.jallenia.drivingtest.repository.bean.SubjectIdResult
import com.jallenia.drivingtest.repository.bean.TrafficSignBean
import com.jallenia.drivingtest.repository.bean.TrafficSignResult
import com.jallenia.drivingtest.repository.bean.TranscriptsBean
import com.jallenia.drivingtest.repository.bean.VipBean
import com.jallenia.drivingtest.repository.bean.VipComboModel
import com.jallenia.drivingtest.repository.bean.VipPayWechatBean
import com.jallenia.drivingtest.repository.bean.VipPayZfbBean
import com.jallenia.drivingtest.repository.bean.VipStudyPlanBean
import retrofit2.http.Body
import retrofit2.http.POST

/** The app's backend: every endpoint takes the request map as a JSON body. */
interface ApiService {
    /**
     * Tourist registration, doRegisterByMobile and doRegisterByWechat all answer with
     * LoginInfoModel, the type DeviceIdProvider.saveLoginInfo stores as JSON.
     */
    @POST("doRegisterTourist")
    suspend fun doRegisterTourist(@Body map: HashMap<String, Any>): Result<LoginInfoModel>

    @POST("questionIds")
    suspend fun questionIds(@Body map: HashMap<String, Any>): Result<IdsResult>

    @POST("skillVideo")
    suspend fun skillVideo(@Body map: HashMap<String, Any>): Result<List<SkillVideoBean>>

    /**
     * The category list and the per-category list use different element types, TrafficSignBean and
     * TrafficSignResult.
     */
    @POST("trafficSignCategory")
    suspend fun trafficSignCategory(@Body map: HashMap<String, Any>): Result<List<TrafficSignBean>>

    @POST("trafficSignList")
    suspend fun trafficSignList(@Body map: HashMap<String, Any>): Result<List<TrafficSignResult>>

    @POST("vipStudyPlan")
    suspend fun vipStudyPlan(@Body map: HashMap<String, Any>): Result<VipStudyPlanBean>

    @POST("vipVideo")
    suspend fun vipVideo(@Body map: HashMap<String, Any>): Result<List<VipBean>>

    /**
     * Of the two code-sending endpoints, only this one returns data, a CenterInfoBean;
     * sendVerifyCode returns Result<Any>.
     */
    @POST("sendMobileCode")
    suspend fun sendMobileCode(@Body map: HashMap<String, Any>): Result<CenterInfoBean>

    @POST("sendVerifyCode")
    suspend fun sendVerifyCode(@Body map: HashMap<String, Any>): Result<Any>

    /**
     * Both record endpoints share one signature; only the map each caller builds tells them apart.
     */
    @POST("submitRecord")
    suspend fun submitRecord(@Body map: HashMap<String, Any>): Result<Any>

    @POST("submitRecords")
    suspend fun submitRecords(@Body map: HashMap<String, Any>): Result<Any>

    @POST("unregister")
    suspend fun unregister(@Body map: HashMap<String, Any>): Result<Any>

    /**
     * Membership info comes back as a list of MemberInfo, while vipList returns VipComboModel
     * entries.
     */
    @POST("vipInfo")
    suspend fun vipInfo(@Body map: HashMap<String, Any>): Result<List<MemberInfo>>

    @POST("vipList")
    suspend fun vipList(@Body map: HashMap<String, Any>): Result<List<VipComboModel>>

    @POST("answerAndExamCounts")
    suspend fun answerAndExamCounts(@Body map: HashMap<String, Any>): Result<StatisticsResult>

    @POST("bindingMobile")
    suspend fun bindingMobile(@Body map: HashMap<String, Any>): Result<Any>

    /**
     * The two payment endpoints return different beans, VipPayZfbBean and VipPayWechatBean, so
     * callers handle each flow's data separately.
     */
    @POST("buyVipAli")
    suspend fun buyVipAli(@Body map: HashMap<String, Any>): Result<VipPayZfbBean>

    @POST("buyVipWechat")
    suspend fun buyVipWechat(@Body map: HashMap<String, Any>): Result<VipPayWechatBean>

    @POST("classifyPractice")
    suspend fun classifyPractice(@Body map: HashMap<String, Any>): Result<List<ClassifyPracticeBean>>

    @POST("collectQuestion")
    suspend fun collectQuestion(@Body map: HashMap<String, Any>): Result<Any>

    /**
     * Checking a phone's status returns a RegisterBean; checking its code returns only success or
     * failure.
     */
    @POST("doCenterCheckMobileStatus")
    suspend fun doCenterCheckMobileStatus(@Body map: HashMap<String, Any>): Result<RegisterBean>

    @POST("doCenterCheckMobileVerifyCode")
    suspend fun doCenterCheckMobileVerifyCode(@Body map: HashMap<String, Any>): Result<Any>

    @POST("doCenterUpdateInfo")
    suspend fun doCenterUpdateInfo(@Body map: HashMap<String, Any>): Result<Any>

    @POST("doCenterUpdatePassword")
    suspend fun doCenterUpdatePassword(@Body map: HashMap<String, Any>): Result<Any>

    @POST("doRegisterByMobile")
    suspend fun doRegisterByMobile(@Body map: HashMap<String, Any>): Result<LoginInfoModel>

    @POST("doRegisterByWechat")
    suspend fun doRegisterByWechat(@Body map: HashMap<String, Any>): Result<LoginInfoModel>

    @POST("examAnswer")
    suspend fun examAnswer(@Body map: HashMap<String, Any>): Result<Any>

    @POST("examExamination")
    suspend fun examExamination(@Body map: HashMap<String, Any>): Result<Any>

    @POST("answerInfo")
    suspend fun answerInfo(@Body map: HashMap<String, Any>): Result<AnswerInfoBean>

    /**
     * Clearing favourites and clearing wrong answers return no data; a caller learns only whether
     * the server accepted the request.
     */
    @POST("cleanCollect")
    suspend fun cleanCollect(@Body map: HashMap<String, Any>): Result<Any>

    @POST("cleanErrors")
    suspend fun cleanErrors(@Body map: HashMap<String, Any>): Result<Any>

    @POST("dailyStudy")
    suspend fun dailyStudy(@Body map: HashMap<String, Any>): Result<DailyStudy>

    @POST("drivingLicense")
    suspend fun drivingLicense(@Body map: HashMap<String, Any>): Result<List<DrivingLicenseBean>>

    @POST("gradeList")
    suspend fun gradeList(@Body map: HashMap<String, Any>): Result<TranscriptsBean>

    /**
     * examList is the one endpoint whose data is a MutableList, so callers may change the returned
     * list in place.
     */
    @POST("examList")
    suspend fun examList(@Body map: HashMap<String, Any>): Result<MutableList<ExamEntity>>

    /**
     * Favourites and wrong answers come back in the same QidsBean shape.
     */
    @POST("myCollect")
    suspend fun myCollect(@Body map: HashMap<String, Any>): Result<QidsBean>

    @POST("myWrong")
    suspend fun myWrong(@Body map: HashMap<String, Any>): Result<QidsBean>

    @POST("questionByClassify")
    suspend fun questionByClassify(@Body map: HashMap<String, Any>): Result<SubjectIdResult>

    @POST("cityList")
    suspend fun cityList(@Body map: HashMap<String, Any>): Result<List<CityEntity>>
}
