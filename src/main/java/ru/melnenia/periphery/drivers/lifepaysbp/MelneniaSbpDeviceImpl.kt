/*
 * Runs quick-payment invoices and refunds for one device, keeping each transaction in a repository
 * keyed by request GUID and saving it again after every step. Each step is creating the record
 * locally, registering it on the server, then receiving its result. A repeated call with the same
 * GUID picks up from the stored state instead of starting over. Public operations other than
 * clearCache and deactivate run inside the state manager's runOperation. An invoice must be
 * requested before it can be awaited, because awaiting looks the payment up in the repository and
 * needs its server number.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.lifepaysbp.api.PaymentApi
import ru.melnenia.periphery.drivers.lifepaysbp.api.RefundApi
import ru.melnenia.periphery.models.quickpayments.QPEOperations
import ru.melnenia.periphery.models.quickpayments.QPInvoice
import ru.melnenia.periphery.models.quickpayments.QPTransaction

internal class MelneniaSbpDeviceImpl(
    override val id: String,
    override val vendor: String,
    override val model: String,
    override val firmwareVersion: String?,
    override val softwareVersion: String?,
    override val serial: String?,
    private val _deviceStateManager: DeviceStateManager,
    private val _errors: Errors,
    private val _transactionRepository: TransactionRepository,
    private val _paymentApi: PaymentApi,
    private val _refundApi: RefundApi,
    private val _transactionFactory: TransactionFactory,
    private val _qpTransactionFactory: QPTransactionFactory,
    private val _logger: Logger,
): MelneniaQuickPaymentDevice {

    /**
     * Prefix for every log line, so messages from several devices can be told apart by id.
     */
    private val _TAG = "[Device($id)]"

    /**
     * Does nothing when the state manager already reports the device as deactivated, so
     * deactivateDevice is not called a second time.
     */
    @Suppress("UNUSED")
    fun deactivate() {
        _logger.log("$_TAG deactivate()")
        if (_deviceStateManager.isDeviceDeactivated)
            return
        _deviceStateManager.deactivateDevice()
    }

    /**
     * After this, an await on an earlier invoice throws invoiceNotFound, and a request with an old
     * GUID builds a brand-new payment.
     */
    override suspend fun clearCache() {
        _logger.log("$_TAG clearCache()")
        _transactionRepository.deleteAll()
    }

    /**
     * Returns the invoice in three stages: find or create the local payment, register it on the
     * server if it has no number, then build the QPInvoice from the stored payment. For example,
     * repeating a call with the same GUID and amount 100 after server creation returns the cached
     * payload with no network call. Repeating it with amount 200 throws amountsDiffer.
     */
    override suspend fun requestQuickPaymentsInvoice(
        amount: Long,
        currencyCode: CurrencyCodes,
        purpose: String,
        requestGuid: String,
        metadata: Map<String, String>?,
        qrTtl: Int?
    ) = _deviceStateManager.runOperation {
        _logger.log("$_TAG requestQuickPaymentsInvoice(requestGuid: $requestGuid, amount: $amount)")
        // Try to retrieve previously created payment from cache
        val cachedPayment = _transactionRepository.get(requestGuid)
        // Declared var because it is replaced by the server-created version below.
        var payment = if (cachedPayment != null) {
            _logger.log("$_TAG transaction contains in cache")
            // Payments and refunds share one GUID key space, so a GUID already used for a refund
            // is rejected here.
            val payment = if(cachedPayment is Payment)
                cachedPayment
            else
                throw _errors.wrongTransactionType()

            // Only amount and currency are checked; purpose, metadata and qrTtl of the new call
            // are ignored for a cached payment.
            if(amount != payment.amount)
                throw _errors.amountsDiffer()
            if(currencyCode != payment.currencyCode)
                throw _errors.currencyCodeDiffer()

            payment
        } else {
            val payment = _transactionFactory.buildInitedPayment(
                requestId = requestGuid,
                amount = amount,
                currencyCode = currencyCode,
                metadata = metadata,
                qrTtl = qrTtl,
                purpose = purpose
            )
            // Saved before the network call, so if the server call fails, a retry reuses the same
            // stored payment and its uuid.
            _transactionRepository.saveOrUpdate(payment)
            payment
        }
        // A non-null number is what marks a payment as already registered on the server.
        val paymentResponsePayload = if (payment.number != null) { // Already created on server
            _logger.log("$_TAG payment already created on server")

            // A null payload raises IllegalStateException; a null qrTtl falls back to
            // DEFAULT_TTL_TIME.
            QPInvoice(
                urlBasedPayload = payment.payload ?: error("missing payload"),
                createdAt = payment.created.toOffsetDateTimeFromMillis(),
                qrTtl = payment.qrTtl ?: DEFAULT_TTL_TIME
            )
        } else { // Creating payment on server
            val apiRes = _paymentApi.createOrGetPayment(
                amount = payment.amount,
                uuid = payment.uuid,
                purpose = payment.purpose,
                metadata = payment.metadata,
                qrTtl = payment.qrTtl
            )

            payment = _transactionFactory.buildCreatedOnServerPayment(
                payment = payment,
                apiPayment = apiRes
            )
            // The server number and payload are stored before the invoice is returned, so the next
            // call takes the cached branch.
            _transactionRepository.saveOrUpdate(payment)

            QPInvoice(
                urlBasedPayload = payment.payload ?: error("missing payload"),
                createdAt = payment.created.toOffsetDateTimeFromMillis(),
                qrTtl = payment.qrTtl ?: DEFAULT_TTL_TIME
            )
        }

        paymentResponsePayload
    }

    /**
     * Returns a stored result without network access; otherwise it waits for the server result,
     * converts it, confirms the payment and stores the successful payment.
     */
    override suspend fun awaitQuickPaymentsTransaction(invoice: QPInvoice): QPTransaction = _deviceStateManager.runOperation {
        _logger.log("$_TAG awaitQuickPaymentsTransaction(invoice: [payload: ${invoice.urlBasedPayload}]")

        val cachedPayment = _transactionRepository.get(invoice)
        val payment = if (cachedPayment != null) {
            cachedPayment
        } else {
            _logger.log("$_TAG transaction not contains in cache")
            throw _errors.invoiceNotFound()
        }
        // A cached payment without a server number fails here with IllegalStateException.
        val paymentNumber = payment.number ?: error("missing number")

        val paymentTransaction = if (payment.result != null) { // Payment result is available
            payment.result
        } else { // Awaiting Payment result from server
            val apiRes = _paymentApi.awaitPaymentResult(number = paymentNumber)

            val newTransactionResult = _qpTransactionFactory.create(
                transaction = payment,
                result = apiRes
            )

            val successfulPayment = _transactionFactory.buildSuccessfulPayment(
                payment = payment,
                qpTransaction = newTransactionResult
            )

            // Confirmation happens before saving, so if it throws, nothing is stored and a retry
            // waits for the result and confirms again.
            _paymentApi.confirmPayment(number = paymentNumber)

            _transactionRepository.saveOrUpdate(successfulPayment)

            newTransactionResult
        }
        paymentTransaction
    }

    /**
     * Follows the same GUID-resume pattern as invoice creation, but it also waits for the result
     * within the same call.
     */
    override suspend fun refundForQuickPaymentsTransaction(
        primaryTransaction: QPTransaction,
        amount: Long,
        requestGuid: String,
        metadata: Map<String, String>?
    ): QPTransaction = _deviceStateManager.runOperation {
        _logger.log("$_TAG refundForQuickPaymentsTransaction(requestGuid: $requestGuid, amount: $amount, number: ${primaryTransaction.transactionId})")

        // Only a PAYMENT transaction can be refunded; any other operation type throws before the
        // repository is touched.
        if (primaryTransaction.operation != QPEOperations.PAYMENT)
            throw _errors.typeShouldBePayment()

        val cachedRefund = _transactionRepository.get(requestGuid)
        var refund = if (cachedRefund != null) {
            _logger.log("$_TAG transaction contains in cache")
            val refund = if(cachedRefund is Refund)
                cachedRefund
            else
                throw _errors.wrongTransactionType()

            if(amount != refund.amount)
                throw _errors.amountsDiffer()
            // The caller passes no currency, so the cached refund is compared with the primary
            // transaction's currency.
            if(primaryTransaction.currency != refund.currencyCode)
                throw _errors.currencyCodeDiffer()

            refund
        } else {
            val refund = _transactionFactory.buildInitedRefund(
                requestId = requestGuid,
                primaryTransaction = primaryTransaction,
                amount = amount,
                metadata = metadata
            )
            // Stored before the server call, so a retry reuses the same uuid.
            _transactionRepository.saveOrUpdate(refund)
            refund
        }

        // A refund that already has a number skips creation and goes straight to the result stage.
        if (refund.number != null) {
            _logger.log("$_TAG refund already created on server")
        } else {
            val apiRes = _refundApi.createOrGetRefund(
                paymentNumber = refund.paymentNumber,
                amount = refund.amount,
                uuid = refund.uuid,
                metadata = refund.metadata
            )
            refund = _transactionFactory.buildCreatedOnServerRefund(
                refund = refund,
                apiRefund = apiRes
            )
            _transactionRepository.saveOrUpdate(refund)
        }

        val refundTransactionResult = if (refund.result != null) {
            refund.result
        } else {
            // Always set at this point, either from the cache or from buildCreatedOnServerRefund
            // just above.
            val number = refund.number ?: error("missing number")
            val apiRes = _refundApi.awaitRefundResult(number)

            val newTransactionResult = _qpTransactionFactory.create(
                transaction = refund,
                result = apiRes
            )
            val successfulRefund = _transactionFactory.buildSuccessfulRefund(
                refund = refund,
                qpTransaction = newTransactionResult
            )
            // Unlike payments, a refund is stored without any confirm call to the server.
            _transactionRepository.saveOrUpdate(successfulRefund)

            newTransactionResult
        }
        refundTransactionResult
    }

    /**
     * DEFAULT_TTL_TIME is the qrTtl placed in an invoice when the stored payment has none.
     */
    private companion object {
        @Deprecated("May became deprecated")
        const val DEFAULT_TTL_TIME = 4320
    }
}
