/*
 * Builds and caches the Retrofit service for the current base address, rebuilding it only when
 * that address changes. Each request reads the stored account token at send time, and request
 * turns any thrown Exception into a failed Result.
 */
package unnamed

import com.cstsdrivingtest.tutor.R
import com.jallenia.base.config.AppInfo
import com.jallenia.base.net.Result
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** Retrofit over OkHttp to the app's backend; the account token goes with every request. */
object ApiClient {
    /** The backend's address: the setting api_base_url unless set otherwise. */
    var baseUrl: String? = null
    /**
     * The cached service and the address it was built for; api reuses the service only while the
     * two match.
     */
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    fun api(): ApiService {
        val url = baseUrl ?: AppInfo.app.getString(R.string.api_base_url)
        service?.takeIf { serviceUrl == url }?.let { return it }
        val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The token is read per request, so a login or logout takes effect without
                // rebuilding the client; with no stored account, no header is added.
                DeviceIdProvider.token()?.let { request.header("token", it) }
                chain.proceed(request.build())
            }
            .build()
        return Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(ApiService::class.java).also { service = it; serviceUrl = url }
    }

    /** The server's result, or a failed one when the request itself fails. */
    suspend fun <T> request(block: suspend () -> Result<T>): Result<T> = try {
        // A thrown Exception never leaves this call; it becomes a Result carrying NETWORK_ERROR
        // and a fixed message.
        block()
    } catch (e: Exception) {
        Result(Result.NETWORK_ERROR, "网络异常，请稍后重试")
    }
}
