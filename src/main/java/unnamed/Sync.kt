/*
 * CityCache loads the city list once, and SyncManager keeps downloaded questions in memory, both
 * through NetRepository. sync stores every question of a bank by qid in one shared map and records
 * the bank's id list. syncData pulls a car type's four subject banks in order and stamps the
 * update time only when all of them succeed.
 */
package unnamed

import com.jallenia.drivingtest.db.table.CityEntity
import com.jallenia.drivingtest.db.table.QuestionBankEntity
import com.jallenia.drivingtest.repository.bean.CarTypeEnum
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CityCache {
    /** The cities the server knows, once loaded. */
    var cities: List<CityEntity> = emptyList()
        private set

    fun getCachedCity(): CityEntity = DeviceIdProvider.getCity()

    suspend fun loadCities(): List<CityEntity> {
        // Loads only while the list is empty: a failed request leaves it empty, so the next call
        // asks again.
        if (cities.isEmpty()) NetRepository().getCityList().checkResult().data?.let { cities = it }
        return cities
    }
}

/** Keeps the question bank the answer screens read: the car type's subjects, the city's own questions and the three-force set. */
object SyncManager {
    private val questions = HashMap<Int, QuestionBankEntity>()
    private val banks = HashMap<String, List<Int>>()

    fun question(qid: Int): QuestionBankEntity? = questions[qid]

    /** The question ids of a synced bank, null before it is synced. */
    fun idsOf(classifyId: String): List<Int>? = banks[classifyId]

    /** Downloads the questions of [classifyId] ("bank_<categoryId>_<subject>", "city_<cityId>" or "sanli"); the error message, or null. */
    suspend fun sync(classifyId: String): String? {
        val result = NetRepository().getQuestionByClassify(classifyId)
        if (!result.isSuccess()) return result.msg ?: "同步失败"
        val list = result.data?.list.orEmpty()
        // Questions shared by several banks are kept once; a later sync overwrites the entry for
        // the same qid.
        list.forEach { questions[it.qid] = it }
        banks[classifyId] = list.map { it.qid }
        return null
    }

    suspend fun syncData(city: CityEntity, carType: CarTypeEnum, onSuccess: () -> Unit, onError: (String) -> Unit) {
        for (subject in 1..4) {
            // The first failing subject stops the loop without stamping the update time, though
            // banks already synced stay in memory.
            sync("bank_${carType.categoryId}_$subject")?.let { return onError(it) }
        }
        DeviceIdProvider.setUpdateTime(SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date()))
        onSuccess()
    }

    suspend fun syncExtras(city: CityEntity, onError: (String) -> Unit = {}) {
        // City id 0, the unchosen default, is skipped.
        if (city.id != 0) sync("city_${city.id}")?.let(onError)
    }

    suspend fun syncSanLi(onError: (String) -> Unit = {}) {
        sync("sanli")?.let(onError)
    }
}
