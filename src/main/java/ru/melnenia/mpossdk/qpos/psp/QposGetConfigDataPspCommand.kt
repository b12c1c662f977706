/*
 * Fetches the QPOS reader's EMV configuration from the PSP and, when the server's update mode asks
 * for it, downloads and checks the configuration files. `execute` first posts the serial number,
 * firmware version, config version and optional current hash to `reader/qposConfig`. It then maps
 * the returned update mode and downloads the app file and then the CAPK file. Each file is checked
 * against a separately downloaded SHA-1 hash file before both are turned into hex strings inside a
 * `QposPspConfigData`. Every failure along the way is rethrown as an `MposException` built by
 * `qposErrorFactory`.
 */
package ru.melnenia.mpossdk.qpos.psp

import java.security.NoSuchAlgorithmException
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.http.Body
import retrofit2.http.POST

import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.MposException
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.common.HexString
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.FileDownloadHttpException
import ru.melnenia.mpossdk.psp.FileDownloadIOException
import ru.melnenia.mpossdk.psp.FileDownloader
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult
import ru.melnenia.mpossdk.psp.SHA1HashComparator
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposCardTradeMode
import ru.melnenia.mpossdk.qpos.QposConfigVersion
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposGetConfigDataError
import ru.melnenia.mpossdk.qpos.QposPspConfigData
import ru.melnenia.mpossdk.qpos.QposPspGetConfigDataParams
import ru.melnenia.mpossdk.terminal.PspConfigData

/**
 * Declared as `PspCommand<PspConfigData>`, while `execute` returns the narrower
 * `QposPspConfigData` through a covariant override.
 */
internal class QposGetConfigDataPspCommand(
    private val token: SessionToken,
    private val serialNumber: TerminalSerialNumber,
    private val params: QposPspGetConfigDataParams,
    private val pspApiFactory: PspApiFactory,
    private val pspRequestParamsFactory: PspRequestParamsFactory,
    private val qposErrorFactory: QposErrorFactory,
    private val fileDownloader: FileDownloader,
    private val sha1HashComparator: SHA1HashComparator,
    private val logger: Logger
): PspCommand<PspConfigData> {

    override suspend fun execute(): QposPspConfigData {
        val configResult: ResultConfig = sendRequest()
        // Only the exact lowercase strings "mandatory", "optional" and "skip" are accepted, so a
        // value like "Mandatory" or a missing field fails with `PSP_CONFIG_DATA_INCORRECT` before
        // anything is downloaded.
        val updateMode: QposPspConfigData.UpdateMode = mapUpdateMode(configResult.appCapkUpdateMode) ?:
            throw incorrectDataException()
        val config: QposPspConfigData.Config? = when (updateMode) {
            // In MANDATORY mode any download, hash or data error propagates and `execute` returns
            // nothing.
            QposPspConfigData.UpdateMode.MANDATORY -> downloadConfigFiles(configResult)
            // In OPTIONAL mode a failed download still yields a result with `config = null`.
            // Cancellation is rethrown first so the coroutine can still be cancelled through this
            // catch-all.
            QposPspConfigData.UpdateMode.OPTIONAL -> try {
                downloadConfigFiles(configResult)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // на случай если в работе скачивания файла произошла ошибка то:
                // в случае optional режима - идти дальше
                // в случае mandatory режима - бросить исключение
                // здесь тупо перелавливаются все исключения, кроме отмены корутины
                null
            }
            // SKIP makes no file requests, and the URL and hash fields are not validated at all.
            QposPspConfigData.UpdateMode.SKIP -> null
        }
        // The firmware version is echoed from the input params, not taken from the server
        // response.
        return QposPspConfigData(
            firmwareVersion = params.firmwareVersion,
            config = config,
            updateMode = updateMode,
            cardTradeMode = mapCardTradeMode(configResult.cardTradeMode)
        )
    }

    private suspend fun sendRequest(): ResultConfig {
        // The `when` has a single branch, so adding a `QposConfigVersion` value forces a new
        // request format here.
        return when (params.configVersion) {
            QposConfigVersion.VERSION_1 -> {
                // в текущей версии SDK будет только версия 1  и она будет передаваться вот такими параметрами
                val requestParams = pspRequestParamsFactory.createRequestParams(
                    sessionToken = token,
                    params = buildMap {
                        put(PARAM_SERIAL_NUMBER, serialNumber.serial)
                        put(PARAM_FIRMWARE_VERSION, params.firmwareVersion.version)
                        put(PARAM_CONFIG_VERSION, PARAM_CONFIG_VERSION_VALUE_1)
                        // The hash key is omitted only for null; an empty string would still be
                        // sent.
                        if (params.configHash != null) {
                            put(PARAM_CONFIG_HASH, params.configHash)
                        }
                    }
                )
                // The Retrofit method reference is the call `PspRequest` performs with these
                // params when `send` runs.
                val request: PspRequest<Result> = PspRequest(
                    pspApiFactory.create(API::class.java)::getConfig,
                    requestParams
                )
                logger.log("$TAG_PSP << getConfigData")
                val result = request.send()
                logger.log("$TAG_PSP >> $result")
                // A successful response without a `config` object counts as incorrect data, while
                // a PSP failure becomes a common error.
                when (result) {
                    is PspResult.Success -> result.data.config ?: throw incorrectDataException()
                    is PspResult.Failure -> throw qposErrorFactory.createCommonError(result.error)
                }
            }
        }

    }

    /**
     * All five fields must be non-blank before any network call, so a blank hash fails without
     * downloading either file.
     */
    private suspend fun downloadConfigFiles(resultConfig: ResultConfig): QposPspConfigData.Config {
        val configAppUrl = resultConfig.emvAppConfigUrl.getOrThrowIfNullOrBlank()
        val configAppHashUrl = resultConfig.emvAppConfigHashUrl.getOrThrowIfNullOrBlank()
        val configCapkUrl = resultConfig.emvCapkConfigUrl.getOrThrowIfNullOrBlank()
        val configCapkHashUrl = resultConfig.emvCapkConfigHashUrl.getOrThrowIfNullOrBlank()
        val hash = resultConfig.hash.getOrThrowIfNullOrBlank()

        // Качаем сначала файл Config
        logger.log("$TAG_PSP << download config app file")
        // Because the app file is fetched first, a failure there means the CAPK file is never
        // requested.
        val configApp = downloadConfigFileAndCheckHash(configAppUrl, configAppHashUrl)
        logger.log("$TAG_PSP >> config app file loaded, size: ${configApp.size} bytes")

        // Потом качаем файл CAPK
        logger.log("$TAG_PSP << download config capk file")
        val configCapk = downloadConfigFileAndCheckHash(configCapkUrl, configCapkHashUrl)
        logger.log("$TAG_PSP >> config capk file loaded, size: ${configCapk.size} bytes")

        // Any `IllegalArgumentException` raised while building the hex strings is reported as
        // incorrect PSP data.
        return try {
            QposPspConfigData.Config(
                emvAppConfig = HexString(configApp).hexStringValue ?: throw IllegalStateException(),
                emvCapkConfig = HexString(configCapk).hexStringValue ?: throw IllegalStateException(),
                hash = hash,
                emvAppConfigUrl = configAppUrl
            )
        } catch (_: IllegalArgumentException) {
            throw incorrectDataException()
        }
    }

    /**
     * Downloads the content with a 30000 ms read timeout and its hash file with 10000 ms. It
     * returns the content bytes unchanged once `sha1HashComparator` accepts them.
     */
    private suspend fun downloadConfigFileAndCheckHash(
        fileUrl: String,
        hashUrl: String
    ): ByteArray {

        // Качаем файл
        val file = downloadCatching(fileUrl, 30000L)

        // Качаем файл хэша
        val hash = downloadCatching(hashUrl, 10000L)

        // Сравниваем хэши
        val compareHashes = try {
            // The raw downloaded hash bytes are passed as-is, and the comparator decides how they
            // are read.
            sha1HashComparator.compareHashes(file, hash)
        } catch (e: NoSuchAlgorithmException) {
            // Missing SHA-1 support in the runtime gets its own error code, distinct from a
            // mismatch.
            throw qposErrorFactory.create(QposGetConfigDataError.FILE_DOWNLOAD_SHA1_NOT_SUPPORTED, e)
        }
        if (!compareHashes) {
            // A mismatch rejects the file even if it downloaded completely.
            throw qposErrorFactory.create(QposGetConfigDataError.FILE_DOWNLOAD_HASH_NOT_MATCH)
        }

        return file
    }

    /**
     * Converts downloader exceptions into typed `QposGetConfigDataError` codes, passing 5000 ms as
     * the second downloader argument alongside the caller's read timeout.
     */
    private suspend fun downloadCatching(fileUrl: String, readTimeoutMs: Long): ByteArray {
        return try {
            fileDownloader.download(fileUrl, 5000L, readTimeoutMs)
        } catch (e: IllegalArgumentException) {
            // Некорректный URL
            throw qposErrorFactory.create(QposGetConfigDataError.FILE_DOWNLOAD_INCORRECT_URL, e)
        } catch (e: FileDownloadIOException) {
            // The exhaustive `when` maps each IO failure type one-to-one.
            val error = when (e.type) {
                FileDownloadIOException.Type.UNKNOWN_HOST -> QposGetConfigDataError.FILE_DOWNLOAD_UNKNOWN_HOST
                FileDownloadIOException.Type.SERVER_IO_ERROR -> QposGetConfigDataError.FILE_DOWNLOAD_SERVER_IO_ERROR
                FileDownloadIOException.Type.CLIENT_IO_ERROR -> QposGetConfigDataError.FILE_DOWNLOAD_CLIENT_IO_ERROR
            }
            throw qposErrorFactory.create(error, e)
        } catch (e: FileDownloadHttpException) {
            // Only status 500 is singled out; 404 or 503, for example, both become
            // `FILE_DOWNLOAD_HTTP_ERROR`.
            throw if (e.httpCode == 500) {
                qposErrorFactory.create(QposGetConfigDataError.FILE_DOWNLOAD_HTTP_INTERNAL_ERROR, e)
            } else {
                qposErrorFactory.create(QposGetConfigDataError.FILE_DOWNLOAD_HTTP_ERROR, e)
            }
        }
    }

    /**
     * Null, "" and "   " all throw, and the `isNullOrBlank` contract smart-casts `this` to
     * non-null `String` for the return.
     */
    private fun String?.getOrThrowIfNullOrBlank(): String {
        if (this.isNullOrBlank()) throw incorrectDataException()
        return this
    }

    /**
     * Builds a fresh exception on each call, so callers throw it at the point of failure.
     */
    private fun incorrectDataException(): MposException = qposErrorFactory.create(QposGetConfigDataError.PSP_CONFIG_DATA_INCORRECT)

    private fun mapCardTradeMode(cardTradeMode: String?): QposCardTradeMode {
        // Matching is exact and case-sensitive. Null or any unknown value falls back to DEFAULT
        // instead of failing.
        return when (cardTradeMode) {
            "TAP_INSERT_CARD_NOTUP" -> QposCardTradeMode.TAP_INSERT_CARD_NOTUP
            "TAP_INSERT_CARD" -> QposCardTradeMode.TAP_INSERT_CARD
            "SWIPE_TAP_INSERT_CARD" -> QposCardTradeMode.SWIPE_TAP_INSERT_CARD
            "SWIPE_TAP_INSERT_CARD_NOTUP" -> QposCardTradeMode.SWIPE_TAP_INSERT_CARD_NOTUP
            else -> QposCardTradeMode.DEFAULT
        }
    }

    private fun mapUpdateMode(updateMode: String?): QposPspConfigData.UpdateMode? {
        return when (updateMode) {
            "mandatory" -> QposPspConfigData.UpdateMode.MANDATORY
            "optional" -> QposPspConfigData.UpdateMode.OPTIONAL
            "skip" -> QposPspConfigData.UpdateMode.SKIP
            else -> null
        }
    }

    /**
     * A mutable holder with nullable fields, filled by response deserialization. A missing object
     * stays null and is checked in `sendRequest`.
     */
    private class Result {
        var config: ResultConfig? = null
    }

    /**
     * Every field is nullable so that absent values reach the explicit blank checks instead of
     * failing at parsing.
     */
    private class ResultConfig {
        var emvAppConfigUrl: String? = null
        var emvAppConfigHashUrl: String? = null
        var emvCapkConfigUrl: String? = null
        var emvCapkConfigHashUrl: String? = null
        var hash: String? = null
        var appCapkUpdateMode: String? = null
        var cardTradeMode: String? = null
    }

    private interface API {
        /**
         * The request body is the flat string map built in `sendRequest`, posted relative to the
         * base URL supplied by `pspApiFactory`.
         */
        @POST("reader/qposConfig")
        suspend fun getConfig(@Body params: Map<String, String>): PspResponse<Result>
    }

    private companion object {
        const val TAG_PSP = "PSP"
        /**
         * These are the body keys sent to the PSP, and the server reads the serial number under
         * `did`.
         */
        const val PARAM_SERIAL_NUMBER = "did"
        const val PARAM_FIRMWARE_VERSION = "firmware_version"
        const val PARAM_CONFIG_VERSION = "config_version"
        const val PARAM_CONFIG_VERSION_VALUE_1 = "1.0"
        const val PARAM_CONFIG_HASH = "config_hash"
    }

}
