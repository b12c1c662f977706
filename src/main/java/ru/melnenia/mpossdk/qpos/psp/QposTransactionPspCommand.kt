/*
 * Sends one card transaction from a QPOS terminal to the PSP and turns the reply into a
 * PspTransactionResult. execute first builds the request parameters under a fresh UUID and, when
 * auto-cancellation is on, stores a failure record for payments and refunds in the repository. It
 * then hands off to sendRequest, which retries network-level failures with a delay. A success, a
 * session timeout or a default PSP error clears that record. Network failures that use up their
 * attempts leave it stored. The nested factories build the form fields, the DOL JSON, the endpoint
 * path and the failure record.
 */
package ru.melnenia.mpossdk.qpos.psp

import android.util.Base64
import com.google.gson.Gson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.delay
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import ru.melnenia.mpossdk.Logger
import ru.melnenia.mpossdk.SessionToken
import ru.melnenia.mpossdk.TransactionParameters
import ru.melnenia.mpossdk.TransactionType
import ru.melnenia.mpossdk.common.CVMResult
import ru.melnenia.mpossdk.common.TerminalSerialNumber
import ru.melnenia.mpossdk.psp.PspApiFactory
import ru.melnenia.mpossdk.psp.PspCommand
import ru.melnenia.mpossdk.psp.PspError
import ru.melnenia.mpossdk.psp.PspRequest
import ru.melnenia.mpossdk.psp.PspRequestParams
import ru.melnenia.mpossdk.psp.PspResponse
import ru.melnenia.mpossdk.psp.PspResult
import ru.melnenia.mpossdk.psp.PspTransaction
import ru.melnenia.mpossdk.psp.PspTransactionResult
import ru.melnenia.mpossdk.psp.TransactionFactory
import ru.melnenia.mpossdk.psp.auth.PspRequestParamsFactory
import ru.melnenia.mpossdk.qpos.QposConfigVersion
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposPspTerminalProperties
import ru.melnenia.mpossdk.qpos.QposPspTransactionResultForTerminal
import ru.melnenia.mpossdk.qpos.QposTerminalTransactionData
import ru.melnenia.mpossdk.qpos.QposTerminalTransactionData.QposEmvContactTerminalTransactionData
import ru.melnenia.mpossdk.qpos.QposTerminalTransactionData.QposEmvContactlessTerminalTransactionData
import ru.melnenia.mpossdk.qpos.QposTerminalTransactionData.QposMagneticStripeTerminalTransactionData
import ru.melnenia.mpossdk.terminal.InteractionMethod
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

/**
 * Field names in the request and the DOL keys come from the shared transactionParameters and
 * terminal data, so both factories must be built from the same transaction as this command.
 */
internal class QposTransactionPspCommand(
    private val transactionParameters: TransactionParameters,
    private val apiUrlPathFactory: ApiUrlPathFactory,
    private val requestParamsFactory: RequestParamsFactory,
    private val pspApiFactory: PspApiFactory,
    private val transactionFactory: TransactionFactory,
    private val failureTransactionRepository: QposPspFailureTransactionRepository,
    private val failureTransactionFactory: FailureTransactionFactory,
    private val qposErrorFactory: QposErrorFactory,
    private val logger: Logger,
    private val availableAttemptsForRefundAndCancellation: Int,
    private val requestDelayIsMs: Long,
    private val enableAutoCancellation: Boolean
) : PspCommand<PspTransactionResult> {

    /**
     * The same UUID goes into both the request fields and the stored failure record, so a later
     * lookup can match the two.
     */
    override suspend fun execute(): PspTransactionResult {
        val uuid = UUID.randomUUID()
        val params = requestParamsFactory.create(uuid)
        // The record is written before any network call, so it is still there if the process dies
        // mid-request. A cancellation is never stored, because the factory copies
        // transactionParameters.transactionType.
        if (enableAutoCancellation) {
            val failureTransaction = failureTransactionFactory.create(uuid)
            if (setOf(TransactionType.PAYMENT, TransactionType.REFUND).contains(failureTransaction.transactionType)) {
                failureTransactionRepository.setLastFailureTransaction(failureTransaction)
            }
        }
        // Payments get a single attempt and are never resent. Refunds and cancellations may be
        // retried up to the configured count.
        val availableAttempts = when (transactionParameters.transactionType) {
            TransactionType.PAYMENT -> 1
            TransactionType.REFUND -> availableAttemptsForRefundAndCancellation
            TransactionType.CANCELLATION -> availableAttemptsForRefundAndCancellation
        }
        return sendRequest(params, availableAttempts)
    }

    /**
     * Loops until it returns or throws. Only an HTTP_ERROR or EXCEPTION failure with attemptsLeft
     * above 1 goes round again. For example, with 3 attempts the request is sent at most three
     * times with two delays, and the third failure throws.
     */
    private suspend fun sendRequest(
        requestParams: PspRequestParams,
        availableAttempts: Int
    ): PspTransactionResult {
        var attemptsLeft = availableAttempts

        while (true) {
            // A new PspRequest is built on each pass, but it carries the same requestParams, so a
            // retry resends the same UUID and fields.
            val request = PspRequest<QposPspTransaction>(
                apiCall = { requestMap ->
                    val api = pspApiFactory.create(API::class.java)
                    return@PspRequest api.transaction(
                        apiUrlPathFactory.create(),
                        requestMap
                    )
                },
                requestParams = requestParams
            )
            logger.log("PSP << transaction(...) [available attempts: $attemptsLeft]")
            val result = request.send()
            logger.log("PSP >> $result")

            // On success, the stored failure record is no longer needed, and the result code is 0
            // with no message.
            if (result is PspResult.Success) {
                failureTransactionRepository.clearLastFailureTransaction()
                val transaction = transactionFactory.create(
                    code = 0,
                    message = null,
                    pspTransaction = result.data,
                    transactionParameters = transactionParameters
                )
                // An advice request is flagged only when the PSP returns exactly "1" and the
                // transaction is a payment. Refunds and cancellations never ask for advice.
                val needAdvice = result.data.needAdvice == "1" && (
                    transaction.transactionType == TransactionType.PAYMENT
                )
                return PspTransactionResult(
                    transaction = transaction,
                    needAdvicePspRequest = needAdvice,
                    pspTerminalProperties = createTerminalProperties(pspTransaction = result.data),
                    pspTransactionResultForTerminal = QposPspTransactionResultForTerminal(
                        tlvOfResult = result.data.tlv ?: ""
                    )
                )
            }
            if (result is PspResult.Failure) {
                // The when over the error type decides the outcome. Network errors retry or throw,
                // SESSION_TIMEOUT throws, and only DEFAULT falls through to build a result from
                // the PSP's error code and message.
                when (result.error.type) {
                    PspError.Type.HTTP_ERROR,
                    PspError.Type.EXCEPTION -> {
                        // Network-level failures are retried after a delay while attempts remain
                        if (attemptsLeft > 1) {
                            delay(requestDelayIsMs)
                            attemptsLeft--
                            continue
                        }

                        // Which error is thrown once attempts run out: a cancellation always gets
                        // the unknown-result error. Other types get a common error when
                        // auto-cancellation is on, since their failure record stays stored.
                        // Without auto-cancellation they get the unknown-result error.
                        throw if (
                            transactionParameters.transactionType == TransactionType.CANCELLATION) {
                            qposErrorFactory.createUnknownResultError(pspError = result.error)
                        } else {
                            if (enableAutoCancellation) {
                                qposErrorFactory.createCommonError(pspError = result.error)
                            } else {
                                qposErrorFactory.createUnknownResultError(pspError = result.error)
                            }
                        }
                    }
                    // A session timeout clears the record and throws; no result is returned.
                    PspError.Type.SESSION_TIMEOUT -> {
                        failureTransactionRepository.clearLastFailureTransaction()
                        throw qposErrorFactory.createCommonError(pspError = result.error)
                    }
                    PspError.Type.DEFAULT -> {
                        failureTransactionRepository.clearLastFailureTransaction()
                    }
                }
                // The PSP may send no data with an error, so an empty QposPspTransaction is used
                // to keep the factory's argument non-null.
                val transaction = transactionFactory.create(
                    code = result.error.code,
                    message = result.error.message,
                    pspTransaction = result.data ?: QposPspTransaction(),
                    transactionParameters = transactionParameters
                )
                return PspTransactionResult(
                    transaction = transaction,
                    needAdvicePspRequest = false,
                    pspTerminalProperties = createTerminalProperties(pspTransaction = result.data),
                    pspTransactionResultForTerminal = QposPspTransactionResultForTerminal(
                        tlvOfResult = result.data?.tlv ?: "8A023036"
                    )
                )
            }
        }
    }

    /**
     * Both flags are false when the transaction is null. needUpdateConfig needs "1" in any case.
     * needUpdateTpk is true for any non-empty fw_sk.
     */
    private fun createTerminalProperties(pspTransaction: QposPspTransaction?): QposPspTerminalProperties {
        return QposPspTerminalProperties(
            needUpdateConfig = pspTransaction?.needUpdateConfig?.equals(
                "1",
                ignoreCase = true
            ) == true,
            needUpdateTpk = pspTransaction?.fw_sk.isNullOrEmpty().not()
        )
    }

    private interface API {

        @POST
        suspend fun transaction(
            @Url path: String,
            @Body request: Map<String, String>
        ): PspResponse<QposPspTransaction>
    }

    internal class FailureTransactionFactory(
        private val transactionParameters: TransactionParameters,
    ) {

        /**
         * Records type, amount, current UTC time and UUID for the transaction about to be sent.
         */
        fun create(uuid: UUID): QposPspFailureTransaction {
            return QposPspFailureTransaction(
                transactionType = transactionParameters.transactionType,
                amount = transactionParameters.amount,
                registeredAt = createISODateTime(),
                uuid = uuid.toString()
            )
        }

        /**
         * Builds a new SimpleDateFormat on each call, so no formatter instance is shared between
         * threads. The 'Z' is a literal, which is correct only because the zone is set to UTC just
         * after.
         */
        private fun createISODateTime(): String {
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH)
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(System.currentTimeMillis())
        }
    }

    internal class RequestParamsFactory(
        private val sdkVersion: String,
        private val token: SessionToken,
        private val serialNumber: TerminalSerialNumber,
        private val signature: ByteArray?,
        private val transactionParameters: TransactionParameters,
        private val terminalTransactionData: TerminalTransactionData,
        private val pspRequestParamsFactory: PspRequestParamsFactory,
        private val base64Encoder: Base64Encoder
    ) {

        /**
         * Uses a LinkedHashMap, so fields keep the order in which they are added here.
         */
        fun create(uuid: UUID): PspRequestParams {
            return pspRequestParamsFactory.createRequestParams(
                sessionToken = token,
                params = LinkedHashMap<String, String>().apply {
                    this["uuid"] = uuid.toString()
                    this["dol"] = createDol()
                    this["did"] = serialNumber.serial
                    this["kcv"] = terminalTransactionData.tpkCheckValue
                    this["os"] = "android"
                    this["app_version"] = sdkVersion
                    // The signature field is sent only when a signature exists, Base64-encoded
                    // through the injected encoder.
                    signature?.also { this["sign"] = base64Encoder.encode(it) }
                    // An amount is sent only for magnetic stripe; EMV modes send none here.
                    if (terminalTransactionData.interactionMethod == InteractionMethod.MAGNETIC_STRIPE) {
                        this["amount"] = transactionParameters.amount.toMoney()
                    }
                    // Refund and cancellation share an endpoint, and this flag is what tells them
                    // apart: "0" for refund, "1" for cancellation.
                    when (transactionParameters.transactionType) {
                        TransactionType.PAYMENT -> {}
                        TransactionType.REFUND -> this["force_cancellation"] = "0"
                        TransactionType.CANCELLATION -> this["force_cancellation"] = "1"
                    }
                    // The primary operation number is sent only for refunds and cancellations,
                    // even if set on a payment.
                    transactionParameters.primaryOperationNumber?.also {
                        if (transactionParameters.transactionType == TransactionType.REFUND ||
                            transactionParameters.transactionType == TransactionType.CANCELLATION) {
                            this["number"] = it.number
                        }
                    }
                    transactionParameters.extId?.also { this["extId"] = it }
                    transactionParameters.additionalData?.also { this["add_fields"] = Gson().toJson(it) }
                    transactionParameters.description?.also { this["description"] = it }
                    // Receipt contacts and recipient_inn are sent only for payments.
                    if (transactionParameters.transactionType == TransactionType.PAYMENT) {
                        transactionParameters.email?.also { this["email"] = it }
                        transactionParameters.phone?.also { this["phone"] = it }
                        transactionParameters.recipientInn?.also { this["recipient_inn"] = it }
                    }
                }
            )
        }

        /**
         * Builds the DOL JSON from the terminal data. It throws IllegalStateException when the
         * data is not QPOS data, or when its subtype does not match the interaction method.
         */
        private fun createDol(): String {
            val data = terminalTransactionData.data as? QposTerminalTransactionData ?: throw IllegalStateException()
            val pairs = mutableListOf<Pair<String, String>>(
                "FirmwareVersion" to data.firmwareVersion.version,
                "ConfigHash" to data.configHash.toConfigHash()
            )
            // Only VERSION_1 adds ConfigVersion and the CVM flags. PinEntered and
            // SignatureRequired are each "1" only for their own CVM result.
            when (data.configVersion) {
                QposConfigVersion.VERSION_1 -> {
                    pairs.add("ConfigVersion" to "1.0")
                    pairs.add("PinEntered" to (if (terminalTransactionData.cvmResult == CVMResult.PIN_ENTERED) "1" else "0"))
                    pairs.add("SignatureRequired" to (if (terminalTransactionData.cvmResult == CVMResult.SIGNATURE_REQUIRED) "1" else "0"))
                }
            }
            // Values are typed Any, so the card fields below can be added without converting them.
            val map = mutableMapOf<String, Any>(*pairs.toTypedArray())
            // Magnetic stripe adds the encrypted track, KSN and track length. Contact EMV adds
            // only the TLV. Contactless adds the TLV, IsNFC "1" and an optional PIN block. Any
            // other subtype adds no card fields.
            if (data is QposMagneticStripeTerminalTransactionData) {
                if (terminalTransactionData.interactionMethod != InteractionMethod.MAGNETIC_STRIPE) throw IllegalStateException()
                data.also { d ->
                    map["EncTrack2"] = d.encTrack2
                    map["KSN"] = d.ksn
                    map["Track2Length"] = d.track2Length
                    d.pinBlock?.also { map["PinBlock"] = it }
                }
            } else if (data is QposEmvContactTerminalTransactionData) {
                if (terminalTransactionData.interactionMethod != InteractionMethod.EMV_CONTACT) throw IllegalStateException()
                data.also { d ->
                    map["tlv"] = d.tlv
                }
            } else if (data is QposEmvContactlessTerminalTransactionData) {
                if (terminalTransactionData.interactionMethod != InteractionMethod.EMV_CONTACTLESS) throw IllegalStateException()
                data.also { d ->
                    map["tlv"] = d.tlv
                    d.pinBlock?.also { map["PinBlock"] = it }
                    map["IsNFC"] = "1"
                }
            }
            return Gson().toJson(map)
        }

        /**
         * Splits minor units into whole and fraction and pads the fraction to two digits. For
         * example, 12345 becomes "123.45" and 1205 becomes "12.05".
         */
        private fun Long.toMoney(): String {
            val whole = this / 100
            val fraction = this % 100
            return "$whole.${if (fraction < 10L) "0" else ""}${fraction}"
        }

        /**
         * A null config hash is replaced by a fixed placeholder string, so the DOL always has a
         * ConfigHash.
         */
        private fun String?.toConfigHash(): String {
            if (this == null) return "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"
            return this
        }
    }

    internal class ApiUrlPathFactory(
        private val transactionType: TransactionType,
        private val interactionMethod: InteractionMethod
    ) {

        /**
         * Picks the path by transaction type and card method. Refund and cancellation share the
         * refund paths. Every method other than magnetic stripe uses the EMV path.
         */
        fun create(): String {
            val url = when (transactionType) {
                TransactionType.PAYMENT -> {
                    when (interactionMethod) {
                        InteractionMethod.MAGNETIC_STRIPE -> "payment/process_dspread_msr"
                        else -> "payment/process_dspread_emv"
                    }
                }
                TransactionType.REFUND,
                TransactionType.CANCELLATION -> {
                    when (interactionMethod) {
                        InteractionMethod.MAGNETIC_STRIPE -> "payment/refund_dspread_msr"
                        else -> "payment/refund_dspread_emv"
                    }
                }
            }
            return url
        }
    }

    /**
     * Every field is a nullable var with a default, so an empty instance can be built when a reply
     * carries no data. The extra fields carry the update flags, the TLV for the terminal and the
     * advice flag, each compared as strings.
     */
    private class QposPspTransaction : PspTransaction {

        override var errorCode: String? = null
        override var type: String? = null
        override var number: String? = null
        override var amount: String? = null
        override var approval: String? = null
        override var created: String? = null
        override var pan: String? = null
        override var rrn: String? = null
        override var cardLabel: String? = null
        override var aid: String? = null
        override var tvr: String? = null
        override var code: String? = null
        override var termid: String? = null
        override var cardholder: String? = null
        override var ps: String? = null
        override var slip: String? = null
        var needUpdateConfig: String? = null
        var fw_sk: String? = null
        var fw_kcv: String? = null
        var tlv: String? = null
        var needAdvice: String? = null
    }

    /**
     * Hides Android's Base64 behind an interface, so the request factory can be given another
     * encoder.
     */
    interface Base64Encoder {
        fun encode(byteArray: ByteArray): String
    }

    class DefaultBase64Encoder: Base64Encoder {
        /**
         * Base64.DEFAULT wraps output lines and ends with a newline, and that text is what goes
         * into the sign field.
         */
        override fun encode(byteArray: ByteArray): String {
            return Base64.encodeToString(byteArray, Base64.DEFAULT)
        }
    }
}
