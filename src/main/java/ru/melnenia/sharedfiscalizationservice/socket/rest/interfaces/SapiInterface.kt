package ru.melnenia.sharedfiscalizationservice.socket.rest.interfaces

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import ru.melnenia.sharedfiscalizationservice.socket.rest.responses.BaseServerResponse
import ru.melnenia.sharedfiscalizationservice.socket.rest.responses.HandshakeResponse

interface SapiInterface {
    /**
     * The leading slash resolves the path against the host root and drops any path in the base
     * URL. A null query value is left out of the request.
     */
    @Headers("Accept: application/json", "Content-Type: application/json")
    @GET("/socket/handshake")
    fun handshake(
        @Query("inn") inn: String?,
        @Query("pid") pid: String,
        @Query("serial") serial: String?,
        @Query("version") version: String?,
        @Query("os") os: String?,
        @Query("printer") printer: String,
        @Query("printer_build_version") printerBuildVersion: String?,
        @Query("last_error") lastError: String?,
        @Query("kkt_info") kktInfo: String,
        @Query("ffd_version_info") ffdVersionInfo: String
    ): Call<BaseServerResponse<HandshakeResponse>>
}
