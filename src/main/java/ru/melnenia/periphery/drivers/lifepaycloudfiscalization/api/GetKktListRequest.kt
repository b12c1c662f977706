/*
 * Fetches KktInfo entries from GET /kkt/list, filtered by optional query parameters. send puts the
 * apikey and each filter into a query map and runs the call through ApiRequest. It returns the
 * decoded list or throws the failure's exception.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

import retrofit2.http.GET
import retrofit2.http.QueryMap

import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.FfdVersion
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.putIfNotNull

class GetKktListRequest(private val _apiFactory: ApiFactory,private val _apikey: String) {
    private interface API {
        @GET("/kkt/list")
        suspend fun getKktList(@QueryMap params: @JvmSuppressWildcards Map<String, Any?>): ApiResponse<GetKktListResponseData>
    }

    class KktInfo(
        val serial:String,
        val kktGroupUuid:String?,
        val ffdVersion:String,
        val weight:String)

    /**
     * Wrapper matching the reply's list field; it stays private because send unwraps it.
     */
    private class GetKktListResponseData(val list:List<KktInfo>?)

    suspend fun send(kktGroupUuid:String?,
                     serial:String?,
                     minFfdVersion: FfdVersion?,
                     recipientInn:String?,
                     wasConnectedMinutesAgo:Int?): List<KktInfo> {
        val params = mutableMapOf<String,Any?>().apply{
            put("apikey",_apikey)
            putIfNotNull("kkt_group_uuid", kktGroupUuid)
            putIfNotNull("serial", serial)
            // The filter is sent as the enum's value property, not the enum constant itself.
            putIfNotNull("min_ffd_version", minFfdVersion?.value)
            putIfNotNull("recipient_inn", recipientInn)
            putIfNotNull("was_connected_minutes_ago", wasConnectedMinutesAgo)
        }

        return when(val result =  ApiRequest(basicApiRequest = {_apiFactory.create(API::class.java).getKktList(params)}).send()){
            is ApiResult.Success->{
                // A missing list in the reply yields an empty list rather than null.
                result.data.list ?: emptyList()
            }
            is ApiResult.Failure->{
                throw result.error.createException()
            }
        }
    }
}
