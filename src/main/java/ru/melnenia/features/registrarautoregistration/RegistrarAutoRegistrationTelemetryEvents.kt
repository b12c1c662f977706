/*
 * Defines the telemetry events reported during automatic registration of a fiscal registrar, as
 * one sealed hierarchy. Each event carries an EventCommonParams, and the base customProps turns
 * its five fields into string entries. Subclasses that need more data add entries with
 * super.customProps plus their own map. Two abstract bases, one for request failures and one for
 * fiscal registrar operation failures, turn a Throwable into error entries. Every property is a
 * getter, so its value is rebuilt on each read rather than cached.
 */
package ru.melnenia.features.registrarautoregistration

import retrofit2.HttpException
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * The common params are private and read only through customProps. EventCommonParams has only
 * vals, so an event's common entries are fixed once it is built.
 */
sealed class RegistrarAutoRegistrationTelemetryEvents(
    private val _commonParams: EventCommonParams
) : TelemetryEvent() {
    /**
     * Null fields stay in the map as null-valued entries and are not dropped. For example,
     * EventCommonParams() yields all five keys with null values, so every event always has the
     * same base key set.
     */
    override val customProps: Map<String, String?> get() = mapOf(
        "reg_code" to _commonParams.regCode,
        "device_model" to _commonParams.deviceModel,
        "device_firmware_version" to _commonParams.deviceFirmwareVersion,
        "fiscal_registrar_serial_number" to _commonParams.fiscalRegistrarSerialNumber,
        "fiscal_drive_number" to _commonParams.fiscalDriveNumber
    )

    /**
     * Events without extra data only set eventType and eventDescription. Both are constant
     * getters, so these classes differ from each other only in type and text.
     */
    class AutoRegStarted(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.INFORMATION
        override val eventDescription get() = "Авто-регистрация кассы началась"
    }

    class AutoRegCodeEntered(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.INFORMATION
        override val eventDescription get() = "Введен регистрационный код кассы"
    }

    class AutoRegApplicationCancelled(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.WARNING
        override val eventDescription get() = "Заявка на регистрацию кассы отменена"
    }

    class AutoRegApplicationNotReady(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.WARNING
        override val eventDescription get() = "Заявка на регистрацию кассы не готова"
    }

    /**
     * The StringResolver is passed through to BaseFailureEvent, which needs it to build error_code
     * and error_message for this failure.
     */
    class AutoRegApplicationStatusRequestFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(
        commonParams = commonParams,
        _e = _e,
        _stringResolver = _stringResolver
    ) {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() = "Неудача получения статуса заявки"
    }

    /**
     * The two extra strings are non-null, so both added entries always carry a value, unlike the
     * nullable common fields.
     */
    class AutoRegApplicationAttachedToAnotherDevice(
        _commonParams: EventCommonParams,
        private val _applicationFiscalRegistrarSerialNumber: String,
        private val _applicationFiscalDriveNumber: String
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        /**
         * Map plus lets the right-hand map win on a duplicate key. The two keys added here do not
         * match any of the five base keys, so all seven entries survive.
         */
        override val customProps: Map<String, String?> get() =
            super.customProps + mapOf(
                "application_fiscal_registrar_serial_number" to _applicationFiscalRegistrarSerialNumber,
                "application_fiscal_driver_number" to _applicationFiscalDriveNumber
            )

        override val eventType get() = TelemetryEventType.WARNING
        override val eventDescription get() =
            "Заявка на регистрацию кассы привязана к другому устройству"
    }

    class AutoRegFiscalDataRequestFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(
        commonParams = commonParams,
        _e = _e,
        _stringResolver = _stringResolver
    ) {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() = "Неудача получения регистрационных данных кассы"
    }

    class AutoRegFiscalRegistrarStatusOperationFailure(
        commonParams: EventCommonParams,
        _e: Throwable
    ) : BaseFiscalRegistrarFailureEvent(commonParams, _e) {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() =
            "Не удалось выполнить операцию получения статуса фискального регистратора"
    }

    /**
     * _isRegistered is stored as the text "true" or "false", because customProps only holds
     * strings. _frRegNumber may be null and is then kept as a null-valued entry.
     */
    class AutoRegFiscalRegistrarStatusReceived(
        _commonParams: EventCommonParams,
        private val _frRegNumber: String?,
        private val _isRegistered: Boolean
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val customProps: Map<String, String?> get() =
            super.customProps + mapOf(
                "fiscal_registrar_registration_number" to _frRegNumber,
                "is_registered" to _isRegistered.toString()
            )

        override val eventType get() = TelemetryEventType.INFORMATION
        override val eventDescription get() = "Получен статус фискального регистратора"
    }

    class AutoRegProductionDataRequestFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(
        commonParams = commonParams,
        _e = _e,
        _stringResolver = _stringResolver
    ) {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() = "Неудача отправки заводских данных кассы"
    }

    class AutoRegRegistrarNotFound(
        commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(commonParams) {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() = "Не найдена касса для авто-регистрации"
    }

    class AutoRegRegistrarAlreadyRegistered(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.WARNING
        override val eventDescription get() = "Касса уже зарегистрирована"
    }

    /**
     * A null _ffdVersion still adds the ffd_version key, with a null value.
     */
    class AutoRegUnsupportedFfdVersion(
        _commonParams: EventCommonParams,
        private val _ffdVersion: String?
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val customProps: Map<String, String?> get() =
            super.customProps + mapOf("ffd_version" to _ffdVersion)

        override val eventType get() = TelemetryEventType.WARNING
        override val eventDescription get() =
            "В заявке на регистрацию кассы используется неподдерживаемая версия ФФД"
    }

    /**
     * _declineReason defaults to null, so callers may omit it, and decline_reason is then reported
     * with a null value.
     */
    class AutoRegRegistrationNumberAssignmentFailure(
        _commonParams: EventCommonParams,
        private val _declineReason: String? = null
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val customProps: Map<String, String?> get() =
            super.customProps + mapOf("decline_reason" to _declineReason)

        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() =
            "Присвоение регистрационного номера завершилось неудачей"
    }

    class AutoRegRegistrationReportFiscalized(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.INFORMATION
        override val eventDescription get() = "Сформирован отчет о регистрации ККТ"
    }

    class AutoRegRegisterOperationFailure(
        commonParams: EventCommonParams,
        _e: Throwable
    ) : BaseFiscalRegistrarFailureEvent(commonParams, _e) {
        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() = "Не удалось выполнить операцию регистрации ККТ"
    }

    class AutoRegSuccess(
        _commonParams: EventCommonParams
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val eventType get() = TelemetryEventType.INFORMATION
        override val eventDescription get() = "Успешная авто-регистрация кассы"
    }

    /**
     * This event uses the same decline_reason handling as
     * AutoRegRegistrationNumberAssignmentFailure, so a missing reason still adds the key with a
     * null value.
     */
    class AutoRegFailure(
        _commonParams: EventCommonParams,
        private val _declineReason: String? = null
    ) : RegistrarAutoRegistrationTelemetryEvents(_commonParams) {
        override val customProps: Map<String, String?> get() =
            super.customProps + mapOf("decline_reason" to _declineReason)

        override val eventType get() = TelemetryEventType.ERROR
        override val eventDescription get() =
            "Авто-регистрация кассы завершилась неудачей"
    }

    /**
     * This base serves the request failures (application status, fiscal data and production data).
     * It adds an HTTP code plus a code and message taken from ExceptionReasonGetter, on top of the
     * common entries.
     */
    abstract class BaseFailureEvent(
        commonParams: EventCommonParams,
        private val _e: Throwable,
        private val _stringResolver: StringResolver
    ) : RegistrarAutoRegistrationTelemetryEvents(commonParams) {

        /**
         * The reason is rebuilt by ExceptionReasonGetter each time customProps is read, and is not
         * stored in the event.
         */
        override val customProps: Map<String, String?> get() {
            val reason = ExceptionReasonGetter.getReason(_e, _stringResolver)

            return super.customProps + mapOf(
                "http_code" to _httpCode,
                "error_code" to reason.code,
                "error_message" to reason.message
            )
        }

        /**
         * The when smart-casts the private val _e to reach each type's own code. For example, an
         * HttpException with code 404 gives "404". Any other Throwable gives null, yet http_code
         * is still added as a key.
         */
        private val _httpCode
            get() = when (_e) {
                is HttpException -> _e.code().toString()
                is Exceptions.OfdException -> _e.httpCode.toString()
                else -> null
            }
    }

    /**
     * This base serves the status and register operation failures. It needs no StringResolver,
     * because the message comes straight from the Throwable.
     */
    abstract class BaseFiscalRegistrarFailureEvent(
        commonParams: EventCommonParams,
        private val _e: Throwable
    ) : RegistrarAutoRegistrationTelemetryEvents(commonParams) {
        /**
         * Both branches add the same four keys, so the key set does not depend on the exception
         * type. Only a FiscalRegistrarExceptionBase supplies code and logs, and any other
         * Throwable reports those two as null.
         */
        override val customProps: Map<String, String?> get() = if (_e is FiscalRegistrarExceptionBase)
            super.customProps + mapOf(
                "error_code" to _e.code,
                "error_message" to _e.message,
                "error_log" to _e.logs,
                "error_type" to _e::class.java.simpleName
            )
        else
            super.customProps + mapOf(
                "error_code" to null,
                "error_message" to _e.message,
                "error_log" to null,
                "error_type" to _e::class.java.simpleName
            )
    }

    /**
     * Every field defaults to null, so callers can build params before the registration code,
     * device or drive data are known. As a data class it also offers copy, so later stages can
     * fill in fields without changing the earlier object.
     */
    data class EventCommonParams(
        val regCode: String? = null,
        val deviceModel: String? = null,
        val deviceFirmwareVersion: String? = null,
        val fiscalRegistrarSerialNumber: String? = null,
        val fiscalDriveNumber: String? = null
    )
}
