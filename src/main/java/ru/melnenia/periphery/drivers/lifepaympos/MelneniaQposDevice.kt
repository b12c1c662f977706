/*
 * Implements a Qpos card terminal on top of the mpossdk TransactionService and adds a per-device
 * request cache that ties each payment, refund or cancellation to one request id. Each public
 * operation first builds RequestParameters, which consumes any pending metadata.
 * runTransactionAction then fetches credentials, rejects a request id already in the cache, adapts
 * the caller's callbacks to the SDK types and starts the transaction. The request is saved once
 * the SDK reports it was sent to the host, and the outcome is stored as success or error.
 * getTransactionByRequestGuid can later answer from the cache or, for an unfinished record, by
 * asking the server.
 */
package ru.melnenia.periphery.drivers.lifepaympos

import android.content.Context
import android.util.Log

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.withTimeout

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.mpossdk.CommonMposException
import ru.melnenia.mpossdk.Credentials
import ru.melnenia.mpossdk.FailureAutoCancellationDecision
import ru.melnenia.mpossdk.LifeposCredentials
import ru.melnenia.mpossdk.LoginPassword
import ru.melnenia.mpossdk.MposApi
import ru.melnenia.mpossdk.MposException
import ru.melnenia.mpossdk.QposTransactionServiceConfig
import ru.melnenia.mpossdk.Transaction
import ru.melnenia.mpossdk.TransactionService
import ru.melnenia.mpossdk.TransactionStatus
import ru.melnenia.mpossdk.TransactionType
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatusTypes
import ru.melnenia.periphery.drivers.lifepaympos.cache.RequestCacheRepository
import ru.melnenia.periphery.drivers.lifepaympos.cache.RequestCacheState
import ru.melnenia.periphery.drivers.lifepaympos.factory.InputFactory
import ru.melnenia.periphery.drivers.lifepaympos.factory.OutputFactory
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Bound to one Bluetooth device. The SDK service and the request repository are tied to the given
 * MAC address and config for the object's whole lifetime.
 */
internal class MelneniaQposDevice(
    override val bluetoothMacAddress: String,
    override val bluetoothName: String,
    override val serial: String,
    private val _config: QposTransactionServiceConfig,
    private val _context: Context,
    private val _repository: RequestCacheRepository,
    private val _getCredentialsCallback: suspend () -> MelneniaQposDriver.Credentials?,
) : MelneniaMposDevice {

    /**
     * Assigned once in init. Every transaction goes through this service, and remove() clears its
     * local cache.
     */
    private val terminal: TransactionService

    /**
     * Derived from the serial; for example, serial 1234 gives the id 1234qpos.
     */
    override val id: String = "${serial}qpos"
    override val vendor: String = "LIFE PAY"
    override val model: String = "Qpos"
    override val softwareVersion: String = "SDK/5.3.11"
    override val firmwareVersion: String? = null
    override val additionalAttributesFilter = setOf("phone", "email", "recipient_inn", "sign_on_screen")

    /**
     * Runs at construction, so creating a device both builds the SDK service and runs the
     * repository's capacity check before any operation.
     */
    init {
        terminal = MposApi.createQposTransactionService(_context, bluetoothMacAddress, _config)

        _repository.checkCacheCapacityAndClearIfNeed()
    }

    /**
     * Pending metadata for the next request only. createRequestParameters reads it and resets it
     * to null, so setMetadata must be called again before each operation that needs it.
     */
    private var metadata: Map<String, String>? = null

    override fun setMetadata(metadata: Map<String, String>?) {
        this.metadata = metadata
    }

    /**
     * A payment in the given currency with no primary transaction; all the work is done by
     * runTransactionAction.
     */
    override suspend fun pay(
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (emvAppNames: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (errorCode: String, errorMessage: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, date: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {

        return runTransactionAction(
            createRequestParameters(
                requestGuid,
                PTEOperations.PAYMENT,
                amount,
                currency,
                additionalAttributes,
                null
            ),
            signOnScreenCallback,
            selectEmvAppCallback,
            incompleteAutoCancellationCallback,
            processingStatusCallback
        )
    }

    /**
     * Takes the currency from the primary transaction instead of a parameter, and passes that
     * transaction along so the request can reference it.
     */
    override suspend fun refund(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (emvAppNames: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (errorCode: String, errorMessage: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, date: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {

        return runTransactionAction(
            createRequestParameters(
                requestGuid,
                PTEOperations.REFUND,
                amount,
                primaryTransaction.currencyCode,
                additionalAttributes,
                primaryTransaction
            ),
            signOnScreenCallback,
            selectEmvAppCallback,
            incompleteAutoCancellationCallback,
            processingStatusCallback
        )
    }

    /**
     * Same shape as refund but with the CANCELLATION operation type.
     */
    override suspend fun cancel(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (emvAppNames: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (errorCode: String, errorMessage: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, date: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {

        return runTransactionAction(
            createRequestParameters(
                requestGuid,
                PTEOperations.CANCELLATION,
                amount,
                primaryTransaction.currencyCode,
                additionalAttributes,
                primaryTransaction
            ),
            signOnScreenCallback,
            selectEmvAppCallback,
            incompleteAutoCancellationCallback,
            processingStatusCallback
        )
    }

    /**
     * Resolves the final result of an earlier request by its guid. Credentials are fetched outside
     * the try, so a credential failure is thrown as getCredentials built it and does not pass
     * through mapException.
     */
    override suspend fun getTransactionByRequestGuid(requestGuid: String): PTTransaction {
        val credentials = getCredentials()

        try {
            // A missing record is reported as resultNotFound.
            val cache = _repository.get(requestGuid) ?: throw ExceptionFactory.resultNotFoundException()

            when (cache.state) {
                RequestCacheState.ERROR -> {
                    // A stored error is rethrown and then passed through mapException by the outer
                    // catch. An ERROR record with no error object is reported as not found.
                    throw cache.error ?: ExceptionFactory.resultNotFoundException()
                }
                RequestCacheState.SUCCESS -> {
                    return cache.response ?: throw ExceptionFactory.resultNotFoundException()
                }
                RequestCacheState.IN_PROGRESS -> {
                    // The record was saved but holds no final result, so the server is asked for
                    // the transaction by the request's extId.
                    val parameters = InputFactory().createGetTransactionParameters(cache.request.extId)
                    val service = MposApi.createGetTransactionService(_context, _config.server)

                    val transaction = try {
                        service.getTransaction(credentials, parameters)
                    } catch (e: CommonMposException) {
                        // Any SDK error while querying is reported as not found. Nothing is saved,
                        // so the record stays IN_PROGRESS and a later call can query again.
                        throw ExceptionFactory.resultNotFoundException()
                    }

                    return when (transaction.transactionStatus) {
                        TransactionStatus.SUCCESS -> {
                            // createPTTransaction also stores the success, so the next lookup
                            // takes the SUCCESS branch without a server call.
                            createPTTransaction(transaction, cache.request)
                        }
                        TransactionStatus.FAILURE -> {
                            val exception = ExceptionFactory.default(
                                transaction.errorCode ?: ExceptionFactory.UNKNOWN_ERROR_CODE,
                                transaction.message ?: "Неуспешная операция"
                            )
                            // The failure is saved before throwing so that later lookups return it
                            // from the ERROR branch.
                            _repository.saveError(requestGuid, exception)
                            throw exception
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            // Every throwable, including the ones built above, is converted by mapException before
            // it reaches the caller.
            throw ExceptionFactory.mapException(e)
        }
    }

    /**
     * Clears the SDK's local cache and deletes the stored connection metadata for this MAC. The
     * request cache in _repository is not touched here.
     */
    override suspend fun remove() {
        terminal.clearLocalCache()

        val connectedDeviceMetadataRepository = ConnectedDeviceMetadataRepository(_context)
        connectedDeviceMetadataRepository.remove(bluetoothMacAddress)
    }

    override var cacheCapacity: Int
        get() = _repository.getCapacity()
        set(value) {
            // Accepts 0 through 5000 inclusive. For example, 5000 is stored, while 5001 or -1
            // throws before the repository is called.
            if (value < 0 || value > 5000) throw IllegalArgumentException("Invalid value of cache capacity. Available values from a range [0, 5000].")

            _repository.setCapacity(value)
        }

    /**
     * Records removed here can no longer be resolved by getTransactionByRequestGuid, which reports
     * not found for a missing record.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    override fun clearCache() = _repository.deleteAll()

    @get:Throws(InterruptedException::class, ExecutionException::class)
    override val cacheInfo: MelneniaMposDevice.CacheInfo get() = _repository.getCacheInfo()

    /**
     * This implementation rejects all DEBUG members unconditionally.
     */
    override fun generateRecordsToCache_DEBUG(count: Int) {
        throw IllegalStateException("Operation available only in DEBUG.")
    }

    override var settings_DEBUG: Map<String, String>
        get() = throw IllegalStateException("Operation available only in DEBUG.")
        set(settings) {
            throw IllegalStateException("Operation available only in DEBUG.")
        }

    /**
     * Common path for pay, refund and cancel. Credentials are fetched before the try, so a
     * credential failure is neither mapped nor saved as this request's error.
     */
    private suspend fun runTransactionAction(
        requestParameters: RequestParameters,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (emvAppNames: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (errorCode: String, errorMessage: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, date: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (ProcessingStatus) -> Unit)?
    ): PTTransaction {
        val credentials = getCredentials()

        try {
            //Проверяем на дубликаты запроса в кэше
            if (_repository.get(requestParameters.requestId) != null) {
                throw ExceptionFactory.duplicateRequestException()
            }

            val inputParameters = InputFactory().create(requestParameters)

            // Built only when the caller gave a callback; otherwise null goes to the SDK. The
            // SDK's exception code, operation type and date string are translated into the
            // caller's types, and the SDK's date must be in ISO zoned date-time form or parsing
            // throws inside the callback. The caller's answer is mapped back: TRY_ONE_MORE_TIME
            // repeats the auto-cancellation and IGNORE clears it.
            val failureAutoCancellationCallback: (suspend (exception: MposException, operationType: TransactionType, amount: Long, date: String) -> FailureAutoCancellationDecision)? =
                if (incompleteAutoCancellationCallback == null) null
                else { exception: MposException, operationType: TransactionType, amount: Long, date: String ->

                    val decision = incompleteAutoCancellationCallback(
                        exception.code.toString(),
                        exception.message ?: "",
                        when (operationType) {
                            TransactionType.PAYMENT -> PTEOperations.PAYMENT
                            TransactionType.REFUND -> PTEOperations.REFUND
                            TransactionType.CANCELLATION -> PTEOperations.CANCELLATION
                        },
                        amount,
                        CurrencyCodes.RUB,
                        OffsetDateTime.parse(date, DateTimeFormatter.ISO_ZONED_DATE_TIME)
                    )

                    when (decision) {
                        IncompleteAutoCancellationDecisions.TRY_ONE_MORE_TIME -> FailureAutoCancellationDecision.REPEAT_AUTO_CANCELLATION
                        IncompleteAutoCancellationDecisions.IGNORE -> FailureAutoCancellationDecision.CLEAR_AUTO_CANCELLATION
                    }
                }

            // Saving on REQUEST_SENT_TO_HOST records the request before any host answer. A later
            // getTransactionByRequestGuid can then find a request the host may have processed even
            // when no result was stored. The status is then converted and forwarded to the caller,
            // if one was given.
            val processingStatusCallback: suspend (status: ru.melnenia.mpossdk.ProcessingStatus) -> Unit = { status ->
                //сохранение запроса заранее
                if (status == ru.melnenia.mpossdk.ProcessingStatus.REQUEST_SENT_TO_HOST) {
                    _repository.save(requestParameters)
                }

                processingStatusCallback?.invoke(status.convert())
            }

            // Suspends until the SDK finishes; the callbacks above are invoked during this call.
            val transaction = terminal.startTransaction(
                credentials, inputParameters,
                failureAutoCancellationCallback,
                signOnScreenCallback, selectEmvAppCallback,
                processingStatusCallback
            )

            // A FAILURE status becomes an exception here, which the catch below maps and saves as
            // this request's error.
            return when (transaction.transactionStatus) {
                TransactionStatus.SUCCESS -> {
                    createPTTransaction(transaction, requestParameters)
                }
                TransactionStatus.FAILURE -> {
                    throw ExceptionFactory.default(
                        transaction.errorCode ?: ExceptionFactory.UNKNOWN_ERROR_CODE,
                        transaction.message ?: "Неуспешная операция"
                    )
                }
            }
        } catch (e: Throwable) {
            // Only mapped exceptions of type CommonPaymentTerminalException are written to the
            // cache. Other exceptions are rethrown without a cache write, so a record saved at
            // REQUEST_SENT_TO_HOST stays as it was.
            val mappedException = ExceptionFactory.mapException(e)

            if (mappedException is CommonPaymentTerminalException)
                _repository.saveError(requestParameters.requestId, mappedException)

            throw mappedException
        }
    }

    /**
     * Builds the public result and records success under the request id. A conversion failure is
     * logged and reported as missed required fields, and in that case nothing is saved here.
     */
    private fun createPTTransaction(transaction: Transaction, requestParameters: RequestParameters): PTTransaction {
        val pTTransaction = try {
            OutputFactory().createPTTransaction(requestParameters, transaction)
        } catch (e: Throwable) {
            Log.e("error", "error", e)
            throw ExceptionFactory.missedRequiredFields(e)
        }

        // Reached only when the conversion succeeded.
        _repository.saveSuccess(requestParameters.requestId, pTTransaction)

        return pTTransaction
    }

    /**
     * Combines the arguments with the pending metadata through InputFactory.
     */
    private fun createRequestParameters(
        originalRequestGuid: String?,
        operationType: PTEOperations,
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        primaryTransaction: PTTransaction?
    ): RequestParameters {
        val parameters = InputFactory().createRequestParameters(
            originalRequestGuid,
            operationType,
            amount,
            currency,
            additionalAttributes,
            primaryTransaction,
            metadata
        )
        // metadata applies to a single request only
        metadata = null
        return parameters
    }

    /**
     * Maps each SDK processing status to this library's status type and a user-facing message.
     * Preliminary check, connected, configuring and stopping all map to EXECUTING and differ only
     * by message. Every branch returns and there is no return after the when, so adding a value to
     * the SDK enum stops this from compiling until it is mapped.
     */
    private fun ru.melnenia.mpossdk.ProcessingStatus.convert(): ProcessingStatus {
        when (this) {
            ru.melnenia.mpossdk.ProcessingStatus.PRELIMINARY_CHECK -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.EXECUTING,
                    null,
                    "Предварительная проверка, подождите",
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.CONNECTING -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.CONNECTING_TO_TERMINAL,
                    null,
                    "Подключение к терминалу, подождите"
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.CONNECTED -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.EXECUTING,
                    null,
                    "Терминал подключен, подождите"
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.CONFIGURING -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.EXECUTING,
                    null,
                    "Настройка терминала, подождите",
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.WAITING_CARD -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.WAITING_FOR_ANY_TYPE_CARD,
                    null,
                    "Терминал подключен, вставьте карту",
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.TERMINAL_PROCESSING -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.READING_OF_CARD,
                    null,
                    "Следуйте инструкциям на экране терминала",
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.PLEASE_SEE_PHONE -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.WAITING_FOR_USER_ATTENTION_TO_SMARTPHONE,
                    null,
                    "Разблокируйте смартфон/платежное устройство и повторно поднесите его к терминалу.",
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.STOPPING -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.EXECUTING,
                    null,
                    "Завершение работы с терминалом, подождите",
                )
            }
            ru.melnenia.mpossdk.ProcessingStatus.REQUEST_SENT_TO_HOST -> {
                return ProcessingStatus(
                    ProcessingStatusTypes.COMMUNICATING_WITH_HOST,
                    null,
                    "Запрос отправлен на хост, подождите",
                )
            }
        }
    }

    /**
     * Asks the host for credentials with a 20-second limit. A timeout or any exception from the
     * callback becomes a CREDENTIALS_ERROR_CODE exception carrying the stack trace, and a null
     * result becomes the same code without it.
     */
    private suspend fun getCredentials(): Credentials {

        val result = try {
            withTimeout(20_000L) { _getCredentialsCallback.invoke() }
        } catch (e: Throwable) {
            throw ExceptionFactory.default(ExceptionFactory.CREDENTIALS_ERROR_CODE, "Не удалось получить авторизационные данные.", e.stackTraceToString())
        }

        // Converts the driver's credential variants to SDK types. Because Credentials is sealed,
        // this when covers every case, with null handled separately.
        return when (result) {
            is MelneniaQposDriver.LifeposCredentials -> {
                LifeposCredentials(result.accessToken, result.orgGuid, result.legalEntityGuid, result.employeeGuid)
            }
            is MelneniaQposDriver.MelneniaLoginPasswordCredentials -> {
                LoginPassword(result.login, result.password)
            }
            null -> throw ExceptionFactory.default(ExceptionFactory.CREDENTIALS_ERROR_CODE, "Не удалось получить авторизационные данные.")
        }
    }
}
