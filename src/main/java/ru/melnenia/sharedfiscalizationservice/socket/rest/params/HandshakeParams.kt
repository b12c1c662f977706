/*
 * Holds the handshake fields under the same JSON names as the handshake query parameters, so Gson
 * reads and writes them by those keys.
 */
package ru.melnenia.sharedfiscalizationservice.socket.rest.params

import com.google.gson.annotations.SerializedName

/**
 * Only pid and printer have no default and must be given; lastError is the one field that can be
 * changed after construction.
 */
data class HandshakeParams(
	@SerializedName("kkt_info") val kktInfo: Any? = null,
	@SerializedName("ffd_version_info") val ffdVersionInfo: Any? = null,
	@SerializedName("inn") val inn: String? = null,
	@SerializedName("pid") val pid: String,
	@SerializedName("serial") val serial: String? = null,
	@SerializedName("version") val version: String? = null,
	@SerializedName("os") val os: String? = null,
	@SerializedName("printer") val printer: String,
	@SerializedName("printer_build_version") val printerBuildVersion: String? = null,
	@SerializedName("last_error") var lastError: String? = null
)
