/*
 * Starts one card trade on the reader and completes with a StartTransactionResponse.
 * invokeQposServiceMethod gets an action that sets the format id and trade mode and then calls
 * doTrade, plus a listener built around the continuation it supplies. Each execute gets fresh
 * waitingCard and plsSeePhone boxes, and the listener reads amount, callback, qposRepository and
 * pspRequestFactory back from this command.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import kotlin.jvm.internal.Ref
import ru.melnenia.mpossdk.qpos.QposRepository
import ru.melnenia.mpossdk.terminal.StartTransactionProcessingStatus
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TransactionModeTerminalCommand

@OptIn(CardReaderTypeExperimental::class)
internal class QposStartTransactionCommand(
  params: QposCommandParams,
  internal val amount: Long,
  internal val callback: (StartTransactionProcessingStatus) -> Unit,
  private val cardWaitTimeout: Int,
  internal val qposRepository: QposRepository,
  internal val pspRequestFactory: QposStartTransactionResponsePspRequestFactory
) : TransactionModeTerminalCommand<StartTransactionResponse>, QposCommandParams by params {

  /**
   * Format id and card trade mode are set before doTrade is called, and cardWaitTimeout is passed
   * straight to doTrade.
   */
  override suspend fun execute() = invokeQposServiceMethod(
    action = {
      qposService.setFormatId(FORMAT_ID)
      qposService.setCardTradeMode(qposRepository.cardTradeMode.convert())
      qposService.doTrade(cardWaitTimeout)
    },
    listener = { continuation ->
      val plsSeePhone = Ref.BooleanRef()
      val qposErrorFactory = this.qposErrorFactory

      QposStartTransactionListener(
        continuation,
        waitingCard = Ref.BooleanRef(),
        plsSeePhone,
        this@QposStartTransactionCommand,
        qposErrorFactory
      )
    }
  )

  companion object {

    // Passed to setFormatId at the start of every execute.
    private const val FORMAT_ID = "0020"

    // AMOUNT_ICON, CURRENCY_CODE and TRANSACTION_TYPE are not private because the listener hands
    // them to the reader in onRequestSetAmount.
    const val AMOUNT_ICON = "RUB"

    const val CURRENCY_CODE = "0643"

    val TRANSACTION_TYPE = QPOSService.TransactionType.GOODS
  }
}
