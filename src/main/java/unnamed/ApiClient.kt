/*
 * Builds the Retrofit service lazily and caches it together with the URL it was built for.
 */
package unnamed

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client (OkHttp, Gson) behind every repository.
 */
object ApiClient {
    /**
     * The game server's address: the system property api.baseUrl, else port 8080 on this machine,
     * where the stand-in in stubs/ listens. Setting it rebuilds the client on next use.
     */
    @Volatile
    var baseUrl: String = System.getProperty("api.baseUrl") ?: "http://127.0.0.1:8080/"

    private var built: Pair<String, ApiService>? = null

    val service: ApiService
        /**
         * Synchronized so that two threads cannot build at once. When baseUrl no longer matches
         * the cached pair, a new client is built and cached; otherwise the cached service is
         * returned.
         */
        @Synchronized get() = built?.takeIf { it.first == baseUrl }?.second
            ?: Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiService::class.java).also { built = baseUrl to it }
}
