/*
 * Defines the telemetry events that the periphery manager reports: device search results, default
 * devices picked at startup, and each automatic or manual choice of a default fiscal registrar,
 * receipt printer, payment terminal, quick payments terminal, display, scanner or BNPL terminal.
 * Each event fills in three overrides: customProps (a flat string-to-string map), eventType
 * (INFORMATION or ERROR) and eventDescription (a fixed Russian text). The fiscal-registrar events
 * share three protected helpers on the sealed base. These helpers turn a registrar, a
 * PeripherySetFrException and a FiscalRegistrarStatus into string maps, which are then merged.
 * Missing values usually become empty strings, but a null registrar or status in the buildMap
 * events drops its keys entirely.
 */
package ru.melnenia.core.services.periphery

import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.periphery.drivers.classes.IBNPLTerminal
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.drivers.classes.IQuickPaymentsTerminal
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

/**
 * Being sealed, the set of event kinds is closed, so a when over these events can be exhaustive.
 * The helpers are protected, so only subclasses can call them when building their props.
 */
sealed class PeripheryManagerTelemetryEvents : TelemetryEvent() {
    /**
     * Always yields exactly four keys; model and vendor go in as is, while a null firmware or
     * software version is written as an empty string so that consumers always find the key.
     */
    protected fun IFiscalRegistrar.getProps(): Map<String, String> {
        return mapOf(
            "device_model" to model,
            "device_vendor" to vendor,
            "firmware_version" to (this.firmwareVersion ?: ""),
            "software_version" to (this.softwareVersion ?: "")
        )
    }
    /**
     * Flattens a fiscal-registrar setup error into telemetry keys; the status and reason lookups
     * below list five subtypes with no else branch, so adding a subtype forces both whens to be
     * updated before this compiles.
     */
    protected fun PeripheryExceptions.PeripherySetFrException.getProps(): Map<String, String> {
        // Only three of the five subtypes carry a registrar status; for the disabled-fiscalization
        // and not-found cases it is null, which later empties the status key and suppresses the
        // basic status keys.
        val status = when (this) {
            is PeripheryExceptions.NeedToRegisterFrException -> this.status
            is PeripheryExceptions.FrFailureException -> this.status
            is PeripheryExceptions.FrIsNotCompatibleWithOutletException -> this.status
            is PeripheryExceptions.FiscalizationIsDisabledException -> null
            is PeripheryExceptions.FrNotFoundException -> null
        }
        // Every subtype except FrNotFoundException maps to a fixed Russian explanation; the
        // not-found case instead reports the name of its own reason value, so its text depends on
        // that value rather than on this table.
        val reason = when (this) {
            is PeripheryExceptions.FiscalizationIsDisabledException -> "Для выбранной торговой точки отключена фискализация"
            is PeripheryExceptions.FrFailureException -> "Ошибка при взаимодействии с фискальным регистратором."
            is PeripheryExceptions.FrIsNotCompatibleWithOutletException -> "ИНН или СНО фискального регистратора не совместимы с настройками торговой точки."
            is PeripheryExceptions.FrNotFoundException -> this.reason.name
            is PeripheryExceptions.NeedToRegisterFrException -> "Фискальный регистратор не зарегистрирован."
        }
        // The five error keys are always present, with nulls turned into empty strings, and the
        // basic status map is appended with map plus. For example,
        // FiscalizationIsDisabledException yields status "" and no registration_number or
        // ffd_version keys, while FrFailureException with a status adds both.
        return mapOf(
            "status" to (status?.toJSON() ?: ""),
            "reason" to (reason),
            "error_code" to (code ?: ""),
            "error_message" to (message ?: ""),
            "error_logs" to (logs ?: "")
        ) + (status?.getBasicProps() ?: mapOf())
    }
    /**
     * Two keys from the registrar status; the fiscal format is rendered through toReadableString,
     * and a missing registration number or format becomes an empty string.
     */
    protected fun FiscalRegistrarStatus.getBasicProps(): Map<String, String> {
        return mapOf(
            "registration_number" to (this.fiscalRegistrarRegistrationNumber ?: ""),
            "ffd_version" to (this.fiscalFormat?.toReadableString() ?: "")
        )
    }
    /**
     * Периферийное оборудование инициализировано и выбрано по-умолчанию.
     * В событие добавляются данные о выбранном по умолчанию оборудовании.
     * В случае отсутствия добавления значений будут пустые строки.
     */
    data class PeripheryInitialized(
        val defaultPaymentTerminal: IPaymentTerminal?,
        val defaultQuickPaymentsTerminal: IQuickPaymentsTerminal?,
        val defaultReceiptPrinter: IReceiptPrinter?,
        val defaultFiscalRegistrar: IFiscalRegistrar?,
        val defaultBNPLTerminal: IBNPLTerminal?
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * A getter, so the map is rebuilt and the devices are queried on every read, reflecting
         * their state at read time rather than at event creation. App name and version are filled
         * only for devices that also implement IConnectableAsThirdPartyApp, otherwise they are
         * empty. The quick payments terminal reports only its model and the BNPL terminal only its
         * vendor.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "default_payment_terminal_model" to (defaultPaymentTerminal?.model ?: ""),
                "default_payment_terminal_app_name" to ((defaultPaymentTerminal as? IConnectableAsThirdPartyApp)?.getThirdPartyApplicationName() ?: ""),
                "default_payment_terminal_app_version" to ((defaultPaymentTerminal as? IConnectableAsThirdPartyApp)?.getThirdPartyApplicationVersion() ?: ""),
                "default_quick_payments_terminal_model" to (defaultQuickPaymentsTerminal?.model ?: ""),
                "default_bnpl_terminal_vendor" to ((defaultBNPLTerminal as? IBNPLTerminal)?.vendor ?: ""),
                "default_receipt_printer_model" to (defaultReceiptPrinter?.model ?: ""),
                "default_receipt_printer_app_name" to ((defaultReceiptPrinter as? IConnectableAsThirdPartyApp)?.getThirdPartyApplicationName() ?: ""),
                "default_receipt_printer_app_version" to ((defaultReceiptPrinter as? IConnectableAsThirdPartyApp)?.getThirdPartyApplicationVersion() ?: ""),
                "default_fiscal_registrar_model" to (defaultFiscalRegistrar?.model ?: ""),
                "default_fiscal_registrar_app_name" to ((defaultFiscalRegistrar as? IConnectableAsThirdPartyApp)?.getThirdPartyApplicationName() ?: ""),
                "default_fiscal_registrar_app_version" to ((defaultFiscalRegistrar as? IConnectableAsThirdPartyApp)?.getThirdPartyApplicationVersion() ?: ""),
            )
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Устройства инициализированны и выбраны по-умолчанию"
        }
    }
    /**
     * Поиск устройств периферийного оборудования завершился неудачей.
     */
    data class PeripheryFindFailure(val driverName: String, val code: String, val message: String, val logs: String) : PeripheryManagerTelemetryEvents() {
        /**
         * The four constructor strings are passed through unchanged with no empty-string
         * substitution, so whatever the caller supplies, including an empty log, is what gets
         * sent; the event is classed as ERROR below.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "driver_name" to driverName,
                "code" to code,
                "message" to message,
                "logs" to logs
            )
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.ERROR
        }
        override val eventDescription: String get() {
            return "Поиск устройств закончился неудачей"
        }
    }
    /**
     * Поиск устройств периферийного оборудования прошел.
     * В событие добавляются данные о количестве найденных устройств.
     */
    data class PeripheryDevicesFound(
        val fiscalRegistrarsCount: Int,
        val paymentTerminalsCount: Int,
        val quickPaymentsTerminalsCount: Int,
        val receiptPrintersCount: Int,
        val bnplTerminalsCount: Int
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * Counts are sent as decimal strings, so finding no devices of a kind yields "0" rather
         * than an absent key.
         */
        override val customProps: Map<String, String> get() {
            return mapOf(
                "fiscal_registrars_count" to fiscalRegistrarsCount.toString(),
                "payment_terminals_count" to paymentTerminalsCount.toString(),
                "quick_payments_terminals_count" to quickPaymentsTerminalsCount.toString(),
                "receipt_printers_count" to receiptPrintersCount.toString(),
                "bnpl_terminals_count" to bnplTerminalsCount.toString()
            )
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен поиск периферийного оборудования"
        }
    }
    /**
     * Автоматически выбран фискальный регистратор по умолчанию.
     */
    data class AutoSetDefaultFiscalRegistrarSuccess(
        val registrar: IFiscalRegistrar?,
        val status: FiscalRegistrarStatus?
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * buildMap inserts the registrar keys first and then the status keys; the two key sets are
         * disjoint, so nothing is overwritten. With both arguments null the event carries an empty
         * map, and with only a status it carries just registration_number and ffd_version.
         */
        override val customProps: Map<String, String> get() {
            return buildMap {
                registrar?.let { putAll(it.getProps()) }
                status?.let { putAll(it.getBasicProps()) }
            }
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор фискального регистратора по умолчанию"
        }
    }
    /**
     * Попытка автоматически выбрать фискальный регистратор по умолчанию завершилась неудачей.
     */
    data class AutoSetDefaultFiscalRegistrarFailure(
        val registrar: IFiscalRegistrar?,
        val exception: PeripheryExceptions.FrFailureException
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * The exception type is narrowed to FrFailureException, so the reason is always the fixed
         * interaction-failure text and the status keys are present only if that exception holds a
         * status.
         */
        override val customProps: Map<String, String> get() {
            return buildMap {
                registrar?.let { putAll(it.getProps()) }
                // Exception keys follow the registrar keys; none of them share a name, so a null
                // registrar simply leaves the four device keys out while all error keys remain.
                putAll(exception.getProps())
            }
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.ERROR
        }
        override val eventDescription: String get() {
            return "Автоматический выбор фискального регистратора по умолчанию закончился неудачей"
        }
    }
    /**
     * Автоматический выбор фискального регистратора по умолчанию был пропущен.
     */
    data class AutoSetDefaultFiscalRegistrarSkipped(
        val registrar: IFiscalRegistrar?,
        val exception: PeripheryExceptions.PeripherySetFrException
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * Builds the same props as the failure events but accepts any PeripherySetFrException, so
         * every subtype, including disabled fiscalization and registrar not found, can be reported
         * as a skip.
         */
        override val customProps: Map<String, String> get() {
            return buildMap {
                registrar?.let { putAll(it.getProps()) }
                putAll(exception.getProps())
            }
        }
        /**
         * A skip is logged as INFORMATION even though it carries full error details, which
         * separates it from AutoSetDefaultFiscalRegistrarFailure.
         */
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Автоматический выбор фискального регистратора по умолчанию не был произведен"
        }
    }
    /**
     * Вручную выбран фискальный регистратор по умолчанию.
     */
    data class SetDefaultFiscalRegistrarSuccess(
        val registrar: IFiscalRegistrar?,
        val status: FiscalRegistrarStatus?
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * Same prop layout as the automatic success event; only the description text tells a
         * manual choice apart from an automatic one.
         */
        override val customProps: Map<String, String> get() {
            return buildMap {
                registrar?.let { putAll(it.getProps()) }
                status?.let { putAll(it.getBasicProps()) }
            }
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Выбран фискальный регистратор по умолчанию"
        }
    }
    /**
     * Попытка вручную выбрать фискальный регистратор по умолчанию завершилась неудачей.
     */
    data class SetDefaultFiscalRegistrarFailure(
        val registrar: IFiscalRegistrar?,
        val exception: PeripheryExceptions.PeripherySetFrException
    ) : PeripheryManagerTelemetryEvents() {
        /**
         * Unlike the automatic failure, a manual failure accepts every PeripherySetFrException
         * subtype and is still reported as ERROR, so a not-found or disabled-fiscalization case
         * counts as an error here.
         */
        override val customProps: Map<String, String> get() {
            return buildMap {
                registrar?.let { putAll(it.getProps()) }
                putAll(exception.getProps())
            }
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.ERROR
        }
        override val eventDescription: String get() {
            return "Выбор фискального регистратора по умолчанию закончился неудачей"
        }
    }
    /**
     * Автоматически выбран принтер чеков по умолчанию.
     */
    data class AutoSetDefaultReceiptPrinterSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * Unlike the fiscal-registrar events, the receipt printer events take model and serial as
         * plain non-null strings, so they always send exactly these two keys with the caller's
         * values.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор принтера чеков по умолчанию"
        }
    }
    /**
     * Вручную выбран принтер чеков по умолчанию.
     */
    data class SetDefaultReceiptPrinterSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * Shares the device_model and device_serial keys with the automatic variant; manual and
         * automatic choices can only be told apart by the event class and its description.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Выбран принтер чеков по умолчанию"
        }
    }
    /**
     * Автоматически выбран платежный терминал по умолчанию.
     */
    data class AutoSetDefaultPaymentTerminalSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * Payment terminal choices use the same two-key layout, so any consumer that reads
         * device_model and device_serial works for every simple device event in this file.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор платежного терминала по умолчанию"
        }
    }
    /**
     * Вручную выбран платежный терминал по умолчанию.
     */
    data class SetDefaultPaymentTerminalSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Выбран платежный терминал по умолчанию"
        }
    }
    /**
     * Автоматически выбран СБП терминал по умолчанию.
     */
    data class AutoSetDefaultQuickPaymentsTerminalSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * Quick payments terminal events send the serial as well, unlike PeripheryInitialized,
         * which reports only the model of the default quick payments terminal.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор СБП терминала по умолчанию"
        }
    }
    /**
     * Вручную выбран СБП терминал по умолчанию.
     */
    data class SetDefaultQuickPaymentsTerminalSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Выбран СБП терминал по умолчанию"
        }
    }
    /**
     * Автоматически выбран внешний СБП дисплей по умолчанию.
     */
    data class AutoSetDefaultQuickPaymentsDisplaySuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * External quick payments displays have no counterpart in PeripheryDevicesFound or
         * PeripheryInitialized, so these two events are the only telemetry about them here.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор внешнего СБП дисплея по умолчанию"
        }
    }
    /**
     * Вручную выбран СБП дисплей по умолчанию.
     */
    data class SetDefaultQuickPaymentsDisplaySuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Выбран СБП дисплей по умолчанию"
        }
    }
    /**
     * Автоматически выбран внешний сканер по умолчанию.
     */
    data class AutoSetDefaultBarcodeScannerSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * Barcode scanners likewise appear only in these choice events and are not counted by
         * PeripheryDevicesFound.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор внешнего сканера по умолчанию"
        }
    }
    /**
     * Вручную выбран внешний сканер по умолчанию.
     */
    data class SetDefaultBarcodeScannerSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Выбран внешний сканер по умолчанию"
        }
    }
    /**
     * Автоматически выбран BNPL терминал по умолчанию.
     */
    data class AutoSetDefaultBNPLTerminalSuccess(val deviceModel: String, val deviceSerial: String) : PeripheryManagerTelemetryEvents() {
        /**
         * Only an automatic BNPL choice has an event here; it sends model and serial, whereas
         * PeripheryInitialized reports the default BNPL terminal by vendor alone.
         */
        override val customProps: Map<String, String> get() {
            return mapOf("device_model" to deviceModel, "device_serial" to deviceSerial)
        }
        override val eventType: TelemetryEventType get() {
            return TelemetryEventType.INFORMATION
        }
        override val eventDescription: String get() {
            return "Произведен автоматический выбор BNPL терминала по умолчанию"
        }
    }
}
