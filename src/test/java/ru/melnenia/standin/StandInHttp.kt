package ru.melnenia.standin

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import ru.melnenia.api.client.ApiClient
import ru.melnenia.api.client.Environment
import ru.melnenia.api.client.models.ExtensionGroupDescriptorsProvider
import ru.melnenia.api.client.models.TokenHolder

/**
 * The app's api client for the stand-ins (built as the release app builds it: Environment.PROD, no
 * logging), and plain HTTP for the hosts whose clients are not in the api layer. Starts the stand-ins
 * on first use; each test class stops them after its tests, since a Robolectric class runs in a class
 * loader of its own.
 */
object StandInHttp {
    private var started: StandIns? = null
    private var client = OkHttpClient()
    val standIns: StandIns get() = started ?: StandIns.start().also { started = it; client = OkHttpClient() }

    fun stop() {
        started?.stop()
        started = null
    }

    /** Holds the token the app would keep after sign-in or activation. */
    class Token(override var token: String = "") : TokenHolder

    fun apiClient(tokenHolder: TokenHolder): ApiClient {
        standIns
        val descriptors = object : ExtensionGroupDescriptorsProvider {
            override val extensionGroupDescriptors = emptySet<String>()
        }
        return ApiClient(tokenHolder, descriptors, Environment.PROD)
    }

    class Answer(val code: Int, val text: String) {
        val json: JsonElement get() = JsonParser.parseString(text)
    }

    fun call(method: String, url: String, body: String? = null, token: String? = null): Answer {
        standIns
        val requestBody = body?.toRequestBody("application/json; charset=utf-8".toMediaType())
            ?: if (method == "GET" || method == "DELETE") null else "".toRequestBody(null)
        val request = Request.Builder().url(url).method(method, requestBody)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        client.newCall(request).execute().use { return Answer(it.code, it.body?.string().orEmpty()) }
    }
}
