/*
 * Wraps an IFiscalRegistrar driver behind FptrFiscalInterface and turns driver results into the
 * service's models. Registrar identity values (INN, registration number, serial numbers, FFD
 * version) are each read lazily from their own status request and then kept for the object's
 * lifetime. Cash balance and last document are queried again on every read. Receipt, correction
 * and marking calls pass through processWithHandleException and then sessionCheckedFiscalMethod,
 * which opens or renews the shift before handing this Fptr to a block object. Driver exceptions of
 * type FiscalRegistrarExceptionBase are rethrown as whatever RegisterExceptionBuilder.from builds.
 */
package ru.melnenia.sharedfiscalizationservice.fptr

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.FiscalRegistrarStatus
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses
import ru.melnenia.sharedfiscalizationservice.extensions.convertToDouble
import ru.melnenia.sharedfiscalizationservice.fptr.builders.RegisterExceptionBuilder
import ru.melnenia.sharedfiscalizationservice.fptr.interfaces.FptrFiscalInterface
import ru.melnenia.sharedfiscalizationservice.fptr.mappers.SdkToFptrTypesMapper
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.GetCashBalanceProxy
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.GetFiscalRegistrarStatusProxy
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.GetFiscalShiftStatusProxy
import ru.melnenia.sharedfiscalizationservice.fptr.proxy.GetLastFiscalDocumentProxy
import ru.melnenia.sharedfiscalizationservice.models.CashIn
import ru.melnenia.sharedfiscalizationservice.models.CashOut
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeDataFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalKktData
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalReportData
import ru.melnenia.sharedfiscalizationservice.models.KktInfo
import ru.melnenia.sharedfiscalizationservice.models.LastFiscalDocumentData
import ru.melnenia.sharedfiscalizationservice.models.MarkingCheckData
import ru.melnenia.sharedfiscalizationservice.models.MarkingFiscalData
import ru.melnenia.sharedfiscalizationservice.models.OpenSessionData
import ru.melnenia.sharedfiscalizationservice.models.XReportData
import ru.melnenia.telemetry.Telemetry
import timber.log.Timber

/**
 * Блок обращения к драйверу
 *
 * @constructor Создает [Fptr]
 */
internal class Fptr(
    internal val fiscalRegistrar: IFiscalRegistrar,
    internal val telemetry: Telemetry,
) : BaseFptr(fiscalRegistrar), FptrFiscalInterface {

    /**
     * Each lazy identity property makes its own status request on first read, so reading all five
     * costs up to five driver calls. The value then stays cached and does not follow later changes
     * on the device. If the initializer throws, Kotlin's lazy does not cache the failure, and the
     * next read tries again.
     */
    override val inn by lazy { getFiscalRegistrarStatus().organizationInn }

    override val ffdVersion by lazy {
        // Null when the status carries no fiscalFormat. Otherwise the mapper turns the SDK format
        // into the service's FFD version.
        getFiscalRegistrarStatus().fiscalFormat?.let { format -> SdkToFptrTypesMapper.mapFFDVersion(format)}
    }

    override val kktNum by lazy { getFiscalRegistrarStatus().fiscalRegistrarRegistrationNumber }

    override val kkmSn by lazy { getFiscalRegistrarStatus().fiscalRegistrarSerialNumber }

    override val fnSn by lazy { getFiscalRegistrarStatus().fiscalDriveNumber }

    override val kktInfo: Any by lazy {
        // The model number is always null here. Only the model name and firmware come from the
        // registrar.
        KktInfo(
            modelNumber = null,
            modelName = fiscalRegistrar.model,
            firmwareVersion = fiscalRegistrar.firmwareVersion
        )
    }

    /**
     * Not cached, so every read asks the driver for the balance again.
     */
    override val cashAmount: Double? get() = runBlock {
        val money = GetCashBalanceProxy.invoke(fiscalRegistrar, telemetry)
        money.convertToDouble(2)
    }

    override fun printFiscalReceiptFfd12(
        fiscalPrintFfd12: FiscalPrintFfd12
    ): FiscalChequeDataFfd12 = processWithHandleException {
        // The shift check runs inside the exception handler. A driver failure while opening or
        // closing the shift is therefore converted the same way as a failure of the receipt
        // itself.
        sessionCheckedFiscalMethod {
            PrintFiscalReceiptFfd12Block(this, fiscalPrintFfd12)()
        }
    }

    override fun printFiscalReceiptCorrectionFfd12(
        fiscalPrintFfd12: FiscalPrintFfd12
    ): FiscalChequeDataFfd12 = processWithHandleException {
        sessionCheckedFiscalMethod {
            PrintFiscalReceiptCorrectionFfd12Block(this, fiscalPrintFfd12)()
        }
    }

    override fun markingCheck(markingCheckData: MarkingCheckData): List<MarkingFiscalData> =
        processWithHandleException {
            sessionCheckedFiscalMethod {
                MarkingCheckBlock(this, markingCheckData)()
            }
        }

    override fun printFiscalReceipt(fiscalPrint: FiscalPrint): FiscalChequeData = processWithHandleException {
        sessionCheckedFiscalMethod {
            FiscalReceiptRunner(this, fiscalPrint)()
        }
    }

    override fun printChequeCorrection(correction: ChequeCorrection): FiscalChequeData =
        processWithHandleException {
            sessionCheckedFiscalMethod {
                ChequeCorrectionRunner(this, correction)()
            }
        }

    /**
     * Shift and report operations skip sessionCheckedFiscalMethod, and sessionCheckedFiscalMethod
     * itself calls closeShift and openShift.
     */
    override fun closeShift(): FiscalReportData = processWithHandleException {
        runBlock {
            CloseShiftReport(this@Fptr)()
        }
    }

    override fun openShift(): OpenSessionData = processWithHandleException {
        runBlock {
            OpenShiftBlock(this@Fptr)()
        }
    }

    override fun xReport(): XReportData = processWithHandleException {
        runBlock {
            XReportBlock(this@Fptr)()
        }
    }

    /**
     * Cash operations use neither the shift check nor runBlock at this level. Each block gets this
     * Fptr and uses it as it needs.
     */
    override fun cashIn(cashIn: CashIn) = processWithHandleException { CashInBlock(cashIn, this)() }

    override fun cashOut(cashOut: CashOut) = processWithHandleException { CashOutBlock(cashOut, this)() }

    /**
     * Not wrapped in processWithHandleException, so driver exceptions reach the caller
     * unconverted. fiscalSign!! throws NullPointerException when the driver returns a document
     * without a fiscal sign.
     */
    override val lastFiscalDocument: LastFiscalDocumentData get() {
        val ifd = runBlock {
            GetLastFiscalDocumentProxy.invoke(fiscalRegistrar, telemetry)
        }

        return LastFiscalDocumentData(
            fpd = ifd.fiscalSign!!.toString(),
            fdNum = ifd.fiscalDocumentNumber.toString(),
            fnSn = ifd.fiscalDriveNumber
        )
    }

    /**
     * Преобразование базых данных о ККТ в модель, ожидаемую клиентами
     *
     * @return Данные ККТ [FiscalKktData]
     */
    internal fun getFiscalKktData() = FiscalKktData(
        inn = doSuppressException { inn },
        kktNum   = doSuppressException { kktNum },
        kkmSn    = doSuppressException { kkmSn },
        fnSn     = doSuppressException { fnSn },
        cashAmount = doSuppressException { cashAmount },
        ffdVersion = doSuppressException { ffdVersion }
    )

    /**
     * This is the single status source for inn, ffdVersion, kktNum, kkmSn and fnSn.
     */
    private fun getFiscalRegistrarStatus(): FiscalRegistrarStatus = runBlock {
        GetFiscalRegistrarStatusProxy.invoke(fiscalRegistrar, telemetry)
    }

    // Обработка исключений, которые могут возникнуть в методах
    private fun <T> processWithHandleException(f: () -> T): T = try {
        f()
    } catch (e: FiscalRegistrarExceptionBase) {
        // Only FiscalRegistrarExceptionBase is converted. Any other exception passes through as it
        // is.
        throw RegisterExceptionBuilder.from(e)
    }

    // Проверка состояния смены перед выполнением операции
    private fun <T> sessionCheckedFiscalMethod(f: () -> T): T {
        // Null when the proxy returns no shift status. Null falls into the else branch, so the
        // operation runs without opening a shift.
        val status = runBlock {
            GetFiscalShiftStatusProxy.invoke(fiscalRegistrar, telemetry)
                ?.status
        }
        // Closed opens a shift first. Expired closes and then opens, so f runs in a fresh shift.
        // Every other state, including null, calls f straight away.
        when (status) {
            ShiftStatuses.Closed -> openShift()
            ShiftStatuses.Expired -> {
                closeShift()
                openShift()
            }
            else -> Unit
        }
        return f()
    }

    /**
     * Catches any Throwable, logs it as a warning and returns null. In getFiscalKktData this means
     * one failing request nulls only its own field, for example fnSn, while the others are still
     * filled.
     */
    internal fun <T> doSuppressException(f: () -> T): T? = try {
        f()
    } catch (e: Throwable) {
        Timber.w(e)
        null
    }

    companion object {
        /**
         * Month-name date pattern with a 12-hour clock and an AM/PM marker.
         */
        private const val FISCAL_DATETIME_FORMAT = "MMM d, yyyy h:mm:ss a"

    }
}
