/*
 * Wraps the app's server endpoints as suspend functions that each assemble a HashMap of request
 * parameters and return the Result of one ApiClient call. Some methods build a fresh map from
 * typed arguments, such as subject, categoryId or qid. Others take a map filled by the caller, and
 * the account methods add device fields to that same map in place. The class keeps no state of its
 * own, so calls can be made in any order, but each must run inside a coroutine.
 */
package unnamed

import android.os.Build
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.net.Result
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.AnswerInfoBean
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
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
import com.jallenia.drivingtest.repository.bean.StageEnum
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
import com.jallenia.drivingtest.util.ChannelUtil
import com.google.gson.Gson

/**
 * 网络请求仓库
 */
class NetRepository : BaseRepository {


    /**
     * 游客登录
     */
    suspend fun doRegisterTourist(map: HashMap<String, Any> = HashMap()): Result<LoginInfoModel> {
        // The stored entry under this key is removed before deviceId() is called, so nothing kept
        // under it carries into this tourist registration; the default argument gives a new empty
        // map on every call that omits one.
        MMKVUtil.delete("DEVICES_ID_UUID")
        // These three puts overwrite any caller entries with the same keys, so the device id,
        // model and channel always come from the device, not from the caller.
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        // The endpoint call runs inside the block given to ApiClient.request, and that Result is
        // returned without further handling, as in every method below.
        return ApiClient.request {
            ApiClient.api().doRegisterTourist(
                map
            )
        }
    }

    /**
     * 获取题目ID
     */
    suspend fun getQuestionIds(
        type: Int,
        classifyId: Int,
        subject: Int,
        categoryId: Int
    ): Result<IdsResult> {
        // All four arguments go in as Ints under fixed keys, so the server receives, for example,
        // type=1, classifyId=3, subject=1 and categoryId=2 for a call with those values.
        val map = hashMapOf<String, Any>()
        map["type"] = type
        // 分类
        map["classifyId"] = classifyId
        map["subject"] = subject
        map["categoryId"] = categoryId
        return ApiClient.request {
            ApiClient.api().questionIds(
                map
            )
        }
    }

    /**
     *技巧视频
     */
    suspend fun getSkillVideo(subject: Int, categoryId: Int): Result<List<SkillVideoBean>> {
        // Subject and categoryId are the pair most endpoints here use to select a subject within a
        // licence category.
        val map = hashMapOf<String, Any>()
        map["subject"] = subject
        map["categoryId"] = categoryId
        return ApiClient.request {
            ApiClient.api().skillVideo(
                map
            )
        }
    }

    /**
     * 交通标志分类
     */
    suspend fun getTrafficSignCategory(): Result<List<TrafficSignBean>> {
        // No parameters are added, but an empty map is still passed because the endpoint signature
        // takes one.
        val map = hashMapOf<String, Any>()

        return ApiClient.request {
            ApiClient.api().trafficSignCategory(
                map
            )
        }
    }

    /**
     * 交通标志列表
     */
    suspend fun getTrafficSignList(categoryId: Int): Result<List<TrafficSignResult>> {
        // Only the category is sent, so the list covers one sign category, such as one picked from
        // getTrafficSignCategory.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        return ApiClient.request {
            ApiClient.api().trafficSignList(
                map
            )
        }
    }

    /**
     * VIP学习计划
     */
    suspend fun getVipStudyPlan(subject: Int, categoryId: Int): Result<VipStudyPlanBean> {
        // Keyed the same way as getSkillVideo, so the same subject and category pair selects the
        // plan.
        val map = hashMapOf<String, Any>()
        map["subject"] = subject
        map["categoryId"] = categoryId
        return ApiClient.request {
            ApiClient.api().vipStudyPlan(
                map
            )
        }
    }

    /**
     * VIP视频
     */
    suspend fun getVipVideo(subject: Int, gearsType: Int): Result<List<VipBean>> {
        // Here gearsType is sent in place of categoryId, so callers choose videos by this value
        // rather than by licence category.
        val map = hashMapOf<String, Any>()
        map["subject"] = subject
        map["gearsType"] = gearsType
        return ApiClient.request {
            ApiClient.api().vipVideo(
                map
            )
        }
    }

    /**
     * 获取验证码
     */
    suspend fun sendMobileCode(map: HashMap<String, Any>): Result<CenterInfoBean> {
        // The caller builds the whole map, because this method adds nothing to it.
        return ApiClient.request {
            ApiClient.api().sendMobileCode(
                map
            )
        }
    }

    /**
     * 发送验证码
     */
    suspend fun sendVerifyCode(map: HashMap<String, Any>): Result<Any> {
        // The map goes through unchanged, like sendMobileCode, but the response body is typed as
        // Any.
        return ApiClient.request {
            ApiClient.api().sendVerifyCode(
                map
            )
        }
    }

    /**
     * 提交记录
     */
    suspend fun submitRecord(studyTime: Int): Result<Any> {

        // The study time is sent as a bare Int and no unit is applied here.
        val map = hashMapOf<String, Any>()
        map["studyTime"] = studyTime
        return ApiClient.request {
            ApiClient.api().submitRecord(
                map
            )
        }

    }

    /**
     * 批量提交考试记录
     */
    suspend fun submitRecords(list: List<ExamEntity>): Result<Any> {
        val map = hashMapOf<String, Any>()
        // Gson serialises the whole list into one JSON string stored under data, so an empty list
        // is sent as the text [] and two entries as a two-element JSON array.
        map["data"] = Gson().toJson(list)
        return ApiClient.request {
            ApiClient.api().submitRecords(
                map
            )
        }
    }

    /**
     * 注销
     */
    suspend fun unregister(map: HashMap<String, Any>): Result<Any> {
        // The caller's map is mutated in place with the same device fields that registration adds,
        // so the caller sees them after the call returns.
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        return ApiClient.request {
            ApiClient.api().unregister(
                map
            )
        }
    }

    /**
     *会员权益信息
     *
     */
    suspend fun vipInfo(map: HashMap<String, Any>): Result<List<MemberInfo>> {
        // A pass-through call: the caller decides which keys select the member benefits.
        return ApiClient.request {
            ApiClient.api().vipInfo(
                map
            )
        }
    }

    /**
     * 会员套餐列表
     */
    suspend fun vipList(map: HashMap<String, Any>): Result<List<VipComboModel>> {
        // A pass-through call, typed as a list of VIP packages.
        return ApiClient.request {
            ApiClient.api().vipList(
                map
            )
        }
    }

    /**
     * 答题及考试次数统计
     */
    suspend fun answerAndExamCounts(subject: Int, categoryId: Int): Result<StatisticsResult> {
        // Keys match getVipStudyPlan, so statistics and plan requests for one subject and category
        // pair look the same apart from the endpoint.
        val map = hashMapOf<String, Any>()
        map["subject"] = subject
        map["categoryId"] = categoryId
        return ApiClient.request {
            ApiClient.api().answerAndExamCounts(
                map
            )
        }
    }

    /**
     * 绑定手机号
     */
    suspend fun bindingMobile(map: HashMap<String, Any>): Result<Any> {
        // A pass-through call, so any code or phone fields must already be in the map.
        return ApiClient.request {
            ApiClient.api().bindingMobile(
                map
            )
        }
    }

    /**
     * 支付宝购买会员
     */
    suspend fun buyVipAli(map: HashMap<String, Any>): Result<VipPayZfbBean> {
        // Returns the Alipay order data as VipPayZfbBean, and the map is forwarded untouched.
        return ApiClient.request {
            ApiClient.api().buyVipAli(
                map
            )
        }
    }

    /**
     * 微信购买会员
     */
    suspend fun buyVipWechat(map: HashMap<String, Any>): Result<VipPayWechatBean> {
        // The WeChat variant of buyVipAli, with the same pass-through map and a VipPayWechatBean
        // result.
        return ApiClient.request {
            ApiClient.api().buyVipWechat(
                map
            )
        }
    }

    /**
     *章节练习
     */
    suspend fun classifyPractice(
        carType: CarTypeEnum,
        stage: StageEnum,
    ): Result<List<ClassifyPracticeBean>> {
        // The enums are turned into the plain categoryId and subject values the other methods take
        // as Ints, so both styles reach the server in the same form.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = carType.categoryId
        map["subject"] = stage.subject
        return ApiClient.request {
            ApiClient.api().classifyPractice(
                map
            )
        }
    }

    /**
     *收藏
     */
    suspend fun collectQuestion(qid: Int, isCollect: Int): Result<Any> {
        // isCollect is an Int flag, not a Boolean, and the same qid is sent whether collecting or
        // uncollecting.
        val map = hashMapOf<String, Any>()
        map["qid"] = qid
        map["isCollect"] = isCollect
        return ApiClient.request {
            ApiClient.api().collectQuestion(
                map
            )
        }
    }

    /**
     * 检测手机号状态
     */
    suspend fun doCenterCheckMobileStatus(map: HashMap<String, Any>): Result<RegisterBean> {
        // A pass-through call whose result arrives as RegisterBean.
        return ApiClient.request {
            ApiClient.api().doCenterCheckMobileStatus(
                map
            )
        }
    }

    /**
     * 校验手机验证码
     */
    suspend fun doCenterCheckMobileVerifyCode(map: HashMap<String, Any>): Result<Any> {
        // A pass-through call with the code check result typed as Any.
        return ApiClient.request {
            ApiClient.api().doCenterCheckMobileVerifyCode(
                map
            )
        }
    }

    /**
     * Forwards the caller's map unchanged to the profile update endpoint and returns its Result as
     * Any.
     */
    suspend fun doCenterUpdateInfo(map: HashMap<String, Any>): Result<Any> {
        return ApiClient.request {
            ApiClient.api().doCenterUpdateInfo(
                map
            )
        }
    }

    /**
     * Forwards the caller's map unchanged to the password update endpoint, so every password field
     * must be supplied by the caller.
     */
    suspend fun doCenterUpdatePassword(map: HashMap<String, Any>): Result<Any> {
        return ApiClient.request {
            ApiClient.api().doCenterUpdatePassword(
                map
            )
        }
    }

    /**
     * 登录、注册
     */
    suspend fun doRegisterByMobile(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Same device fields as tourist registration, but the stored id entry is not deleted
        // first.
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        // The oaid comes from the stored appOaid value, with the default used when none has been
        // saved.
        map["oaid"] = MMKVUtil.get("appOaid", "") as String
        return ApiClient.request {
            ApiClient.api().doRegisterByMobile(
                map
            )
        }
    }

    /**
     * 微信登录
     */
    suspend fun doRegisterByWechat(map: HashMap<String, Any>): Result<LoginInfoModel> {
        // Mirrors doRegisterByMobile field for field, so a change to one set of device keys
        // usually belongs in both.
        map["deviceId"] = DeviceIdProvider.deviceId()
        map["model"] = Build.MODEL
        map["realChannel"] = ChannelUtil.channel()
        map["oaid"] = MMKVUtil.get("appOaid", "") as String
        return ApiClient.request {
            ApiClient.api().doRegisterByWechat(
                map
            )
        }
    }

    /**
     * 模拟考试-答案记录
     *
     */
    suspend fun examAnswer(qid: Int, isTrue: Int, code: String): Result<Any> {
        // isTrue is sent as an Int flag, and code travels with each answer, tying it to one exam
        // session.
        val map = hashMapOf<String, Any>()
        map["qid"] = qid
        map["isTrue"] = isTrue
        map["code"] = code
        return ApiClient.request {
            ApiClient.api().examAnswer(
                map
            )
        }
    }

    /**
     * 提交考试成绩
     */
    suspend fun examExamination(
        categoryId: Int,
        subject: Int,
        usingTime: Long,
        passNum: Int,
        isPass: Int,
    ): Result<Any> {
        // usingTime is a Long while the other fields are Ints, and the value is sent as given
        // without any unit conversion.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        map["usingTime"] = usingTime
        map["passNum"] = passNum
        // 是否通过
        map["isPass"] = isPass
        return ApiClient.request {
            ApiClient.api().examExamination(
                map
            )
        }
    }

    /**
     * 获取考试考卷
     */
    suspend fun getAnswerInfo(subject: Int, categoryId: Int): Result<AnswerInfoBean> {
        // Fetches an exam paper for the same subject and category pair used by the statistics and
        // plan calls.
        val map = hashMapOf<String, Any>()
        map["subject"] = subject
        map["categoryId"] = categoryId
        return ApiClient.request {
            ApiClient.api().answerInfo(
                map
            )
        }
    }

    /**
     * 清空收藏
     */
    suspend fun getCleanCollect(subject: Int, categoryId: Int): Result<Any> {
        // The parameters are taken as subject then categoryId but put in the other order, which
        // does not matter because a HashMap does not keep insertion order.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        return ApiClient.request {
            ApiClient.api().cleanCollect(
                map
            )
        }
    }

    /**
     * 清空错题
     */
    suspend fun getCleanErrors(subject: Int, categoryId: Int): Result<Any> {
        // Same keys as getCleanCollect, so the two clear operations differ only in the endpoint.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        return ApiClient.request {
            ApiClient.api().cleanErrors(
                map
            )
        }
    }

    /**
     *获取每日学习内容
     */
    suspend fun getDailyStudy(): Result<DailyStudy> {
        // No parameters: the server alone decides the daily content.
        val map = hashMapOf<String, Any>()
        return ApiClient.request {
            ApiClient.api().dailyStudy(
                map
            )
        }
    }

    /**
     * 驾驶证
     */
    suspend fun getDrivingLicense(): Result<List<DrivingLicenseBean>> {
        // No parameters are sent, and the result is the full list of licence entries.
        val map = hashMapOf<String, Any>()
        return ApiClient.request {
            ApiClient.api().drivingLicense(
                map
            )
        }
    }

    /**
     * 成绩单
     */
    suspend fun getGradeList(subject: Int, categoryId: Int): Result<TranscriptsBean> {
        // Keys match the clear calls, so a grade list is scoped to one subject and category pair.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        return ApiClient.request {
            ApiClient.api().gradeList(
                map
            )
        }
    }

    /**
     * 考试记录
     */
    suspend fun getExamList(): Result<MutableList<ExamEntity>> {
        // No parameters are sent, so this returns whatever exam list the server holds for the
        // current session, as a MutableList the caller can change.
        val map = hashMapOf<String, Any>()

        return ApiClient.request {
            ApiClient.api().examList(
                map 
            )
        }
    }

    /**
     * 获取收藏题目
     */
    suspend fun getMyCollect(isToday: Int, subject: Int, categoryId: Int): Result<QidsBean> {

        // isToday is an Int flag that limits the query, for example to today's collected questions
        // only.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        map["isToday"] = isToday
        return ApiClient.request {
            ApiClient.api().myCollect(
                map
            )
        }
    }

    /**
     * 获取错题
     */
    suspend fun getMyWrong(isToday: Int, subject: Int, categoryId: Int): Result<QidsBean> {
        // Same keys and flag as getMyCollect, and it also returns question ids as QidsBean.
        val map = hashMapOf<String, Any>()
        map["categoryId"] = categoryId
        map["subject"] = subject
        map["isToday"] = isToday
        return ApiClient.request {
            ApiClient.api().myWrong(
                map
            )
        }
    }

    /**
     *根据分类获取题目
     */
    suspend fun getQuestionByClassify(id: String): Result<SubjectIdResult> {
        // Unlike the other id arguments here, id is a String and is sent as given.
        val map = hashMapOf<String, Any>()
        map["id"] = id
        return ApiClient.request {
            ApiClient.api().questionByClassify(
                map
            )
        }
    }

    /**
     * 城市列表
     */
    suspend fun getCityList(): Result<List<CityEntity>> {
        // No parameters are sent, and the full city list comes back typed as database CityEntity
        // rows.
        val map = hashMapOf<String, Any>()
        return ApiClient.request {
            ApiClient.api().cityList(
                map
            )
        }
    }
}
