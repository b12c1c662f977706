/*
 * Lets a listener for QPOSService be built by overriding only the callbacks it needs, because
 * every callback here has an empty body and returns Unit. Any event that a subclass does not
 * override is dropped without notice. The class keeps no state, so any connection, transaction or
 * card state has to live in the subclass. Parameters that arrive as objects are declared nullable.
 * Kotlin adds null checks on non-null parameters of public overrides, so a null passed from the
 * Java SDK into a non-null parameter would throw before the body ran.
 */
package ru.melnenia.mpossdk.qpos

import android.bluetooth.BluetoothDevice

import com.dspread.xpos.QPOSService

import java.util.ArrayList
import java.util.HashMap
import java.util.Hashtable
import java.util.LinkedHashMap

// Empty default implementations of all QPOSService listener callbacks
internal abstract class QposListener : QPOSService.QPOSServiceListener {
    /**
     * No-argument callbacks like this one carry no data, so an override can only react to the fact
     * that the event fired.
     */
    override fun onRequestWaitingUser() {}

    /**
     * The table may be null. An override must use a safe call or a null check before reading keys,
     * and a missing key gives null, not an empty string.
     */
    override fun onQposInfoResult(posInfoData: Hashtable<String, String>?) {}

    override fun onQposIsCardExist(cardIsExist: Boolean) {}

    /**
     * The result is a nullable enum, so a `when` over it in a subclass needs a null branch or an
     * earlier null check.
     */
    override fun onRequestTransactionResult(transactionResult: QPOSService.TransactionResult?) {}

    override fun onRequestBatchData(tlv: String?) {}

    override fun onRequestTransactionLog(tlv: String?) {}

    /**
     * The connect and disconnect callbacks do nothing here, so connection state seen by the rest
     * of the SDK changes only through a subclass override.
     */
    override fun onRequestQposConnected() {}

    override fun onRequestQposDisconnected() {}

    /**
     * With this empty body, a subclass that does not override onError loses every error report
     * from the service silently.
     */
    override fun onError(errorState: QPOSService.Error?) {}

    override fun onRequestNoQposDetected() {}

    override fun onRequestNoQposDetectedUnbond() {}

    override fun onRequestSetPin() {}

    override fun transferMifareData(strings: String?) {}

    override fun onRequestDisplay(displayMsg: QPOSService.Display?) {}

    override fun onRequestFinalConfirm() {}

    override fun onPinKey_TDES_Result(result: String?) {}

    override fun onCbcMacResult(result: String?) {}

    override fun onRequestOnlineProcess(tlv: String?) {}

    /**
     * Both arguments are nullable on their own, so decodeData can be null even when result is not,
     * and an override must check each one.
     */
    override fun onDoTradeResult(result: QPOSService.DoTradeResult?, decodeData: Hashtable<String, String>?) {}

    override fun onQposDoGetTradeLogNum(result: String?) {}

    override fun onAddKey(result: Boolean) {}

    override fun onQposIdResult(posId: Hashtable<String, String>?) {}

    override fun onGetShutDownTime(result: String?) {}

    override fun onLcdShowCustomDisplay(result: Boolean) {}

    override fun onUpdatePosFirmwareResult(result: QPOSService.UpdateInformationResult?) {}

    /**
     * The Java list arrives as a read-only Kotlin List, so an override that needs to change it
     * must copy it first.
     */
    override fun onGetKeyCheckValue(checkValue: List<String>?) {}

    override fun onGetDevicePubKey(result: String?) {}

    override fun onRequestUpdateKey(result: String?) {}

    override fun onReadBusinessCardResult(canceled: Boolean, cardData: String?) {}

    override fun onWriteBusinessCardResult(success: Boolean) {}

    /**
     * atr arrives as a nullable string, and its length is passed separately as a plain Int.
     */
    override fun onReturnPowerOnIccResult(result: Boolean, ksn: String?, atr: String?, atrLength: Int) {}

    override fun onReturnPowerOffIccResult(result: Boolean) {}

    override fun onReturnApduResult(status: Boolean, apduResp: String?, apduRespLen: Int) {}

    override fun onReturnConverEncryptedBlockFormat(data: String?) {}

    override fun onRequestCalculateMac(calMac: String?) {}

    /**
     * The signature arrives as a nullable ByteArray, which is how the Java byte array is seen from
     * Kotlin.
     */
    override fun onRequestSignatureResult(signature: ByteArray?) {}

    override fun onReturnReversalData(tlv: String?) {}

    override fun onDeviceFound(device: BluetoothDevice?) {}

    override fun onRequestDeviceScanFinished() {}

    override fun onGetCardNoResult(cardNo: String?) {}

    override fun onGetInputAmountResult(success: Boolean, amount: String?) {}

    override fun onReturnSetAESResult(result: Boolean, message: String?) {}

    override fun onReturnNFCApduResult(result: Boolean, apduResponse: String?, apduResponseLength: Int) {}

    override fun onReturnPowerOffNFCResult(result: Boolean) {}

    override fun onReturnPowerOnNFCResult(result: Boolean, ksnOut: String?, atr: String?, atrLength: Int) {}

    override fun onReturnUpdateEMVRIDResult(result: Boolean) {}

    override fun onReturnUpdateEMVResult(result: Boolean) {}

    override fun onBluetoothBondTimeout() {}

    override fun onReturnServerCertResult(returnCode: String?, errorMsg: String?) {}

    override fun onGetDeviceTestResult(result: Boolean) {}

    /**
     * The star-projected Hashtable lets any key and value types through, so an override has to
     * cast entries before using them.
     */
    override fun onRequestGenerateTransportKey(map: Hashtable<*, *>?) {}

    override fun onReturnGetKeyBoardInputResult(result: String?) {}

    override fun onBluetoothBondFailed() {}

    override fun onReturnSetMasterKeyResult(result: Boolean) {}

    override fun onTradeCancelled() {}

    override fun onRequestIsServerConnected() {}

    override fun onSearchMifareCardResult(cardData: Hashtable<String, String>?) {}

    /**
     * Each key maps to a list of strings, and the outer table itself may be null.
     */
    override fun onBatchReadMifareCardResult(msg: String?, cardData: Hashtable<String, List<String>>?) {}

    override fun onBatchWriteMifareCardResult(msg: String?, cardData: Hashtable<String, List<String>>?) {}

    override fun onSetBuzzerResult(result: Boolean) {}

    override fun onQposDoGetTradeLog(tradeLog: String?, ksn: String?) {}

    override fun onQposDoTradeLog(result: Boolean) {}

    /**
     * offlineTime is a primitive Int and cannot be null, unlike dataList.
     */
    override fun onQposRequestPinResult(dataList: List<String>?, offlineTime: Int) {}

    override fun onQposIsCardExistInOnlineProcess(cardIsExist: Boolean) {}

    override fun getMifareCardVersion(cardData: Hashtable<String, String>?) {}

    override fun getMifareFastReadData(cardData: Hashtable<String, String>?) {}

    override fun getMifareReadData(cardData: Hashtable<String, String>?) {}

    override fun onRequestTime() {}

    /**
     * Here ArrayList is java.util.ArrayList, which Kotlin treats as the same type as its own
     * ArrayList, so an override can pass the list on without converting it.
     */
    override fun onRequestSelectEmvApp(appList: ArrayList<String>?) {}

    override fun onQposInitModeResult(result: Boolean) {}

    override fun onSetSleepModeTime(result: Boolean) {}

    override fun onGetSleepModeTime(time: String?) {}

    override fun onBluetoothBoardStateResult(result: Boolean) {}

    override fun onWaitingforData(message: String?) {}

    override fun onRequestDevice() {}

    override fun onQposKsnResult(ksnAndKCV: Hashtable<String, String>?) {}

    override fun onGetPosComm(mod: Int, amount: String?, posId: String?) {}

    override fun onEncryptData(decryptData: Hashtable<String, String>?) {}

    override fun onEmvICCExceptionData(tlv: String?) {}

    /**
     * The values are typed Any, so an override must check or cast each entry to its real type
     * before use.
     */
    override fun onSetParamsResult(result: Boolean, returnValue: Hashtable<String, Any>?) {}

    override fun onQposTestCommandResult(result: Boolean, message: String?) {}

    override fun onQposTestSelfCommandResult(result: Boolean, message: String?) {}

    override fun onUpdateMasterKeyResult(result: Boolean, returnValue: Hashtable<String, String>?) {}

    override fun onReadMifareCardResult(cardData: Hashtable<String, String>?) {}

    override fun onWriteMifareCardResult(success: Boolean) {}

    override fun onRequestUpdateWorkKeyResult(result: QPOSService.UpdateInformationResult?) {}

    override fun onQposGenerateSessionKeysResult(sessionKeys: Hashtable<String, String>?) {}

    override fun onQposDoSetRsaPublicKey(result: Boolean) {}

    override fun onConfirmAmountResult(result: Boolean) {}

    override fun onReturnSignature(result: Boolean, data: String?) {}

    override fun onGetBuzzerStatusResult(result: String?) {}

    override fun onSetBuzzerTimeResult(result: Boolean) {}

    override fun onSetBuzzerStatusResult(result: Boolean) {}

    override fun onSetManagementKey(setManagementKey: Boolean) {}

    override fun onOperateMifareCardResult(operateMifareCardResult: Hashtable<String, String>?) {}

    override fun onSetPosBluConfig(isSuccess: Boolean) {}

    override fun onReturnPowerOffFelicaResult(status: QPOSService.FelicaStatusCode?) {}

    override fun onQposTestResult(map: Hashtable<String, String>?) {}

    override fun onVerifyMifareCardResult(success: Boolean) {}

    override fun onFinishMifareCardResult(success: Boolean) {}

    override fun verifyMifareULData(data: Hashtable<String, String>?) {}

    override fun writeMifareULData(message: String?) {}

    override fun onBluetoothBonded() {}

    override fun onBluetoothBonding() {}

    override fun onReturnDoInputCustomStr(result: Boolean, text: String?, language: String?) {}

    override fun onQposPinMapSyncResult(isSuccess: Boolean, mapIndexes: Boolean) {}

    override fun onRequestSetAmount() {}

    override fun onReturnRsaResult(rsaResult: String?) {}

    override fun onReturnSyncVersionInfo(firmwareStatus: QPOSService.FirmwareStatus?, firmWareVersion: String?, status: QPOSService.QposStatus?) {}

    override fun onWriteGasCardResult(result: Boolean) {}

    override fun onReadGasCardResult(status: Boolean, gasCardData: String?) {}

    override fun onRequestSendTR31KeyResult(result: Boolean) {}

    override fun onRequestNFCBatchData(nfcTransactionResult: QPOSService.TransactionResult?, tlv: String?) {}

    override fun onReturnSignatureAndCertificatesResult(currHashInfo: String?, certInfo: String?, signature: String?) {}

    override fun onReturnAnalyseDigEnvelop(randomNonce: String?) {}

    /**
     * The extra spaces after `override` in this block are formatting only and do not change how
     * these methods behave.
     */
    override  fun onReturnAESTransmissonKeyResult(result: Boolean, data: String?) {}

    override  fun onReturniccCashBack(result: Hashtable<String, String>?) {}

    override   fun onReturnCustomConfigResult(isSuccess: Boolean, result: String?) {}

    /**
     * This callback takes a HashMap rather than the Hashtable used elsewhere, so an override
     * cannot share a handler typed for Hashtable.
     */
    override  fun onReturnDownloadRsaPublicKey(map: HashMap<String, String>?) {}

    override   fun onReturnGetEMVListResult(configList: String?) {}

    override  fun onReturnPowerOnFelicaResult(status: QPOSService.FelicaStatusCode?) {}

    override   fun onReturnSetSleepTimeResult(isSuccess: Boolean) {}

    override   fun onReturnGetPinInputResult(num: Int) {}

    override  fun onReturnUpdateIPEKResult(result: Boolean) {}

    override   fun onReturnMPUCardInfo(result: Hashtable<String, String>?) {}

    override   fun onReturnupdateKeyByTR_31Result(returnValue : Boolean, message: String?) {}

    /**
     * Both keys and values may be null here, as well as the map itself, so an override has to
     * filter out null keys before using them.
     */
    override    fun onReturnGetCustomEMVListResult(configList: Map<String?, String?>?) {}

    override    fun onReturnStoreCertificatesResult(result: Boolean) {}

    override   fun onSetVendorIDResult(result: Boolean, vendorInfo: Hashtable<String, Any>?) {}

    override    fun onReturnSendApduFelicaResult(status: QPOSService.FelicaStatusCode?, data: String?, response: String?) {}

    override    fun onReturnSpLogResult(log: String?) {}

    override    fun onQposCertificateInfoResult(certificate: List<String>?) {}

    override    fun onReturnGetQuickEmvResult(result: Boolean) {}

    override    fun onReturnSetConnectedShutDownTimeResult(isSuccess: Boolean) {}

    override    fun onReturnD20SleepTimeResult(isSuccess: Boolean) {}

    override    fun onReturnDeviceCSRResult(result: String?) {}

    override    fun onReturnDisplayQRCodeResult(result: Boolean) {}

    override   fun onReturnRSAResult(data: String?) {}

    /**
     * A LinkedHashMap keeps its entries in insertion order, so an override can iterate it in that
     * order. Its keys are Ints.
     */
    override   fun onReturnBatchSendAPDUResult(resultAPDU: LinkedHashMap<Int, String>?) {}

    override    fun onReturnGetPinResult(result: Hashtable<String, String>?) {}

    override    fun onReturnGetConnectedShutDownTimeResult(time: String?) {}

    override fun onD20StatusResult(status: String?) {}

    override fun onQposRequestPinStartResult(dataList: List<String>?) {}

    /**
     * The name must match the interface method exactly, because `override` does not compile
     * against a name the interface lacks.
     */
    override fun onRetuenGetTR31Token(token: String?) {}

    override fun onReturnDeviceSigningCertResult(certificate: String?, message: String?) {}
}
