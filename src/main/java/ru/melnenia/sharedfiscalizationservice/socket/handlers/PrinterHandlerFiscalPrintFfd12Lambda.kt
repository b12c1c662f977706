/*
 * Wraps one FFD 1.2 print request as a no-argument function returning cheque data, so the work can
 * be passed around and run later through the handler's printer interface.
 */
package ru.melnenia.sharedfiscalizationservice.socket.handlers

import ru.melnenia.sharedfiscalizationservice.models.FiscalChequeDataFfd12
import ru.melnenia.sharedfiscalizationservice.models.FiscalPrintFfd12
import ru.melnenia.sharedfiscalizationservice.models.OperationTypeFfd12

class PrinterHandlerFiscalPrintFfd12Lambda (
    private val data: FiscalPrintFfd12,
    private val handler: PrinterHandler
) : () -> FiscalChequeDataFfd12 {

    override fun invoke(): FiscalChequeDataFfd12 {
        // Each of the four correction types goes to the correction receipt call, and any other
        // type goes to the ordinary receipt call.
        return if(
            data.type != OperationTypeFfd12.SELL_CORRECTION &&
            data.type != OperationTypeFfd12.SELL_RETURN_CORRECTION &&
            data.type != OperationTypeFfd12.BUY_CORRECTION &&
            data.type != OperationTypeFfd12.BUY_RETURN_CORRECTION
        ) {
            // The handler's fptr must be set before invoke, because a null value makes !! throw
            // NullPointerException.
            handler.fptr!!.printFiscalReceiptFfd12(data)

        } else {
            handler.fptr!!.printFiscalReceiptCorrectionFfd12(data)
        }
    }

}
