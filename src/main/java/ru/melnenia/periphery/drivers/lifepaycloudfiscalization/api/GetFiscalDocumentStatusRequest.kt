/*
 * Queries the cloud-print/check-status endpoint for the status of a registered fiscal document.
 * send takes the document's uuid and optional recipient INN from RegisteredFiscalDocumentInfo, and
 * sendGetReceiptStatusRequest builds the body with the apikey and runs it through ApiRequest. The
 * decoded Response is returned, or the failure's exception is thrown.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull

class GetFiscalDocumentStatusRequest(
    private val _apikey:String,
    private val _apiFactory: ApiFactory) {

    class Response{
        val uuid:String? = null
        val status:String? = null
        val recommendation:String? = null
        val errorMessage:String? = null
        /**
         * Holds "0" unless the decoded reply sets it, while the other fields start as null.
         */
        val errorCode:String = "0"
    }

    private interface API {
        /**
         * Unlike the other endpoints here, this path has no leading slash, so Retrofit resolves it
         * against the full base URL path rather than the host root.
         */
        @POST("cloud-print/check-status")
        suspend fun getStatus(@Body params:Map<String,String?>): ApiResponse<Response>
    }

    suspend fun send(registeredFiscalDocumentInfo: RegisteredFiscalDocumentInfo):Response{
        return when(val result = sendGetReceiptStatusRequest(
            uuid = registeredFiscalDocumentInfo.fiscalDocumentUuid,
            recipientInn = registeredFiscalDocumentInfo.recipientInn)){
            is ApiResult.Success->{
                result.data
            }
            is ApiResult.Failure->{
                throw result.error.createException()
            }
        }
    }

    private suspend fun sendGetReceiptStatusRequest(uuid:String, recipientInn:String?): ApiResult<Response> {
        val params = mutableMapOf<String,String?>().apply{
            put("apikey",_apikey)
            put("uuid", uuid)
            putIfNotNull("recipient_inn", recipientInn)
        }

        return ApiRequest(basicApiRequest = {_apiFactory.create(API::class.java).getStatus(params)}).send()
    }
}
