/*
 * Keeps device and account state through MMKVUtil under fixed keys, reading it back on every call
 * rather than holding it in memory. The account is stored as Gson JSON and decoded afresh by each
 * accessor, so a saveLoginInfo is seen by the next read of any of them. Login status, nickname,
 * VIP checks and the token all derive from that one stored model.
 */
package unnamed

import com.google.gson.Gson
import com.jallenia.base.util.MMKVUtil
import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import com.jallenia.drivingtest.repository.bean.LoginInfoModel
import com.jallenia.drivingtest.repository.bean.StageEnum
import java.util.UUID

/**
 * Device and account state: the device id, the account the server handed back (a tourist until a
 * phone logs in), and the chosen car type, city and stage. Callers read it under several names.
 */
object DeviceIdProvider {
    /**
     * Stored values live under these key strings; renaming one leaves the old value unreadable by
     * these methods.
     */
    private const val DEVICE_ID = "DEVICES_ID_UUID"
    private const val LOGIN_INFO = "LOGIN_INFO"
    private const val CAR_TYPE = "CAR_TYPE"
    private const val CITY = "CITY"
    private const val STAGE = "STAGE"
    private const val UPDATE_TIME = "UPDATE_TIME"
    private val gson = Gson()

    /** The stored device id; a new one is made when there is none (NetRepository deletes it before a tourist registration). */
    fun deviceId(): String {
        val id = MMKVUtil.get(DEVICE_ID, "") as String
        if (id.isNotEmpty()) return id
        // A fresh random UUID is stored on first use, so later calls return the same id until the
        // stored one is removed.
        return UUID.randomUUID().toString().also { MMKVUtil.put(DEVICE_ID, it) }
    }

    fun loginInfo(): LoginInfoModel? =
        (MMKVUtil.get(LOGIN_INFO, "") as String).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, LoginInfoModel::class.java) }

    fun saveLoginInfo(info: LoginInfoModel?) = MMKVUtil.put(LOGIN_INFO, info?.let { gson.toJson(it) })

    fun token(): String? = loginInfo()?.token

    /** Logged in means an account with a phone; a tourist account has none. */
    fun isLogin(): Boolean = !loginInfo()?.mobile.isNullOrEmpty()
    fun isLoggedIn() = isLogin()
    val isUserLogin: Boolean get() = isLogin()

    val phone: String? get() = loginInfo()?.mobile
    fun getAvatarUrl(): String? = loginInfo()?.avatar
    /**
     * Only a logged-in account shows its own nickname; a tourist or no account gets a fixed prompt
     * text.
     */
    fun getNickname(): String = loginInfo()?.nickname?.takeIf { isLogin() } ?: "点击登录"

    /** The account's creation time, from which the study days are counted. */
    fun getCreateTime(): String = loginInfo()?.create_time ?: ""
    val buyTime: String get() = loginInfo()?.buy_time ?: getCreateTime()

    fun isVip(): Boolean = loginInfo()?.is_vip == 1
    fun isPermanentVip(): Boolean = isVip() && loginInfo()?.is_forever == 1
    /**
     * A stage counts as unlocked only for a VIP account whose vip_subjects contains that stage's
     * subject; a null list fails the check.
     */
    fun isVip(stage: StageEnum): Boolean = isVip() && loginInfo()?.vip_subjects?.contains(stage.subject) == true
    fun isStageUnlocked(stage: StageEnum) = isVip(stage)

    /**
     * Until a car type is set, the TROLLEY category id is the default.
     */
    fun getCarType(): CarTypeEnum = CarTypeEnum.of(MMKVUtil.get(CAR_TYPE, CarTypeEnum.TROLLEY.categoryId) as Int)
    fun setCarType(carType: CarTypeEnum) = MMKVUtil.put(CAR_TYPE, carType.categoryId)

    /** The chosen city; id 0 until one is chosen. */
    fun getCity(): CityEntity =
        (MMKVUtil.get(CITY, "") as String).takeIf { it.isNotEmpty() }?.let { gson.fromJson(it, CityEntity::class.java) }
            ?: CityEntity(0, "全国")
    fun setCity(city: CityEntity) = MMKVUtil.put(CITY, gson.toJson(city))

    /**
     * valueOf throws when the stored name matches no StageEnum constant, so renaming a constant
     * breaks values already stored.
     */
    fun getStage(): StageEnum = StageEnum.valueOf(MMKVUtil.get(STAGE, StageEnum.STAGE1.name) as String)
    fun setStage(stage: StageEnum) = MMKVUtil.put(STAGE, stage.name)

    /** When the question bank was last synced ("" before the first sync). */
    fun getUpdateTime(): String = MMKVUtil.get(UPDATE_TIME, "") as String
    fun setUpdateTime(time: String) = MMKVUtil.put(UPDATE_TIME, time)
}
