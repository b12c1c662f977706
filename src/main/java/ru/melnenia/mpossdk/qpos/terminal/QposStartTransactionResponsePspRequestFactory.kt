/*
 * Turns the reader's trade result into a PspRequest carrying TerminalTransactionData. The
 * DoTradeResult selects contact chip, magnetic stripe or contactless handling, and any other
 * result is thrown as an error from qposErrorFactory. Each branch gathers card data from
 * decodeData or the reader, derives a CVMResult, and packs it with the firmware version, config
 * hash, config version and TPK KCV from terminalInformation. The listener calls create from
 * onDoTradeResult and from onRequestOnlineProcess, which puts the ICC TLV under ICC_TLV_KEY.
 */
package ru.melnenia.mpossdk.qpos.terminal

import com.dspread.xpos.QPOSService
import java.util.Hashtable
import java.util.regex.Pattern
import ru.melnenia.mpossdk.common.ContactCVMResultRecognition
import ru.melnenia.mpossdk.common.CVMResult
import ru.melnenia.mpossdk.common.EMVTagValueFromTLVData
import ru.melnenia.mpossdk.common.HexString
import ru.melnenia.mpossdk.common.PaymentSystem
import ru.melnenia.mpossdk.qpos.QposTerminalError
import ru.melnenia.mpossdk.qpos.QposTerminalInformation
import ru.melnenia.mpossdk.qpos.QposTerminalTransactionData
import ru.melnenia.mpossdk.terminal.InteractionMethod
import ru.melnenia.mpossdk.terminal.StartTransactionResponse
import ru.melnenia.mpossdk.terminal.TerminalTransactionData

@OptIn(CardReaderTypeExperimental::class)
internal class QposStartTransactionResponsePspRequestFactory(
  params: QposCommandParams,
  private val terminalInformation: QposTerminalInformation,
  private val contactCVMResultRecognition: ContactCVMResultRecognition,
  private val contactlessCVMResultRecognition: QposContactlessCVMResultRecognition
) : QposCommandParams by params {

  /**
   * A null doTradeResult falls to the else branch as well, so callers get either a PspRequest or
   * an exception.
   */
  fun create(
    doTradeResult: QPOSService.DoTradeResult?,
    decodeData: Hashtable<String, String>?
  ): StartTransactionResponse.PspRequest = StartTransactionResponse.PspRequest(
    when (doTradeResult) {
      QPOSService.DoTradeResult.ICC -> icc(decodeData)
      QPOSService.DoTradeResult.MCR -> mcr(decodeData)
      QPOSService.DoTradeResult.NFC_ONLINE -> nfc(decodeData)
      else -> throw qposErrorFactory.create(doTradeResult)
    }
  )

  /**
   * checkNotNull throws IllegalStateException when the map or its TLV entry is missing; this
   * exception is not rewrapped here.
   */
  private fun icc(decodeData: Hashtable<String, String>?): TerminalTransactionData {
    checkNotNull(decodeData)
    val tlv = decodeData[ICC_TLV_KEY]
    checkNotNull(tlv)

    // Tag 9F34 is extracted only for the log, so that work is skipped when logging is off.
    if (logger.logging)  {
      val tlv_9f34 = EMVTagValueFromTLVData(tlv, "9F34").tagValue
      logger.log("tlv_9f34 (CVMResult): 9F3403" + HexString(tlv_9f34).hexStringValue)
    }

    // Only IllegalArgumentException from recognition becomes HANDLING_EMV_CONTACT_DATA_EXCEPTION,
    // keeping the original as its cause; other exceptions propagate unchanged.
    val cvmResult = try {
      contactCVMResultRecognition.getCVMResult(tlv)
    } catch (e: IllegalArgumentException) {
      throw qposErrorFactory.create(QposTerminalError.HANDLING_EMV_CONTACT_DATA_EXCEPTION, e)
    }
    logger.log("CVMResult: ${cvmResult.name}")

    return TerminalTransactionData(
      QposTerminalTransactionData.QposEmvContactTerminalTransactionData(
        terminalInformation.firmwareVersion,
        terminalInformation.configHash,
        terminalInformation.configVersion,
        tlv
      ),
      terminalInformation.tpkKcv,
      InteractionMethod.EMV_CONTACT,
      cvmResult
    )
  }

  private fun nfc(decodeData: Hashtable<String, String>?): TerminalTransactionData {
    if (decodeData == null) throw qposErrorFactory.create(QposTerminalError.HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION)

    // The contactless TLV comes from the reader's NFC batch data, not from decodeData, which
    // supplies only pinBlock and maskedPAN.
    val tlv = qposService.getNFCBatchData()[ICC_TLV_KEY] as String?
    tlv ?: throw qposErrorFactory.create(QposTerminalError.HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION)

    val pinBlock = decodeData["pinBlock"]
    val maskedPAN = decodeData["maskedPAN"]

    // Each tag is requested from the reader separately; any of them may be null and is passed on
    // to recognition as it is.
    val tlv_9f34 = qposService.getICCTag(1, 1, "9F34")[ICC_TLV_KEY] as String? // cvm result
    val tlv_9f66 = qposService.getICCTag(1, 1, "9F66")[ICC_TLV_KEY] as String? // TTQ
    val tlv_9f6c = qposService.getICCTag(1, 1, "9F6C")[ICC_TLV_KEY] as String? // CTQ
    val tlv_9f6e = qposService.getICCTag(1, 1, "9F6E")[ICC_TLV_KEY] as String? // TPD
    val tlv_9f71 = qposService.getICCTag(1, 1, "9F71")[ICC_TLV_KEY] as String? // MPCR

    logger.log("decodeData keys: ${decodeData.keys}")
    logger.log("maskedPAN: $maskedPAN")
    logger.log("tlv_9f34 (CVMResult): $tlv_9f34")
    logger.log("tlv_9f66 (TTQ): $tlv_9f66")
    logger.log("tlv_9f6c (CTQ): $tlv_9f6c")
    logger.log("tlv_9f6e (TPD): $tlv_9f6e")
    logger.log("tlv_9f71 (MobileCVMResults): $tlv_9f71")

    // The payment system type is derived from the masked PAN and decides both firmware support and
    // how the contactless CVM is recognised.
    val paymentSystem = PaymentSystem(maskedPAN)

    // Firmware without contactless support for this payment system is rejected before any CVM is
    // recognised. An IllegalArgumentException thrown inside this block becomes
    // HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION, with the original as its cause.
    val cvmResult = try {
      val paymentSystemType = paymentSystem.paymentSystemType
      if (!terminalInformation.firmwareVersion.checkContactlessSupport(paymentSystemType)) {
        throw qposErrorFactory.create(QposTerminalError.PAYMENT_SYSTEM_FOR_CONTACTLESS_NOT_SUPPORTED)
      } else {
        contactlessCVMResultRecognition.getCVMResult(
          paymentSystem.paymentSystemType,
          tlv_9f34,
          tlv_9f66,
          tlv_9f6c,
          tlv_9f6e,
          tlv_9f71
        )
      }
    } catch (e: IllegalArgumentException) {
      throw qposErrorFactory.create(QposTerminalError.HANDLING_EMV_CONTACTLESS_DATA_EXCEPTION, e)
    }
    logger.log("CVMResult: ${cvmResult.name}")

    return TerminalTransactionData(
      QposTerminalTransactionData.QposEmvContactlessTerminalTransactionData(
        terminalInformation.firmwareVersion,
        terminalInformation.configHash,
        terminalInformation.configVersion,
        tlv,
        pinBlock
      ),
      terminalInformation.tpkKcv,
      InteractionMethod.EMV_CONTACTLESS,
      cvmResult
    )
  }

  /**
   * One error instance is built up front and thrown for a missing map or for any missing required
   * track field; pinBlock alone is optional.
   */
  private fun mcr(decodeData: Hashtable<String, String>?): TerminalTransactionData {
    val e = qposErrorFactory.create(QposTerminalError.HANDLING_MAGNETIC_STRIPE_DATA_EXCEPTION)

    if (decodeData == null) throw e

    logger.log("decodeData keys: ${decodeData.keys}")

    val pinBlock = decodeData["pinBlock"]
    val encTrack2 = decodeData["encTrack2"] ?: throw e
    val trackksn = decodeData["trackksn"] ?: throw e
    val track2Length = decodeData["track2Length"] ?: throw e

    // A PIN counts as entered only if the block contains a character other than '0': null, blank
    // or "0000" gives SIGNATURE_REQUIRED, while "12AB" gives PIN_ENTERED.
    val cvmResult = if (pinBlock.isNullOrBlank() || !Pattern.compile("[^0]").matcher(pinBlock).find()) {
      CVMResult.SIGNATURE_REQUIRED
    } else {
      CVMResult.PIN_ENTERED
    }

    logger.log("CVMResult: ${cvmResult.name}")

    return TerminalTransactionData(
      QposTerminalTransactionData.QposMagneticStripeTerminalTransactionData(
        terminalInformation.firmwareVersion,
        terminalInformation.configHash,
        terminalInformation.configVersion,
        encTrack2,
        trackksn,
        track2Length,
        pinBlock
      ),
      terminalInformation.tpkKcv,
      InteractionMethod.MAGNETIC_STRIPE,
      cvmResult
    )
  }

  companion object {

    /**
     * Key for the TLV string in decodeData, in the NFC batch data and in getICCTag results; the
     * listener uses it to build its own map.
     */
    const val ICC_TLV_KEY = "tlv"
  }
}
