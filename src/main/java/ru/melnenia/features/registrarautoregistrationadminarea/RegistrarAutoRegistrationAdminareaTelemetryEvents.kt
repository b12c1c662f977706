/*
 * Defines the telemetry events reported while a cash register is registered automatically from the
 * admin area. A sealed base turns the shared device identifiers in EventCommonParams into custom
 * properties, and each event can add its own keys to that map with plus. Two abstract bases turn a
 * Throwable into error properties. One serves network and service failures and resolves the reason
 * through ExceptionReasonGetter and a StringResolver. The other serves fiscal registrar driver
 * failures. Each concrete event only fixes its TelemetryEventType and a Russian description, so
 * the caller builds the params and picks the event class that matches the step.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import retrofit2.HttpException
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Sealed, so the set of auto-registration events is closed, and a when over this type can be
 * exhaustive without an else branch.
 */
sealed class RegistrarAutoRegistrationAdminareaTelemetryEvents(
    private val _commonParams: EventCommonParams
) : TelemetryEvent() {

    /**
     * Every field is nullable and defaults to null. A field left unset is still sent under its
     * key, with a null value, rather than dropped from the map.
     */
    data class EventCommonParams(
        val regCode: String? = null,
        val deviceModel: String? = null,
        val deviceFirmwareVersion: String? = null,
        val fiscalRegistrarSerialNumber: String? = null,
        val fiscalDriveNumber: String? = null
    )

    /**
     * A getter, so the map is rebuilt on every read. Subclasses call super.customProps and append
     * to it, which keeps these five keys in every event.
     */
    override val customProps: Map<String, String?>
        get() = mapOf(
            "reg_code" to _commonParams.regCode,
            "device_model" to _commonParams.deviceModel,
            "device_firmware_version" to _commonParams.deviceFirmwareVersion,
            "fiscal_registrar_serial_number" to _commonParams.fiscalRegistrarSerialNumber,
            "fiscal_drive_number" to _commonParams.fiscalDriveNumber
        )

    /**
     * Events with no extra data rely only on the inherited customProps and differ just in
     * eventType and eventDescription.
     */
    class AutoRegStarted(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Авто-регистрация кассы началась"
    }

    class AutoRegCodeEntered(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Введен регистрационный код кассы"
    }

    /**
     * This and the next few application-state events are WARNING level, while failures further
     * down are ERROR.
     */
    class AutoRegApplicationNotReady(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING

        override val eventDescription: String
            get() = "Заявка на регистрацию кассы не готова"
    }

    class AutoRegApplicationCancelled(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING

        override val eventDescription: String
            get() = "Заявка на регистрацию кассы отменена"
    }

    class AutoRegRegistrarAlreadyRegistered(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING

        override val eventDescription: String
            get() = "Касса уже зарегистрирована"
    }

    /**
     * Carries the serial and drive numbers found in the application next to the device's own
     * numbers in the common params, so both pairs appear in one event.
     */
    class AutoRegApplicationAttachedToAnotherDevice(
        _commonParams: EventCommonParams,
        private val _applicationFiscalRegistrarSerialNumber: String,
        private val _applicationFiscalDriveNumber: String
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        /**
         * With Map.plus, keys from the right-hand map win on a clash. These keys differ from the
         * base ones, so the result is the five common keys plus two.
         */
        override val customProps: Map<String, String?>
            get() = super.customProps.plus(mapOf(
                "application_fiscal_registrar_serial_number" to _applicationFiscalRegistrarSerialNumber,
                "application_fiscal_driver_number" to _applicationFiscalDriveNumber
            ))

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING

        override val eventDescription: String
            get() = "Заявка на регистрацию кассы привязана к другому устройству"
    }

    /**
     * _ffdVersion may be null, and it is then reported as a null value under ffd_version.
     */
    class AutoRegUnsupportedFfdVersion(
        _commonParams: EventCommonParams,
        private val _ffdVersion: String?
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val customProps: Map<String, String?>
            get() = super.customProps.plus(mapOf("ffd_version" to _ffdVersion))

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.WARNING

        override val eventDescription: String
            get() = "В заявке на регистрацию кассы используется неподдерживаемая версия ФФД"
    }

    /**
     * Inherits http_code, error_code and error_message from BaseFailureEvent, so the caller must
     * pass the exception and a StringResolver.
     */
    class AutoRegFiscalDataRequestFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(commonParams, _e, _stringResolver) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Неудача получения регистрационных данных кассы"
    }

    class AutoRegProductionDataRequestFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(commonParams, _e, _stringResolver) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Неудача отправки заводских данных кассы"
    }

    /**
     * An ERROR event that carries no exception, only the common params.
     */
    class AutoRegRegistrarNotFound(commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Не найдена касса для авто-регистрации"
    }

    class AutoRegFiscalRegistrarStatusReceived(
        _commonParams: EventCommonParams,
        private val _frRegNumber: String?,
        private val _isRegistered: Boolean
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        /**
         * Map values are strings, so the flag is sent as "true" or "false".
         */
        override val customProps: Map<String, String?>
            get() = super.customProps.plus(mapOf(
                "fiscal_registrar_registration_number" to _frRegNumber,
                "is_registered" to _isRegistered.toString()
            ))

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Получен статус фискального регистратора"
    }

    /**
     * Uses the driver-failure base, which needs no StringResolver, because the details are read
     * straight from the exception.
     */
    class AutoRegRegisterOperationFailure(
        commonParams: EventCommonParams,
        _e: Throwable
    ) : BaseFiscalRegistrarFailureEvent(commonParams, _e) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Не удалось выполнить операцию регистрации ККТ"
    }

    class AutoRegFiscalRegistrarStatusOperationFailure(
        commonParams: EventCommonParams,
        _e: Throwable
    ) : BaseFiscalRegistrarFailureEvent(commonParams, _e) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Не удалось выполнить операцию получения статуса фискального регистратора"
    }

    class AutoRegFiscalizationDataSendingFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(commonParams, _e, _stringResolver) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Отправка данных фискального документа 'Отчет о регистрации' завершилась неудачей"
    }

    /**
     * decline_reason defaults to null, yet the key is always present in the map.
     */
    class AutoRegRegistrationNumberAssignmentFailure(
        _commonParams: EventCommonParams,
        private val _declineReason: String? = null
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val customProps: Map<String, String?>
            get() = super.customProps.plus(mapOf("decline_reason" to _declineReason))

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Присвоение регистрационного номера завершилось неудачей"
    }

    class AutoRegApplicationStatusRequestFailure(
        commonParams: EventCommonParams,
        _e: Throwable,
        _stringResolver: StringResolver
    ) : BaseFailureEvent(commonParams, _e, _stringResolver) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Неудача получения статуса заявки"
    }

    /**
     * Reported once the registration report has been formed, with only the common params.
     */
    class AutoRegRegistrationReportFiscalized(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Сформирован отчет о регистрации ККТ"
    }

    /**
     * Like the registration-number failure, it sends decline_reason as null when no reason is
     * given.
     */
    class AutoRegFailure(
        _commonParams: EventCommonParams,
        private val _declineReason: String? = null
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val customProps: Map<String, String?>
            get() = super.customProps.plus(mapOf("decline_reason" to _declineReason))

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.ERROR

        override val eventDescription: String
            get() = "Авто-регистрация кассы завершилась неудачей"
    }

    /**
     * The closing success event, with only the common params.
     */
    class AutoRegSuccess(_commonParams: EventCommonParams) :
        RegistrarAutoRegistrationAdminareaTelemetryEvents(_commonParams) {

        override val eventType: TelemetryEventType
            get() = TelemetryEventType.INFORMATION

        override val eventDescription: String
            get() = "Успешная авто-регистрация кассы"
    }

    /**
     * Shared base for failures of network or service requests. It adds an HTTP status and a
     * resolved error reason to the common properties.
     */
    abstract class BaseFailureEvent(
        commonParams: EventCommonParams,
        private val _e: Throwable,
        private val _stringResolver: StringResolver
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(commonParams) {

        /**
         * Derived on each read. For an HttpException with code 404 it yields "404", and for
         * Exceptions.OfdException it stringifies its httpCode. Any other throwable yields null, so
         * http_code is still sent, with a null value.
         */
        private val _httpCode: String?
            get() = when (_e) {
                is HttpException -> _e.code().toString()
                is Exceptions.OfdException -> _e.httpCode.toString()
                else -> null
            }

        override val customProps: Map<String, String?>
            get() {
                // The reason is resolved anew each time customProps is read, and the
                // StringResolver is used to produce the message. Its code and message fill
                // error_code and error_message, which may be null.
                val exceptionReason = ExceptionReasonGetter.getReason(_e, _stringResolver)
                return super.customProps.plus(mapOf(
                    "http_code" to _httpCode,
                    "error_code" to exceptionReason.code,
                    "error_message" to exceptionReason.message
                ))
            }
    }

    /**
     * Shared base for failures of operations on the fiscal registrar device. It reports the
     * driver's own error details when the exception type carries them.
     */
    abstract class BaseFiscalRegistrarFailureEvent(
        commonParams: EventCommonParams,
        private val _e: Throwable
    ) : RegistrarAutoRegistrationAdminareaTelemetryEvents(commonParams) {

        /**
         * Both branches emit the same four keys, so consumers see a fixed set. For a
         * FiscalRegistrarExceptionBase, the code, message and logs come from the exception. For
         * any other throwable, only the message is kept and error_code and error_log are null.
         * error_type is the runtime class's simple name, such as "IllegalStateException".
         */
        override val customProps: Map<String, String?>
            get() = if (_e is FiscalRegistrarExceptionBase)
                super.customProps.plus(
                    mapOf(
                        "error_code" to _e.code,
                        "error_message" to _e.message,
                        "error_log" to _e.logs,
                        "error_type" to _e::class.java.simpleName
                    )
                )
            else
                super.customProps.plus(
                    mapOf(
                        "error_code" to null,
                        "error_message" to _e.message,
                        "error_log" to null,
                        "error_type" to _e::class.java.simpleName
                    )
                )
    }

}
