package ru.melnenia.standin

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Plain HTTP to the stand-ins by the hosts the code names (the api layer is not in the build yet,
 * so its endpoint classes can't be used here). Starts the stand-ins on first use; each test class
 * stops them after its tests, since a Robolectric class runs in a class loader of its own.
 */
object StandInHttp {
    private var started: StandIns? = null
    private var client = OkHttpClient()
    val standIns: StandIns get() = started ?: StandIns.start().also { started = it; client = OkHttpClient() }

    fun stop() {
        started?.stop()
        started = null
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
