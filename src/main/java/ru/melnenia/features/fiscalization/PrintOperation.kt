/*
 * Decides after fiscalization whether and how the receipt for a fiscal document gets printed, and
 * reports the outcome as a PrintResult. start checks the request flag and the connected devices,
 * and only a receipt printer with simple printing reaches printSimpleReceipt, which sends the
 * print text and QR code within a time limit. Printer failures, timeouts and cancellation inside
 * that call become PrintResult values.
 */
package ru.melnenia.features.fiscalization

import java.util.concurrent.CancellationException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IReceiptPrinter
import ru.melnenia.periphery.drivers.features.common.ISupportsSelfPrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.ISupportsSimpleReceiptPrinting
import ru.melnenia.periphery.drivers.features.receiptprinters.exceptions.ReceiptPrinterExceptionBase
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptBase
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

class PrintOperation(
  private val _params: FiscalizationFeature.Params,
  private val _result: IFD,
  private val _fiscalRegistrar: IFiscalRegistrar,
  private val _receiptPrinter: IReceiptPrinter?,
  private val _printTimeoutInMs: Long
) {

  /**
   * Branch order matters: a self-printing registrar counts as success without touching the receipt
   * printer, and the printer is only checked once printing was requested.
   */
  suspend fun start(): FiscalizationFeature.PrintResult {
    return when {
      !_params.printReceipt -> FiscalizationFeature.PrintResult.NoPrintingRequired
      _fiscalRegistrar is ISupportsSelfPrinting -> FiscalizationFeature.PrintResult.PrintSuccessful
      _receiptPrinter == null -> FiscalizationFeature.PrintResult.ReceiptPrinterNotConnected
      _receiptPrinter is ISupportsSimpleReceiptPrinting -> printSimpleReceipt(_receiptPrinter)
      else -> FiscalizationFeature.PrintResult.ReceiptPrintingNotSupportedByReceiptPrinter
    }
  }

  private suspend fun printSimpleReceipt(receiptPrinter: ISupportsSimpleReceiptPrinting): FiscalizationFeature.PrintResult {
    val printResult = _result
    // A non-receipt document throws IllegalStateException here, outside the try below, so it
    // leaves start as an exception, not a PrintResult.
    check(printResult is FDReceiptBase<*>) { "Печать данного типа ФД не возможна." }
    val printViewNullable = printResult.printView
    if (printViewNullable.isNullOrBlank())
      return FiscalizationFeature.PrintResult.ReceiptNotContainPrintView

    return try {
      withTimeout(_printTimeoutInMs) { receiptPrinter.printSimpleReceipt(printViewNullable, (_result as FDReceiptBase<*>).qrCode.orEmpty(), "") }
      FiscalizationFeature.PrintResult.PrintSuccessful
    }
    catch (timeout: TimeoutCancellationException) {
      // TimeoutCancellationException is a CancellationException, so this catch must stay above the
      // next one for timeouts to be told apart.
      FiscalizationFeature.PrintResult.PrintTimeoutError
    }
    catch (cancel: CancellationException) {
      FiscalizationFeature.PrintResult.PrintCancellationError
    }
    catch (receiptPrinterError: ReceiptPrinterExceptionBase) {
      FiscalizationFeature.PrintResult.PrintError(receiptPrinterError)
    }
    catch (undefined: Throwable) {
      FiscalizationFeature.PrintResult.PrintUndefinedError(undefined.message)
    }
  }
}
