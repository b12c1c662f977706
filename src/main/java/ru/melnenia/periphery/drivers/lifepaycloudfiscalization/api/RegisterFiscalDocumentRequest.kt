/*
 * POSTs a fiscal document's parameters, plus chpu_pid and apikey, as the request body to a
 * caller-supplied URL and returns the registration info. The untyped response is re-serialized
 * with Gson and parsed into RegisteredFiscalDocumentInfo. Its recipientInn is then taken from the
 * request's recipient_inn entry, or set to null if that entry is missing or not a String. A
 * failure becomes an exception that carries the response data as text.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import com.google.gson.Gson
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

// Request на регистрацию фискального документа
internal class RegisterFiscalDocumentRequest(private val _url: String,
                                             private val _pid: String,
                                             private val _apikey: String,
                                             private val _apiFactory: ApiFactory) {
    suspend fun send(fiscalDocumentParams: Map<String, Any?>): RegisteredFiscalDocumentInfo {
        return when (val result = sendCreateReceiptRequest(_url, fiscalDocumentParams)) {
        is ApiResult.Success -> Gson().let { gson ->
            // конвертируем ответ в RegisteredFiscalDocumentInfo через JSON
            gson.fromJson(gson.toJson(result.data), RegisteredFiscalDocumentInfo::class.java)
                .copy(recipientInn = fiscalDocumentParams["recipient_inn"] as? String)
        }
        is ApiResult.Failure -> {
            throw result.error.createException(result.data?.toString())
        }
        }
    }

    private suspend fun sendCreateReceiptRequest(
        url: String,
        fiscalDocumentParams: Map<String, Any?>
    ): ApiResult<Any> {
        // The map is copied so the caller's map stays untouched, and chpu_pid and apikey overwrite
        // any entries of the same name that the caller passed.
        val requestParams = fiscalDocumentParams.toMutableMap().apply {
            put("chpu_pid", _pid)
            put("apikey", _apikey)
        }

        return ApiRequest {
            val api = _apiFactory.create(API::class.java)

            api.registerFiscalDocument(url, requestParams)
        }.send()
    }

    private interface API {
        @POST
        suspend fun registerFiscalDocument(
            @Url url: String,
            @Body params: MutableMap<String, Any?>
        ): ApiResponse<Any>
    }
}
