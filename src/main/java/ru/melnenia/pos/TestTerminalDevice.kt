/*
 * Emulates a payment terminal for payments and refunds with no device behind it. Each operation
 * passes through timed status notifications and, depending on flags in TestTerminalSettings, asks
 * the caller's callbacks for an auto-cancellation decision, an EMV application choice and an
 * on-screen signature, then returns a PTTransaction or throws CommonPaymentTerminalException. pay
 * and refund only pick the operation type and currency and hand off to testTransaction, which runs
 * the steps in a fixed order. Each interactive step runs its callback on
 * Dispatchers.Main.immediate under a timeout taken from the settings, and maps a timeout and any
 * other failure to different error codes. Besides the settings, the only shared state is one
 * Random used for generated values.
 */
package ru.melnenia.pos

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.random.Random
import org.threeten.bp.OffsetDateTime
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.connectivity.IConnectableByBluetooth
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsBasePaymentOperations
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsIncompleteAutoCancellationDecision
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsProcessingStatusAwareness
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSelectEmvApp
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSignOnScreen
import ru.melnenia.periphery.drivers.features.paymentterminals.ISupportsSoftPosModeSwitching
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.features.paymentterminals.models.IncompleteAutoCancellationDecisions
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatusTypes
import ru.melnenia.periphery.models.paymentterminals.PTAdditionalAttribute
import ru.melnenia.periphery.models.paymentterminals.PTEOperations
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * Every capability interface is served by the same testTransaction flow. _settings is read again
 * at each step of each call rather than captured once, so its flags and timeouts decide behaviour
 * per operation.
 */
class TestTerminalDevice(
    private val _settings: TestTerminalSettings,
) : IPaymentTerminal,
    ISupportsBasePaymentOperations,
    ISupportsProcessingStatusAwareness,
    ISupportsSelectEmvApp,
    ISupportsSignOnScreen,
    ISupportsIncompleteAutoCancellationDecision,
    IConnectableByBluetooth,
    ISupportsSoftPosModeSwitching
{
    // Identity and Bluetooth values are constants, so every instance reports the same id, serial
    // and MAC string.
    override val firmwareVersion: String = "1.0.0"
    override val id: String = "TestTerminalDevice_ID"
    override val model: String = "Тестовый терминал"
    override val serial: String = "1234567890"
    override val softwareVersion: String = "1.0.0"
    override val vendor: String = "ACME TERMINALS"

    override val bluetoothMacAddress: String = "bluetoothMacAddress"
    override val bluetoothName: String = "bluetoothName"

    // region Fields

    private val _random = Random.Default

    // endregion

    override suspend fun remove() {
        // Removal only prints to standard output; the class holds no connection or resource to
        // release.
        println("remove")
    }

    // A payment uses the caller's currency and passes every callback through unchanged.
    override suspend fun pay(
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (apps: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (operationErrorCode: String, operationErrorText: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, creationDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        return testTransaction(
            operationType = PTEOperations.PAYMENT,
            amount = amount,
            currency = currency,
            additionalAttributes = additionalAttributes,
            signOnScreenCallback = signOnScreenCallback,
            selectEmvAppCallback = selectEmvAppCallback,
            incompleteAutoCancellationCallback = incompleteAutoCancellationCallback,
            processingStatusCallback = processingStatusCallback,
        )
    }

    // A refund reads only currencyCode from primaryTransaction; the amount is passed through as
    // given.
    override suspend fun refund(
        primaryTransaction: PTTransaction,
        amount: Long,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (apps: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (operationErrorCode: String, operationErrorText: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, creationDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?,
        requestGuid: String?
    ): PTTransaction {
        return testTransaction(
            operationType = PTEOperations.REFUND,
            amount = amount,
            currency = primaryTransaction.currencyCode,
            additionalAttributes = additionalAttributes,
            signOnScreenCallback = signOnScreenCallback,
            selectEmvAppCallback = selectEmvAppCallback,
            incompleteAutoCancellationCallback = incompleteAutoCancellationCallback,
            processingStatusCallback = processingStatusCallback,
        )
    }

    // Steps run in a fixed order: start notice, auto-cancellation, EMV choice, smartphone notice,
    // signature, then the success check. With every flag on and no retries, the fixed waits add up
    // to 2 + 2 + 2 + 5 + 2 = 13 seconds, plus the time the callbacks take.
    private suspend fun testTransaction(
        operationType: PTEOperations,
        amount: Long,
        currency: CurrencyCodes,
        additionalAttributes: List<PTAdditionalAttribute>?,
        signOnScreenCallback: (suspend () -> ByteArray)?,
        selectEmvAppCallback: (suspend (apps: List<String>) -> Int)?,
        incompleteAutoCancellationCallback: (suspend (operationErrorCode: String, operationErrorText: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, creationDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions)?,
        processingStatusCallback: (suspend (processingStatus: ProcessingStatus) -> Unit)?
    ): PTTransaction {
        // A null processingStatusCallback is replaced with a no-op. The other callbacks are needed
        // only when their setting flag is on.
        val processingStatusCallback: suspend (processingStatus: ProcessingStatus) -> Unit = processingStatusCallback ?: {}
        // Every operation begins with an EXECUTING status and a 2-second wait, even when all flags
        // are off.
        callExecutingNotification(processingStatusCallback = processingStatusCallback, delay = 2000)

        // When a flag is on, its callback must be non-null, or !! throws NullPointerException
        // before the step starts; the EMV and signature steps below follow the same rule.
        if (_settings.incompleteAutoCancellationCallback) {
            val numberOfAutoCancellation = _settings.numberOfAutoCancellation
            // numberOfAutoCancellation caps how many times the decision is requested, e.g. 3
            // allows at most three prompts if the user keeps choosing to retry.
            callIncompleteAutoCancellationCallback(
                incompleteAutoCancellationCallback = incompleteAutoCancellationCallback!!,
                processingStatusCallback = processingStatusCallback,
                availableAttempts = numberOfAutoCancellation,
            )
        }

        // The index returned by the callback is discarded; only a timeout or an exception changes
        // the outcome of this step.
        if (_settings.selectEmvAppCallback) {
            callSelectEmvAppCallback(
                selectEmvAppCallback = selectEmvAppCallback!!,
                processingStatusCallback = processingStatusCallback,
            )
        }

        // Nothing is awaited from the caller here; the status is sent and the fixed 5-second delay
        // is the whole step.
        if (_settings.waitingForUserAttentionToSmartphoneNotification) {
            val status = ProcessingStatus(
                type = ProcessingStatusTypes.WAITING_FOR_USER_ATTENTION_TO_SMARTPHONE,
                code = null,
                message = "Разблокируйте смартфон/платежное устройство и повторно поднесите его к терминалу."
            )
            processingStatusCallback.invoke(status)
            delay(5000)
        }

        if (_settings.signOnScreenCallback) {
            callSignOnScreenCallback(
                signOnScreenCallback = signOnScreenCallback!!,
                processingStatusCallback = processingStatusCallback,
            )
        }

        // The decline is raised only after every enabled step has finished, so a declined run
        // still goes through all the callbacks and delays first.
        if (!_settings.successfulResult) throw CommonPaymentTerminalException(
            code = "50555",
            logs = "",
            message = "Транзакция отклонена."
        )

        // The RRN is "00074" plus 7 digits from [1_000_000, 10_000_000), so it is always 12
        // characters, e.g. "000741234567".
        val rrn = "00074"+_random.nextLong(1_000_000, 10_000_000).toString()
        // registeredAt is the current time, while the receipt text below carries its own fixed
        // date.
        val time = OffsetDateTime.now()

        // Card, authorization, AID and host fields are constants; only the operation, amount,
        // currency, RRN, time and attributes change between calls. printView is constant text and
        // does not use the actual amount, RRN or time.
        return PTTransaction(
            operation = operationType,
            terminalId = "TEST_TID",
            amount = amount,
            currencyCode = currency,
            registeredAt = time,
            authorizationCode = "eec28d",
            referenceRetrievalNumber = rrn,
            emvApplicationIdentifier = "A0000000041010",
            emvApplicationLabel = "MasterCard",
            cardNumber = "532130******2013",
            cardholderName = "",
            hostResponseCode = "00",
            printView = "================================\n" +
                    "\r         ЗАО \"company\"          \n" +
                    "\r================================\n" +
                    "\r\n" +
                    "\r             Оплата             \n" +
                    "\r            ОДОБРЕНО            \n" +
                    "\rСумма:                 937,16\u00a0р.\n" +
                    "\rRRN:                000742638135\n" +
                    "\rКод авторизации:          eec28d\n" +
                    "\rКод ответа:                   00\n" +
                    "\r           Cless EMV            \n" +
                    "\rКарта:                MasterCard\n" +
                    "\r                       **** 2013\n" +
                    "\rAID:              A0000000041010\n" +
                    "\rTVR:                  0000008001\n" +
                    "\rДата/время хоста:               \n" +
                    "\r                  23.06.20/17:21\n" +
                    "\rДата/время терминала:           \n" +
                    "\r                  23.06.20/17:21\n" +
                    "\r\n" +
                    "\r\n" +
                    "\r        _______________         \n" +
                    "\r       (подпись кассира)        \n" +
                    "\r\n" +
                    "\r\n" +
                    "\r         Сохраните чек          \n" +
                    "\r________________________________\n" +
                    "\r\n" +
                    "\r",
            additionalAttributes = additionalAttributes,
        )
    }

    // Asks the caller how to handle an incomplete auto-cancellation and repeats while the answer
    // is TRY_ONE_MORE_TIME and attempts remain. For example, with availableAttempts 2 and two
    // retry answers, the callback runs twice and the second call ends the recursion because 1 is
    // not greater than 1.
    private suspend fun callIncompleteAutoCancellationCallback(
        incompleteAutoCancellationCallback: suspend (operationErrorCode: String, operationErrorText: String, operationType: PTEOperations, amount: Long, currencyCode: CurrencyCodes, creationDateTime: OffsetDateTime) -> IncompleteAutoCancellationDecisions,
        processingStatusCallback: suspend (processingStatus: ProcessingStatus) -> Unit,
        availableAttempts: Int
    ) {
        // Any answer other than TRY_ONE_MORE_TIME ends this step and the operation continues
        // normally.
        val decisions = try {
            withContext(Dispatchers.Main.immediate) {
                withTimeout(_settings.incompleteAutoCancellationCallbackTimeout) {

                    // The reported operation is chosen at random, independent of the running one;
                    // the amount lies in [1, 19999] because the upper bound is exclusive, the
                    // currency is always RUB and the time is one hour before now.
                    val operationType = listOf(PTEOperations.PAYMENT, PTEOperations.REFUND).random(_random)
                    val amount = _random.nextLong(1,20000)
                    val time = OffsetDateTime.now().minusHours(1)

                    incompleteAutoCancellationCallback.invoke(
                        "700",
                        "Не удалось получить ответ от сервера.",
                        operationType, amount, CurrencyCodes.RUB, time
                    )
                }
            }
        } catch (ex: Throwable) {
            // Unlike the EMV and signature steps, no stopping notification is sent before
            // throwing. A timeout maps to 90136, and any other exception, including one thrown by
            // the callback itself, maps to 90137.
            throw when (ex) {
                is TimeoutCancellationException -> CommonPaymentTerminalException(
                    code = "90136",
                    logs = "",
                    message = "Превышено время отведенное на запрос решения пользователя по неудачной авто-отмене."
                )
                else -> CommonPaymentTerminalException(
                    code = "90137",
                    logs = "",
                    message = "Запрос решения пользователя по неудачной авто-отмене был отменен пользователем."
                )
            }
        }
        // Each answered prompt is followed by a 2-second EXECUTING notice, so three retries add 6
        // seconds.
        callExecutingNotification(
            processingStatusCallback = processingStatusCallback,
            delay = 2000
        )
        // A positive count is required to repeat; with availableAttempts of 0 or less, the
        // callback still runs once, because the check only comes after it.
        if (decisions == IncompleteAutoCancellationDecisions.TRY_ONE_MORE_TIME && availableAttempts > 1) {
            callIncompleteAutoCancellationCallback(
                incompleteAutoCancellationCallback = incompleteAutoCancellationCallback,
                processingStatusCallback = processingStatusCallback,
                availableAttempts = availableAttempts - 1
            )
        }
    }

    private suspend fun callSelectEmvAppCallback(
        selectEmvAppCallback: suspend (apps: List<String>) -> Int,
        processingStatusCallback: suspend (processingStatus: ProcessingStatus) -> Unit,
    ) {
        try {
            withContext(Dispatchers.Main.immediate) {
                withTimeout(_settings.selectEmvAppCallbackTimeout) {
                    // nextInt excludes the upper bound, so the list holds 2 to 6 entries, numbered
                    // from 1.
                    val lastNumber = _random.nextInt(2,7)
                    val list = (1..lastNumber).map { "Приложение номер $it" }
                    selectEmvAppCallback.invoke(list)
                }
            }
        } catch (ex: Throwable) {
            // Before the error is rethrown, the caller gets a stopping status and a 2-second wait,
            // so a failed choice takes at least that long to surface.
            callStoppingNotification(processingStatusCallback)
            throw when (ex) {
                is TimeoutCancellationException -> CommonPaymentTerminalException(
                    code = "90132",
                    logs = "",
                    message = "Превышено время отведенное на выбор приложения карты.")
                else -> CommonPaymentTerminalException(
                    code = "90133",
                    logs = "",
                    message = "Выбор приложения карты был отменен пользователем.")
            }
        }
        callExecutingNotification(
            processingStatusCallback = processingStatusCallback,
            delay = 2000
        )
    }

    // The callback type allows a nullable ByteArray, so the non-null callback from testTransaction
    // fits; the returned bytes are discarded.
    private suspend fun callSignOnScreenCallback(
        signOnScreenCallback: suspend () -> ByteArray?,
        processingStatusCallback: suspend (processingStatus: ProcessingStatus) -> Unit
    ) {
        try {
            withContext(Dispatchers.Main.immediate) {
                withTimeout(_settings.signOnScreenCallbackTimeout) {
                    signOnScreenCallback.invoke()
                }
            }
        } catch (ex: Throwable) {
            // As in the EMV step, a stopping notice and a 2-second wait come first; a timeout maps
            // to 90131 and any other exception to 90134.
            callStoppingNotification(processingStatusCallback)
            throw when (ex) {
                is TimeoutCancellationException -> CommonPaymentTerminalException(
                    code = "90131",
                    logs = "",
                    message = "Превышено время отведенное на ввод подписи.")
                else -> CommonPaymentTerminalException(
                    code = "90134",
                    logs = "",
                    message = "Ввод подписи был отменен пользователем.")
            }
        }
        callExecutingNotification(
            processingStatusCallback = processingStatusCallback,
            delay = 2000
        )
    }

    // Uses the same EXECUTING type as the progress notices, so only the message text sets it
    // apart.
    private suspend fun callStoppingNotification(processingStatusCallback: suspend (processingStatus: ProcessingStatus) -> Unit) {
        callExecutingNotification(
            processingStatusCallback = processingStatusCallback,
            delay = 2000,
            message = "Завершение работы с терминалом, подождите"
        )
    }

    // Sends the status first and then suspends; the call delay(delay) still resolves to the
    // coroutine function, because the Long parameter cannot be invoked. The wait therefore always
    // follows the callback, and an exception from the callback skips it.
    private suspend fun callExecutingNotification(
        processingStatusCallback: suspend (processingStatus: ProcessingStatus) -> Unit,
        delay: Long,
        message: String = "Подождите несколько секунд.",
    ) {
        val status = ProcessingStatus(
            type = ProcessingStatusTypes.EXECUTING,
            code = null,
            message = message
        )
        processingStatusCallback.invoke(status)
        delay(delay)
    }
}
