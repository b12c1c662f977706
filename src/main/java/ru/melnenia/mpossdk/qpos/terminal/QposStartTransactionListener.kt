/*
 * Handles the reader's callbacks during one doTrade, turning them into status updates through the
 * command's callback and into one completion of the SafeContinuation. Two boolean boxes, made for
 * this trade only, carry state between callbacks: waitingCard marks the card-waiting phase, and
 * plsSeePhone records that the reader asked the cardholder to check their phone. A chip card does
 * not complete in onDoTradeResult; the EMV flow is started there, and the outcome arrives later
 * through online processing, application selection, transaction result or error. Amount, time and
 * server-connection requests are answered from the command's data.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService.DoTradeResult
import com.dspread.xpos.QPOSService.EmvOption
import com.dspread.xpos.QPOSService.Error
import com.dspread.xpos.QPOSService.TransactionResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import kotlin.jvm.internal.Ref
import ru.melnenia.mpossdk.qpos.QposErrorFactory
import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.terminal.StartTransactionProcessingStatus
import ru.melnenia.mpossdk.terminal.StartTransactionResponse

@OptIn(CardReaderTypeExperimental::class)
internal class QposStartTransactionListener(
  private val continuation: SafeContinuation<StartTransactionResponse>,
  private val waitingCard: Ref.BooleanRef,
  private val plsSeePhone: Ref.BooleanRef,
  private val command: QposStartTransactionCommand,
  factory: QposErrorFactory
) : ErrorCatchingQposListener<StartTransactionResponse>(continuation, factory) {

  override fun onRequestWaitingUser() {
    waitingCard.element = true
    // After PLEASE_SEE_PHONE the WAITING_CARD status is suppressed, so the cardholder is not told
    // to present the card again.
    if (!plsSeePhone.element) {
      command.callback(StartTransactionProcessingStatus.WAITING_CARD)
    }
  }

  override fun onRequestIsServerConnected() {
    command.qposService.isServerConnected(true)
  }

  override fun onRequestSetAmount() {
    command.qposService.setAmountIcon(QposStartTransactionCommand.AMOUNT_ICON)
    command.qposService.setAmount(
      command.amount.toString(), "",
      QposStartTransactionCommand.CURRENCY_CODE,
      QposStartTransactionCommand.TRANSACTION_TYPE
    )
  }

  override fun onRequestTime() {
    // Produces 14 digits ordered year, month, day, hour, minute, second; Locale.US keeps the
    // digits ASCII whatever the device locale.
    val dateTimeFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.US)
    val terminalTime = dateTimeFormat.format(Date())
    command.qposService.sendTime(terminalTime)
  }

  /**
   * PLS_SEE_PHONE returns early without completing, so the trade keeps waiting for the next card
   * callback.
   */
  override fun onDoTradeResult(result: DoTradeResult?, decodeData: Hashtable<String, String>?) {
    if (result == DoTradeResult.PLS_SEE_PHONE) {
      plsSeePhone.element = true
      command.callback(StartTransactionProcessingStatus.PLEASE_SEE_PHONE)
      return
    }

    // Any other result ends the card-waiting phase, so a later CMD_TIMEOUT is no longer read as a
    // card timeout.
    waitingCard.element = false
    command.callback(StartTransactionProcessingStatus.TERMINAL_PROCESSING)

    // The KCV is cleared here, but NO_UPDATE_WORK_KEY is not one of the factory's handled results,
    // so create throws and the trade fails through onFailure below.
    if (result == DoTradeResult.NO_UPDATE_WORK_KEY) {
      command.qposRepository.clearKCV()
    }

    // Chip cards continue inside the EMV application flow; the continuation stays open for the
    // later callbacks.
    if (result == DoTradeResult.ICC) {
      command.qposService.doEmvApp(EmvOption.START)
      return
    }

    // MCR and NFC_ONLINE become a PspRequest. Any factory exception, including those for unhandled
    // results, completes the continuation with that error instead.
    continuation.runCatching {
      resume(command.pspRequestFactory.create(result, decodeData))
    }.onFailure {
      continuation.throwException(it)
    }
  }

  /**
   * Hashtable rejects null values, so a null tlv is replaced before it is stored under ICC_TLV_KEY
   * for the factory's ICC path.
   */
  override fun onRequestOnlineProcess(tlv: String?) {
    val decodeData = Hashtable<String, String>().apply {
      set(QposStartTransactionResponsePspRequestFactory.ICC_TLV_KEY, tlv ?: "")
    }

    val request = try {
      command.pspRequestFactory.create(DoTradeResult.ICC, decodeData)
    } catch (e: Throwable) {
      continuation.throwException(e)
      return
    }
    continuation.resume(request)
  }

  /**
   * Completes with the list of applications the card offers, or an empty list when none is given.
   */
  override fun onRequestSelectEmvApp(appList: ArrayList<String>?) {
    val applicationSelectionResponse = StartTransactionResponse.ApplicationSelection(appList ?: emptyList())
    continuation.resume(applicationSelectionResponse)
  }

  /**
   * Reaching a transaction result here means the trade ended without a PspRequest, so it is always
   * reported as an error.
   */
  override fun onRequestTransactionResult(transactionResult: TransactionResult?) {
    continuation.throwException(command.qposErrorFactory.create(transactionResult))
  }

  /**
   * CMD_TIMEOUT during the card-waiting phase becomes CARD_WAITING_TIMEOUT; every other error is
   * passed to the factory unchanged.
   */
  override fun onError(error: Error?) {
    if (waitingCard.element && error == Error.CMD_TIMEOUT) {
      continuation.throwException(
        command.qposErrorFactory.create(QposTerminalError.CARD_WAITING_TIMEOUT)
      )
    } else {
      continuation.throwException(command.qposErrorFactory.create(error))
    }
  }
}
