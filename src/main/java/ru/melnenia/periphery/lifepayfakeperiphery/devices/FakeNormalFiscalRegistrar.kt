/*
 * Simulates a fiscal registrar that also acts as a receipt printer, returning synthetic fiscal
 * documents instead of talking to a device. Most fiscal calls first run the inherited
 * throwNotRegisteredExceptionIfNeed check, then build a report from inherited identity properties,
 * the current UTC time and numbers taken from NumberGenerator. There are two pieces of state: the
 * shift opening time, held only in this instance and set or cleared by the shift open and close
 * calls, and the shared fiscalization status, kept per device id in the injected settings storage.
 * Text, receipt and QR printing and the third-party app hooks have empty bodies.
 */
package ru.melnenia.periphery.lifepayfakeperiphery.devices

import java.util.HashSet

import org.threeten.bp.OffsetDateTime

import ru.melnenia.periphery.drivers.IPeripheryDeviceSettings
import ru.melnenia.periphery.drivers.IPeripheryDeviceSettingsStorage
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsEmbedded
import ru.melnenia.periphery.drivers.connectivity.IConnectableAsThirdPartyApp
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashDrawer
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsCashManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfArchivedFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfInterimShiftReport
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsPrintingOfLastFiscalDocument
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistration
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfCorrectionReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsRegistrationOfReceipt
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsSharedFiscalization
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.CommonFiscalRegistrarException
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalShiftStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.OfdStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.SharedFiscalizationStatus
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsQrCodePrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleReceiptPrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleTextPrinting
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.lifepayfakeperiphery.NumberGenerator
import ru.melnenia.periphery.lifepayfakeperiphery.utcNow
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCloseShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCOpenShiftParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCReRegisterParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptOfCorrectionParams
import ru.melnenia.periphery.models.fiscalregistrars.input.FCRegisterReceiptParams
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReRegistrationReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

/**
 * Gets its identity values, such as serial, registration number, drive number, fiscal format and
 * tax systems, from FakePeripheryDevice, built from the given device settings. The settings
 * storage is used only for the shared fiscalization status. No document counter is kept here, so
 * document, receipt and shift numbers are never checked against earlier calls.
 */
class FakeNormalFiscalRegistrar(
    deviceSettings: FakePeripheryDriver.DeviceSettings,
    private val _settingsRepository: IPeripheryDeviceSettingsStorage
) :
    FakePeripheryDevice(deviceSettings),
    IConnectableAsEmbedded,
    IConnectableAsThirdPartyApp,
    IReceiptPrinter,
    ISupportsSimpleReceiptPrinting,
    ISupportsQrCodePrinting,
    ISupportsSimpleTextPrinting,
    IFiscalRegistrar,
    ISupportsFiscalShiftManagement,
    ISupportsGettingOfRegistrarStatus,
    ISupportsRegistrationOfCorrectionReceipt,
    ISupportsRegistrationOfReceipt,
    ISupportsSelfPrinting,
    ISupportsCashDrawer,
    ISupportsCashManagement,
    ISupportsGettingOfArchivedFiscalDocument,
    ISupportsGettingOfLastFiscalDocument,
    ISupportsPrintingOfLastFiscalDocument,
    ISupportsPrintingOfArchivedFiscalDocument,
    ISupportsPrintingOfInterimShiftReport,
    ISupportsRegistration,
    ISupportsSharedFiscalization,
    ISupportsGettingOfCashBalance {

    /**
     * Per-device settings blob saved through _settingsRepository; being a data class lets the
     * turn-on and turn-off methods derive a changed copy with copy() rather than mutating the
     * stored object.
     */
    data class FakeNormalFiscalRegistrarSettings(
        var sharedFiscalizationStatus: SharedFiscalizationStatus
    ) : IPeripheryDeviceSettings {
        companion object {
            /**
             * Builds a new instance on each call with SharedFiscalizationStatus(false, false),
             * which by position means debug mode off and shared fiscalization off, the same values
             * turnSharedFiscalizationOff writes.
             */
            fun defaultSettings(): FakeNormalFiscalRegistrarSettings {
                return FakeNormalFiscalRegistrarSettings(
                    SharedFiscalizationStatus(false, false)
                )
            }
        }
    }

    /**
     * Fixed value returned on every read; it is not taken from the device settings.
     */
    override val tapeWidth: Short
        get() = 34

    /**
     * Null means no shift is open. openFiscalShift sets it, closeFiscalShift clears it and
     * getFiscalShiftStatus reports it. Since it is not written to the settings storage, a new
     * instance always starts with no open shift.
     */
    private var _fiscalShiftOpenedAt: OffsetDateTime? = null

    /**
     * The three printing methods produce no output and skip the registration check, so they return
     * normally even on an unregistered device.
     */
    override suspend fun printText(text: String) {
    }

    override suspend fun printSimpleReceipt(body: String, qrCode: String, footer: String) {
    }

    override suspend fun printQrCode(qrCode: String) {
    }

    /**
     * Echoes the five payment sums from parameters into the receipt, while positions and both
     * attribute lists are always empty whatever the input holds. The fiscal document number and
     * receipt number each come from a separate NumberGenerator call, and shiftNumber is always 1,
     * whether or not a shift is open.
     */
    override suspend fun registerReceipt(
        parameters: FCRegisterReceiptParams,
        print: Boolean,
        requestGuid: String
    ): FDReceipt {
        // Runs before anything else so that, if it throws, no time is read and no numbers are
        // generated.
        throwNotRegisteredExceptionIfNeed()

        val now = utcNow()

        return FDReceipt(
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            fiscalDocumentFormat = fiscalFormat,
            positions = emptyList(),
            operationalReceiptAttributes = emptyList(),
            industryReceiptAttributes = emptyList(),
            receiptNumber = NumberGenerator.generateRandomNumber(),
            sumByCash = parameters.sumByCash,
            sumByCard = parameters.sumByCard,
            sumByPrepayment = parameters.sumByPrepayment,
            sumByPostpayment = parameters.sumByPostpayment,
            sumByConsiderations = parameters.sumByConsiderations,
            issuedAt = now,
            shiftNumber = 1
        )
    }

    /**
     * Builds the same receipt as registerReceipt, including the copied sums, empty lists and
     * shiftNumber 1, and adds the correction type and basis taken straight from parameters.
     */
    override suspend fun registerReceiptOfCorrection(
        parameters: FCRegisterReceiptOfCorrectionParams,
        print: Boolean,
        requestGuid: String
    ): FDReceiptOfCorrection {
        throwNotRegisteredExceptionIfNeed()

        val newCorrectionType = parameters.correctionType
        val newFCorrectionBasis = parameters.basisForCorrection

        val now = utcNow()

        return FDReceiptOfCorrection(
            correctionType = newCorrectionType,
            basisOfCorrection = newFCorrectionBasis,
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            fiscalDocumentFormat = fiscalFormat,
            positions = emptyList(),
            operationalReceiptAttributes = emptyList(),
            industryReceiptAttributes = emptyList(),
            receiptNumber = NumberGenerator.generateRandomNumber(),
            sumByCash = parameters.sumByCash,
            sumByCard = parameters.sumByCard,
            sumByPrepayment = parameters.sumByPrepayment,
            sumByPostpayment = parameters.sumByPostpayment,
            sumByConsiderations = parameters.sumByConsiderations,
            issuedAt = now,
            shiftNumber = 1
        )
    }

    /**
     * Only reachable after the registration check passes. The report's reasons and usage
     * conditions are always empty sets, and the tax system is the inherited taxSystems value, not
     * anything in parameters.
     */
    override suspend fun reRegister(parameters: FCReRegisterParams): FDReRegistrationReport {
        throwNotRegisteredExceptionIfNeed()

        return FDReRegistrationReport(
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            reasons = HashSet(),
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            issuedAt = utcNow(),
            taxSystem = taxSystems,
            fiscalRegistrarUsingConditions = HashSet()
        )
    }

    /**
     * Runs the opposite of the usual guard: it throws when isRegistered() is already true, so a
     * second register call on a registered device fails with that exception.
     */
    override suspend fun register(parameters: FCRegisterParams): FDRegistrationReport {
        if (isRegistered()) {
            throw CommonFiscalRegistrarException(
                code = "80101",
                message = "Fiscal Registrar already registered"
            )
        }
        // Unlike the other reports, the document number here is the constant 0 instead of a
        // NumberGenerator value.
        return FDRegistrationReport(
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            issuedAt = utcNow(),
            taxSystem = taxSystems,
            fiscalDocumentFormat = fiscalFormat,
            fiscalRegistrarUsingConditions = HashSet(),
            fiscalDocumentNumber = 0
        )
    }

    /**
     * This and the two following print methods perform only the registration check, so their sole
     * visible effect is the exception thrown for an unregistered device.
     */
    override suspend fun printCopyOfLastFiscalDocument() {
        throwNotRegisteredExceptionIfNeed()
    }

    override suspend fun printInterimShiftReport() {
        throwNotRegisteredExceptionIfNeed()
    }

    override suspend fun printCopyOfFiscalDocument(fiscalDocumentNumber: Int) {
        throwNotRegisteredExceptionIfNeed()
    }

    /**
     * Skips the registration check so status can be queried at any time. The registration number
     * and organization INN use safe calls and become null when fiscalRegistrarSettings is null,
     * whereas the serial and drive number go through the OrThrow properties. The OFD part is
     * fixed: no exchange statuses, zero unsent documents and a null first-unsent time.
     */
    override suspend fun getFiscalRegistrarStatus(): FiscalRegistrarStatus {
        return FiscalRegistrarStatus(
            fiscalRegistrarSerialNumber = fiscalRegistrarSerialNumberOrThrow,
            fiscalRegistrarRegistrationNumber = deviceSettings.fiscalRegistrarSettings?.fiscalRegistrarRegistrationNumber,
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            isRegistered = isRegistered(),
            fiscalFormat = fiscalFormat,
            organizationInn = deviceSettings.fiscalRegistrarSettings?.organizationInn,
            taxSystems = taxSystems,
            ofdStatus = OfdStatus(
                ofdExchangeStatuses = HashSet(),
                firstUnsentToOfdDocumentNumber = 0,
                unsentToOfdDocumentsCount = 0,
                firstUnsentToOfdDocumentWasIssuedAt = null,
                ofdInn = "",
                ofdHost = ""
            )
        )
    }

    /**
     * Does not look up a stored document. Each call builds a new registration report typed as IFD
     * with a NumberGenerator document number and the current time; its tax system is an empty set,
     * while getFiscalDocument uses the inherited taxSystems.
     */
    override suspend fun getLastFiscalDocument(): IFD {
        throwNotRegisteredExceptionIfNeed()

        return FDRegistrationReport(
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            issuedAt = utcNow(),
            taxSystem = HashSet(),
            fiscalDocumentFormat = fiscalFormat,
            fiscalRegistrarUsingConditions = HashSet()
        )
    }

    /**
     * Always 0 after the check, since registerCashDeposit and registerCashWithdraw keep no running
     * total.
     */
    override suspend fun getCashBalance(): Long {
        throwNotRegisteredExceptionIfNeed()
        return 0L
    }

    /**
     * Returns the same kind of newly built registration report as getLastFiscalDocument, with its
     * document number drawn from NumberGenerator.
     */
    override suspend fun getFiscalDocument(fiscalDocumentNumber: Int): IFD {
        throwNotRegisteredExceptionIfNeed()

        return FDRegistrationReport(
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            issuedAt = utcNow(),
            taxSystem = taxSystems,
            fiscalDocumentFormat = fiscalFormat,
            fiscalRegistrarUsingConditions = HashSet()
        )
    }

    /**
     * Clears the opening time only after the registration check passes, so a failing check leaves
     * the shift state as it was. Closing without an open shift also succeeds and still returns a
     * report with shiftNumber 1.
     */
    override suspend fun closeFiscalShift(parameters: FCCloseShiftParams): FDShiftClosingReport {
        throwNotRegisteredExceptionIfNeed()

        _fiscalShiftOpenedAt = null

        return FDShiftClosingReport(
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            issuedAt = utcNow(),
            ofdMessages = HashSet(),
            notValidCodesSign = HashSet(),
            notValidRequestsAndNotificationsSign = HashSet(),
            shiftNumber = 1
        )
    }

    /**
     * Receipt count and shift number are always 0; only openedAt reflects state, e.g. the
     * timestamp stored by the last openFiscalShift, or null after closeFiscalShift or before any
     * opening.
     */
    override suspend fun getFiscalShiftStatus(): FiscalShiftStatus {
        throwNotRegisteredExceptionIfNeed()
        return FiscalShiftStatus(
            receiptsCount = 0,
            shiftNumber = 0,
            openedAt = _fiscalShiftOpenedAt
        )
    }

    /**
     * Opening again while a shift is open simply overwrites the stored time. utcNow() is called
     * twice, so the stored opening time and the report's issuedAt can differ slightly.
     */
    override suspend fun openFiscalShift(parameters: FCOpenShiftParams): FDShiftOpeningReport {
        throwNotRegisteredExceptionIfNeed()

        _fiscalShiftOpenedAt = utcNow()

        return FDShiftOpeningReport(
            fiscalDriveNumber = fiscalDriveNumberOrThrow,
            fiscalRegistrarSerialNumber = serial,
            fiscalRegistrarRegistrationNumber = fiscalRegistrarRegistrationNumberOrThrow,
            fiscalDocumentNumber = NumberGenerator.generateRandomNumber(),
            issuedAt = utcNow(),
            ofdMessages = HashSet(),
            shiftNumber = 1
        )
    }

    /**
     * Deposits, withdrawals and the drawer call only run the registration check, which leaves the
     * balance that getCashBalance returns at 0.
     */
    override suspend fun registerCashDeposit(amount: Long) {
        throwNotRegisteredExceptionIfNeed()
    }

    override suspend fun registerCashWithdraw(amount: Long) {
        throwNotRegisteredExceptionIfNeed()
    }

    override suspend fun openCashDrawer() {
        throwNotRegisteredExceptionIfNeed()
    }

    // Falls back to the default settings when nothing is stored for this device
    private suspend fun getSettings(): FakeNormalFiscalRegistrarSettings {
        // Looks up the record by the inherited device id and the settings class, so each device
        // instance has its own shared fiscalization status.
        return _settingsRepository.get(
            id,
            FakeNormalFiscalRegistrarSettings::class.java
        ) ?: FakeNormalFiscalRegistrarSettings.defaultSettings()
    }

    /**
     * Skips the registration check and never writes, so reading before any toggle gives the
     * default status with both flags false.
     */
    override suspend fun getSharedFiscalizationStatus(): SharedFiscalizationStatus {
        return getSettings().sharedFiscalizationStatus
    }

    /**
     * Reads the current settings and writes back a copy with both flags false, so any other
     * settings fields keep their stored values.
     */
    override suspend fun turnSharedFiscalizationOff() {
        _settingsRepository.set(
            id,
            getSettings().copy(
                sharedFiscalizationStatus = SharedFiscalizationStatus(
                    isOnDebugMode = false,
                    isTurnedOn = false,
                )
            )
        )
    }

    /**
     * Works like turnSharedFiscalizationOff but sets isTurnedOn to true and takes the debug flag
     * from the argument, e.g. onDebugMode = true stores isOnDebugMode = true and isTurnedOn =
     * true.
     */
    override suspend fun turnSharedFiscalizationOn(onDebugMode: Boolean) {
        _settingsRepository.set(
            id,
            getSettings().copy(
                sharedFiscalizationStatus = SharedFiscalizationStatus(
                    isOnDebugMode = onDebugMode,
                    isTurnedOn = true,
                )
            )
        )
    }

    /**
     * Fixed at null; setCurrentActivity and clearCurrentActivity store nothing, so this value
     * never changes.
     */
    override val currentActivity: Any? = null

    override fun clearCurrentActivity() {
    }

    /**
     * This method and getThirdPartyApplicationVersion return empty strings on every call.
     */
    override fun getThirdPartyApplicationName(): String {
        return ""
    }

    override fun getThirdPartyApplicationVersion(): String {
        return ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Any?) {}

    override fun setCurrentActivity(activity: Any?) {
    }
}
