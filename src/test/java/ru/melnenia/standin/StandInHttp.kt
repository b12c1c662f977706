package ru.melnenia.standin

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Plain HTTP to the stand-ins by the hosts the code names (the api layer is not in the build yet,
 * so its endpoint classes can't be used here). Starts the stand-ins once per test JVM.
 */
object StandInHttp {
    val standIns: StandIns by lazy { StandIns.start() }

    private val client by lazy {
        standIns
        OkHttpClient()
    }

    class Answer(val code: Int, val text: String) {
        val json: JsonElement get() = JsonParser.parseString(text)
    }

    fun call(method: String, url: String, body: String? = null, token: String? = null): Answer {
        val requestBody = body?.toRequestBody("application/json; charset=utf-8".toMediaType())
            ?: if (method == "GET" || method == "DELETE") null else "".toRequestBody(null)
        val request = Request.Builder().url(url).method(method, requestBody)
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        client.newCall(request).execute().use { return Answer(it.code, it.body?.string().orEmpty()) }
    }
}
