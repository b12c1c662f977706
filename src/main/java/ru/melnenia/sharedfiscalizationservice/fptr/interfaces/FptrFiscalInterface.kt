/*
 * Adds fiscal operations on top of the printing contract of FptrInterface. Its properties expose
 * serials, numbers, the cash amount and the last fiscal document. Its methods cover the X report,
 * sale and correction receipts, opening and closing a shift, cash in and out, and marking checks.
 * Each operation takes a request model and returns the matching result model. The Ffd12 variants
 * take FiscalPrintFfd12 and return FiscalChequeDataFfd12 instead of FiscalChequeData.
 */
package ru.melnenia.sharedfiscalizationservice.fptr.interfaces

import ru.melnenia.sharedfiscalizationservice.models.CashIn
import ru.melnenia.sharedfiscalizationservice.models.CashOut
import ru.melnenia.sharedfiscalizationservice.models.ChequeCorrection
import ru.melnenia.sharedfiscalizationservice.models.FFDVersion
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeData
import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeDataFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalKktData
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrint
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalReportData
import ru.melnenia.sharedfiscalizationservice.models.LastFiscalDocumentData
import ru.melnenia.sharedfiscalizationservice.models.MarkingCheckData
import ru.melnenia.sharedfiscalizationservice.models.MarkingFiscalData
import ru.melnenia.sharedfiscalizationservice.models.OpenSessionData
import ru.melnenia.sharedfiscalizationservice.models.XReportData

/**
 * Общий интерфейс для фискальных функций ККТ
 */
interface FptrFiscalInterface: FptrInterface {
    /**
     * Nullable, so callers must handle a register whose version is not known.
     */
    val ffdVersion: FFDVersion?
    val kktNum: String?
    val kkmSn: String
    val fnSn: String
    /**
     * Nullable, so an absent amount must be told apart from zero.
     */
    val cashAmount: Double?
    val inn: String?
    val lastFiscalDocument: LastFiscalDocumentData

    fun xReport(): XReportData

    fun printFiscalReceipt(fiscalPrint: FiscalPrint): FiscalChequeData

    fun printFiscalReceiptCorrectionFfd12(fiscalPrintFfd12: FiscalPrintFfd12): FiscalChequeDataFfd12

    fun printFiscalReceiptFfd12(fiscalPrintFfd12: FiscalPrintFfd12): FiscalChequeDataFfd12

    fun printChequeCorrection(correction: ChequeCorrection): FiscalChequeData

    fun openShift(): OpenSessionData

    fun closeShift(): FiscalReportData

    fun cashIn(cashIn: CashIn): FiscalKktData

    fun cashOut(cashOut: CashOut): FiscalKktData

    /**
     * One check request may yield several results, returned as a list.
     */
    fun markingCheck(markingCheckData: MarkingCheckData): List<MarkingFiscalData>
}
