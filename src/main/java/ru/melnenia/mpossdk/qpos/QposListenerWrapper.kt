/*
 * Relays the terminal service's callbacks: each callback first writes one line starting "<<
 * TERMINAL |" to the logger, then passes its arguments on, unchanged and uncopied, to an optional
 * QposListener. The listener lives in one mutable field that setListener replaces, so at most one
 * receiver gets each event. Events that arrive while that field is null are logged and then
 * dropped. Only the connect and disconnect callbacks do more: they also run lambdas given to the
 * constructor, before the listener is told. Most log lines replace the arguments with "...", while
 * a few print an enum name, a boolean or a TLV string.
 */
package ru.melnenia.mpossdk.qpos

import android.bluetooth.BluetoothDevice
import com.dspread.xpos.QPOSService
import java.util.Hashtable
import ru.melnenia.mpossdk.Logger

/**
 * The terminal service calls back into this object. connectListener and disconnectListener are
 * fixed for the wrapper's lifetime and fire on every connect or disconnect callback, whether or
 * not a listener is attached. The logger gets exactly one line for each callback received.
 */
internal class QposListenerWrapper(
    private val connectListener: () -> Unit,
    private val disconnectListener: () -> Unit,
    private val logger: Logger,
): QPOSService.QPOSServiceListener {

    /**
     * The current receiver of forwarded callbacks. It starts as null, so callbacks that arrive
     * before setListener is first called are only logged. Each callback reads it through a safe
     * call at the moment of forwarding, so whichever listener is set at that moment receives the
     * event.
     */
    private var listener: QposListener? = null

    /**
     * Replaces any earlier listener rather than adding another one. Passing null detaches it,
     * after which callbacks are still logged but go nowhere.
     */
    fun setListener(listener: QposListener?) {
        this.listener = listener
    }

    override fun onDoTradeResult(
        result: QPOSService.DoTradeResult?,
        decodeData: Hashtable<String, String>?
    ) {
        // Only the result's enum name is printed; decodeData is never written to the log. A null
        // result prints as "result: null", because the safe call yields null and the string
        // template renders it as that text.
        logger.log("<< TERMINAL | onDoTradeResult(result: ${result?.name}, decodeData: ...)")
        // Both arguments reach the listener as received, nulls included. The wrapper does not
        // check or filter the trade result.
        listener?.onDoTradeResult(result, decodeData)
    }

    /**
     * The four values go to the listener in the order received, and none of them is logged.
     * atrLength is passed as given, without comparing it to the length of atr.
     */
    override fun onReturnPowerOnNFCResult(
        result: Boolean,
        ksnOut: String?,
        atr: String?,
        atrLength: Int
    ) {
        logger.log("<< TERMINAL | onReturnPowerOnNFCResult(...)")
        listener?.onReturnPowerOnNFCResult(result, ksnOut, atr, atrLength)
    }

    /**
     * Apart from onRequestQposDisconnected, this is the only callback that does work of its own
     * before forwarding.
     */
    override fun onRequestQposConnected() {
        logger.log("<< TERMINAL | onRequestQposConnected()")
        // Runs before the listener is told, so state kept by the constructor's owner is already
        // updated when the listener reacts. If this lambda throws, the listener call below does
        // not happen and the exception leaves this method.
        connectListener()
        listener?.onRequestQposConnected()
    }

    /**
     * The reversal TLV is forwarded but kept out of the log line, as with every other TLV callback
     * except onEmvICCExceptionData.
     */
    override fun onReturnReversalData(tlv: String?) {
        logger.log("<< TERMINAL | onReturnReversalData(...)")
        listener?.onReturnReversalData(tlv)
    }

    /**
     * The boolean outcome is forwarded but not logged; the log line only records that the callback
     * arrived.
     */
    override fun onReturnSetMasterKeyResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnSetMasterKeyResult(...)")
        listener?.onReturnSetMasterKeyResult(result)
    }

    /**
     * The TLV is forwarded unchanged. The wrapper sends nothing back to the terminal in response
     * to this request.
     */
    override fun onRequestOnlineProcess(tlv: String?) {
        logger.log("<< TERMINAL | onRequestOnlineProcess(tlv: ...)")
        listener?.onRequestOnlineProcess(tlv)
    }

    override fun onReturnPowerOnIccResult(
        result: Boolean,
        ksn: String?,
        atr: String?,
        atrLength: Int
    ) {
        logger.log("<< TERMINAL | onReturnPowerOnIccResult(...)")
        listener?.onReturnPowerOnIccResult(result, ksn, atr, atrLength)
    }

    override fun onSetBuzzerResult(result: Boolean) {
        logger.log("<< TERMINAL | onSetBuzzerResult(...)")
        listener?.onSetBuzzerResult(result)
    }

    override fun onBatchWriteMifareCardResult(
        msg: String?,
        cardData: Hashtable<String, List<String>>?
    ) {
        logger.log("<< TERMINAL | onBatchWriteMifareCardResult(...)")
        listener?.onBatchWriteMifareCardResult(msg, cardData)
    }

    /**
     * The list is handed on by reference, not copied, so the listener sees the same ArrayList the
     * service delivered.
     */
    override fun onRequestSelectEmvApp(strings: ArrayList<String>?) {
        logger.log("<< TERMINAL | onRequestSelectEmvApp(...)")
        listener?.onRequestSelectEmvApp(strings)
    }

    override fun onQposDoTradeLog(result: Boolean) {
        logger.log("<< TERMINAL | onQposDoTradeLog(...)")
        listener?.onQposDoTradeLog(result)
    }

    override fun onVerifyMifareCardResult(success: Boolean) {
        logger.log("<< TERMINAL | onVerifyMifareCardResult(...)")
        listener?.onVerifyMifareCardResult(success)
    }

    override fun onGetSleepModeTime(time: String?) {
        logger.log("<< TERMINAL | onGetSleepModeTime(...)")
        listener?.onGetSleepModeTime(time)
    }

    override fun onSetBuzzerStatusResult(result: Boolean) {
        logger.log("<< TERMINAL | onSetBuzzerStatusResult(...)")
        listener?.onSetBuzzerStatusResult(result)
    }

    /**
     * Like onDoTradeResult and onError, this callback puts the enum's name into the log line,
     * while the enum itself is forwarded unchanged.
     */
    override fun onRequestTransactionResult(result: QPOSService.TransactionResult?) {
        logger.log("<< TERMINAL | onRequestTransactionResult(result: ${result?.name})")
        listener?.onRequestTransactionResult(result)
    }

    /**
     * Mirrors onRequestQposConnected: the constructor's disconnect lambda runs first, then the
     * listener, if one is set.
     */
    override fun onRequestQposDisconnected() {
        logger.log("<< TERMINAL | onRequestQposDisconnected()")
        // Runs even when no listener is set, so the owner learns of the disconnect regardless. An
        // exception thrown here skips the listener call.
        disconnectListener()
        listener?.onRequestQposDisconnected()
    }

    override fun onRequestTransactionLog(tlv: String?) {
        logger.log("<< TERMINAL | onRequestTransactionLog(...)")
        listener?.onRequestTransactionLog(tlv)
    }

    /**
     * One of the few log lines that prints its argument: a true result logs
     * "onReturnGetQuickEmvResult(result: true)".
     */
    override fun onReturnGetQuickEmvResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnGetQuickEmvResult(result: $result)")
        listener?.onReturnGetQuickEmvResult(result)
    }

    override fun onSetSleepModeTime(result: Boolean) {
        logger.log("<< TERMINAL | onSetSleepModeTime(...)")
        listener?.onSetSleepModeTime(result)
    }

    override fun onSetManagementKey(setManagementKey: Boolean) {
        logger.log("<< TERMINAL | onSetManagementKey(...)")
        listener?.onSetManagementKey(setManagementKey)
    }

    override fun onLcdShowCustomDisplay(result: Boolean) {
        logger.log("<< TERMINAL | onLcdShowCustomDisplay(...)")
        listener?.onLcdShowCustomDisplay(result)
    }

    /**
     * Named without the on- prefix that most callbacks have, but handled the same way: log, then
     * forward the string.
     */
    override fun transferMifareData(strings: String?) {
        logger.log("<< TERMINAL | transferMifareData(...)")
        listener?.transferMifareData(strings)
    }

    override fun onUpdatePosFirmwareResult(result: QPOSService.UpdateInformationResult?) {
        logger.log("<< TERMINAL | onUpdatePosFirmwareResult(...)")
        listener?.onUpdatePosFirmwareResult(result)
    }

    override fun onReadBusinessCardResult(canceled: Boolean, cardData: String?) {
        logger.log("<< TERMINAL | onReadBusinessCardResult(...)")
        listener?.onReadBusinessCardResult(canceled, cardData)
    }

    override fun onReadGasCardResult(status: Boolean, gasCardData: String?) {
        logger.log("<< TERMINAL | onReadGasCardResult(...)")
        listener?.onReadGasCardResult(status, gasCardData)
    }

    override fun onReturnPowerOffNFCResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnPowerOffNFCResult(...)")
        listener?.onReturnPowerOffNFCResult(result)
    }

    override fun onRequestCalculateMac(str: String?) {
        logger.log("<< TERMINAL | onRequestCalculateMac(...)")
        listener?.onRequestCalculateMac(str)
    }

    /**
     * The found BluetoothDevice is not described in the log. The listener receives the same device
     * object, or null.
     */
    override fun onDeviceFound(device: BluetoothDevice?) {
        logger.log("<< TERMINAL | onDeviceFound(...)")
        listener?.onDeviceFound(device)
    }

    override fun onRequestFinalConfirm() {
        logger.log("<< TERMINAL | onRequestFinalConfirm()")
        listener?.onRequestFinalConfirm()
    }

    override fun onBluetoothBondTimeout() {
        logger.log("<< TERMINAL | onBluetoothBondTimeout()")
        listener?.onBluetoothBondTimeout()
    }

    /**
     * The wrapper does not answer the time request itself; it only logs the request and forwards
     * it.
     */
    override fun onRequestTime() {
        logger.log("<< TERMINAL | onRequestTime()")
        listener?.onRequestTime()
    }

    override fun onRequestNoQposDetectedUnbond() {
        logger.log("<< TERMINAL | onRequestNoQposDetectedUnbond()")
        listener?.onRequestNoQposDetectedUnbond()
    }

    override fun onRequestWaitingUser() {
        logger.log("<< TERMINAL | onRequestWaitingUser()")
        listener?.onRequestWaitingUser()
    }

    /**
     * All three values reach the listener unchanged, and none of the firmware or status details
     * appears in the log.
     */
    override fun onReturnSyncVersionInfo(
        firmwareStatus: QPOSService.FirmwareStatus?,
        firmWareVersion: String?,
        status: QPOSService.QposStatus?
    ) {
        logger.log("<< TERMINAL | onReturnSyncVersionInfo(...)")
        listener?.onReturnSyncVersionInfo(firmwareStatus, firmWareVersion, status)
    }

    override fun onReturnSpLogResult(log: String?) {
        logger.log("<< TERMINAL | onReturnSpLogResult(...)")
        listener?.onReturnSpLogResult(log)
    }

    override fun onConfirmAmountResult(result: Boolean) {
        logger.log("<< TERMINAL | onConfirmAmountResult(...)")
        listener?.onConfirmAmountResult(result)
    }

    override fun onReturniccCashBack(result: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReturniccCashBack(...)")
        listener?.onReturniccCashBack(result)
    }

    override fun writeMifareULData(message: String?) {
        logger.log("<< TERMINAL | writeMifareULData(...)")
        listener?.writeMifareULData(message)
    }

    /**
     * Like writeMifareULData above it, this callback lacks the on- prefix but is logged and
     * forwarded in the same way.
     */
    override fun verifyMifareULData(data: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | verifyMifareULData(...)")
        listener?.verifyMifareULData(data)
    }

    /**
     * The MutableList is not copied, so any change the listener makes to it is made to the
     * service's own list object.
     */
    override fun onGetKeyCheckValue(checkValue: MutableList<String>?) {
        logger.log("<< TERMINAL | onGetKeyCheckValue(...)")
        listener?.onGetKeyCheckValue(checkValue)
    }

    override fun onRequestBatchData(tlv: String?) {
        logger.log("<< TERMINAL | onRequestBatchData(...)")
        listener?.onRequestBatchData(tlv)
    }

    override fun onQposInfoResult(posInfoData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposInfoResult(...)")
        listener?.onQposInfoResult(posInfoData)
    }

    override fun onQposTestResult(map: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposTestResult(...)")
        listener?.onQposTestResult(map)
    }

    override fun onReturnGetEMVListResult(configList: String?) {
        logger.log("<< TERMINAL | onReturnGetEMVListResult(...)")
        listener?.onReturnGetEMVListResult(configList)
    }

    override fun getMifareReadData(cardData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | getMifareReadData(...)")
        listener?.getMifareReadData(cardData)
    }

    /**
     * The PIN result table goes to the listener as received, and none of its entries is written to
     * the log.
     */
    override fun onReturnGetPinResult(result: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReturnGetPinResult(...)")
        listener?.onReturnGetPinResult(result)
    }

    override fun onQposIsCardExist(cardIsExist: Boolean) {
        logger.log("<< TERMINAL | onQposIsCardExist(...)")
        listener?.onQposIsCardExist(cardIsExist)
    }

    override fun onUpdateMasterKeyResult(result: Boolean, returnValue: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onUpdateMasterKeyResult(...)")
        listener?.onUpdateMasterKeyResult(result, returnValue)
    }

    override fun onCbcMacResult(result: String?) {
        logger.log("<< TERMINAL | onCbcMacResult(...)")
        listener?.onCbcMacResult(result)
    }

    /**
     * mod, amount and posId are forwarded as given; the wrapper attaches no meaning to the value
     * of mod.
     */
    override fun onGetPosComm(mod: Int, amount: String?, posId: String?) {
        logger.log("<< TERMINAL | onGetPosComm(...)")
        listener?.onGetPosComm(mod, amount, posId)
    }

    override fun onFinishMifareCardResult(success: Boolean) {
        logger.log("<< TERMINAL | onFinishMifareCardResult(...)")
        listener?.onFinishMifareCardResult(success)
    }

    override fun onBluetoothBonded() {
        logger.log("<< TERMINAL | onBluetoothBonded()")
        listener?.onBluetoothBonded()
    }

    /**
     * The log names the display enum under the label "display", although the parameter is
     * displayMsg. A null value prints "display: null".
     */
    override fun onRequestDisplay(displayMsg: QPOSService.Display?) {
        logger.log("<< TERMINAL | onRequestDisplay(display: ${displayMsg?.name})")
        listener?.onRequestDisplay(displayMsg)
    }

    override fun onReadMifareCardResult(cardData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReadMifareCardResult(...)")
        listener?.onReadMifareCardResult(cardData)
    }

    /**
     * Error names are logged; for example, a null errorState prints "onError(error: null)". The
     * error is forwarded even when it is null, so the listener receives that case too.
     */
    override fun onError(errorState: QPOSService.Error?) {
        logger.log("<< TERMINAL | onError(error: ${errorState?.name})")
        listener?.onError(errorState)
    }

    override fun onReturnPowerOffIccResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnPowerOffIccResult(...)")
        listener?.onReturnPowerOffIccResult(result)
    }

    override fun onBluetoothBondFailed() {
        logger.log("<< TERMINAL | onBluetoothBondFailed()")
        listener?.onBluetoothBondFailed()
    }

    override fun onRequestIsServerConnected() {
        logger.log("<< TERMINAL | onRequestIsServerConnected()")
        listener?.onRequestIsServerConnected()
    }

    override fun onRequestNoQposDetected() {
        logger.log("<< TERMINAL | onRequestNoQposDetected()")
        listener?.onRequestNoQposDetected()
    }

    override fun onBluetoothBoardStateResult(result: Boolean) {
        logger.log("<< TERMINAL | onBluetoothBoardStateResult(...)")
        listener?.onBluetoothBoardStateResult(result)
    }

    override fun onWriteMifareCardResult(success: Boolean) {
        logger.log("<< TERMINAL | onWriteMifareCardResult(...)")
        listener?.onWriteMifareCardResult(success)
    }

    /**
     * apduRespLen is forwarded as given and is not checked against the actual length of apduResp.
     */
    override fun onReturnApduResult(status: Boolean, apduResp: String?, apduRespLen: Int) {
        logger.log("<< TERMINAL | onReturnApduResult(...)")
        listener?.onReturnApduResult(status, apduResp, apduRespLen)
    }

    override fun onReturnPowerOnFelicaResult(status: QPOSService.FelicaStatusCode?) {
        logger.log("<< TERMINAL | onReturnPowerOnFelicaResult(...)")
        listener?.onReturnPowerOnFelicaResult(status)
    }

    override fun onReturnPowerOffFelicaResult(status: QPOSService.FelicaStatusCode?) {
        logger.log("<< TERMINAL | onReturnPowerOffFelicaResult(...)")
        listener?.onReturnPowerOffFelicaResult(status)
    }

    override fun onReturnSendApduFelicaResult(
        status: QPOSService.FelicaStatusCode?,
        data: String?,
        response: String?
    ) {
        logger.log("<< TERMINAL | onReturnSendApduFelicaResult(...)")
        listener?.onReturnSendApduFelicaResult(status, data, response)
    }

    override fun onReturnUpdateEMVRIDResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnUpdateEMVRIDResult(...)")
        listener?.onReturnUpdateEMVRIDResult(result)
    }

    /**
     * The KSN and key check values stay out of the log. The Hashtable is forwarded as the same
     * object.
     */
    override fun onQposKsnResult(ksnAndKCV: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposKsnResult(...)")
        listener?.onQposKsnResult(ksnAndKCV)
    }

    /**
     * Handled the same way as onReturnApduResult, but for the NFC path: all three values are
     * forwarded and none is logged.
     */
    override fun onReturnNFCApduResult(result: Boolean, apduResponse: String?, apduResponseLength: Int) {
        logger.log("<< TERMINAL | onReturnNFCApduResult(...)")
        listener?.onReturnNFCApduResult(result, apduResponse, apduResponseLength)
    }

    override fun onReturnMPUCardInfo(result: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReturnMPUCardInfo(...)")
        listener?.onReturnMPUCardInfo(result)
    }

    override fun onWriteBusinessCardResult(success: Boolean) {
        logger.log("<< TERMINAL | onWriteBusinessCardResult(...)")
        listener?.onWriteBusinessCardResult(success)
    }

    override fun onWriteGasCardResult(result: Boolean) {
        logger.log("<< TERMINAL | onWriteGasCardResult(...)")
        listener?.onWriteGasCardResult(result)
    }

    override fun onReturnSetSleepTimeResult(isSuccess: Boolean) {
        logger.log("<< TERMINAL | onReturnSetSleepTimeResult(...)")
        listener?.onReturnSetSleepTimeResult(isSuccess)
    }

    override fun onSetBuzzerTimeResult(result: Boolean) {
        logger.log("<< TERMINAL | onSetBuzzerTimeResult(...)")
        listener?.onSetBuzzerTimeResult(result)
    }

    override fun onGetCardNoResult(cardNo: String?) {
        logger.log("<< TERMINAL | onGetCardNoResult(...)")
        listener?.onGetCardNoResult(cardNo)
    }

    override fun onPinKey_TDES_Result(result: String?) {
        logger.log("<< TERMINAL | onPinKey_TDES_Result(...)")
        listener?.onPinKey_TDES_Result(result)
    }

    /**
     * cardData maps each key to a list of strings. The map is forwarded as is, and its contents
     * are not logged.
     */
    override fun onBatchReadMifareCardResult(
        msg: String?,
        cardData: Hashtable<String, List<String>>?
    ) {
        logger.log("<< TERMINAL | onBatchReadMifareCardResult(...)")
        listener?.onBatchReadMifareCardResult(msg, cardData)
    }

    override fun onReturnRSAResult(data: String?) {
        logger.log("<< TERMINAL | onReturnRSAResult(...)")
        listener?.onReturnRSAResult(data)
    }

    override fun onReturnUpdateIPEKResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnUpdateIPEKResult(...)")
        listener?.onReturnUpdateIPEKResult(result)
    }

    override fun onQposIdResult(posId: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposIdResult(...)")
        listener?.onQposIdResult(posId)
    }

    /**
     * The message is forwarded, while the log line records only the callback name.
     */
    override fun onWaitingforData(message: String?) {
        logger.log("<< TERMINAL | onWaitingforData(...)")
        listener?.onWaitingforData(message)
    }

    override fun onQposDoGetTradeLogNum(result: String?) {
        logger.log("<< TERMINAL | onQposDoGetTradeLogNum(...)")
        listener?.onQposDoGetTradeLogNum(result)
    }

    /**
     * returnValue holds values of type Any. The wrapper does not inspect or cast them, so any
     * interpretation is left to the listener.
     */
    override fun onSetParamsResult(result: Boolean, returnValue: Hashtable<String, Any>?) {
        logger.log("<< TERMINAL | onSetParamsResult(...)")
        listener?.onSetParamsResult(result, returnValue)
    }

    override fun onOperateMifareCardResult(operateMifareCardResult: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onOperateMifareCardResult(...)")
        listener?.onOperateMifareCardResult(operateMifareCardResult)
    }

    override fun getMifareFastReadData(cardData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | getMifareFastReadData(...)")
        listener?.getMifareFastReadData(cardData)
    }

    override fun onSearchMifareCardResult(cardData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onSearchMifareCardResult(...)")
        listener?.onSearchMifareCardResult(cardData)
    }

    override fun onRequestDevice() {
        logger.log("<< TERMINAL | onRequestDevice()")
        listener?.onRequestDevice()
    }

    override fun onRequestUpdateKey(result: String?) {
        logger.log("<< TERMINAL | onRequestUpdateKey(...)")
        listener?.onRequestUpdateKey(result)
    }

    /**
     * Both values are written to the log: onReturnCustomConfigResult(false, null) logs "result:
     * false, message: null".
     */
    override fun onReturnCustomConfigResult(isSuccess: Boolean, result: String?) {
        logger.log("<< TERMINAL | onReturnCustomConfigResult(result: $isSuccess, message: $result)")
        listener?.onReturnCustomConfigResult(isSuccess, result)
    }

    override fun onReturnDoInputCustomStr(result: Boolean, text: String?, language: String?) {
        logger.log("<< TERMINAL | onReturnDoInputCustomStr(...)")
        listener?.onReturnDoInputCustomStr(result, text, language)
    }

    override fun getMifareCardVersion(cardData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | getMifareCardVersion(...)")
        listener?.getMifareCardVersion(cardData)
    }

    /**
     * The signature bytes are passed on by reference, not copied, and do not appear in the log.
     */
    override fun onRequestSignatureResult(signature: ByteArray?) {
        logger.log("<< TERMINAL | onRequestSignatureResult(...)")
        listener?.onRequestSignatureResult(signature)
    }

    override fun onRequestSetPin() {
        logger.log("<< TERMINAL | onRequestSetPin()")
        listener?.onRequestSetPin()
    }

    override fun onBluetoothBonding() {
        logger.log("<< TERMINAL | onBluetoothBonding()")
        listener?.onBluetoothBonding()
    }

    override fun onAddKey(result: Boolean) {
        logger.log("<< TERMINAL | onAddKey(...)")
        listener?.onAddKey(result)
    }

    override fun onRequestSetAmount() {
        logger.log("<< TERMINAL | onRequestSetAmount()")
        listener?.onRequestSetAmount()
    }

    override fun onGetShutDownTime(result: String?) {
        logger.log("<< TERMINAL | onGetShutDownTime(...)")
        listener?.onGetShutDownTime(result)
    }

    override fun onEncryptData(decryptData: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onEncryptData(...)")
        listener?.onEncryptData(decryptData)
    }

    override fun onQposDoSetRsaPublicKey(result: Boolean) {
        logger.log("<< TERMINAL | onQposDoSetRsaPublicKey(...)")
        listener?.onQposDoSetRsaPublicKey(result)
    }

    /**
     * The LinkedHashMap is forwarded as the same object, so the listener iterates it in the
     * insertion order the service produced.
     */
    override fun onReturnBatchSendAPDUResult(results: LinkedHashMap<Int, String>?) {
        logger.log("<< TERMINAL | onReturnBatchSendAPDUResult(...)")
        listener?.onReturnBatchSendAPDUResult(results)
    }

    override fun onReturnUpdateEMVResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnUpdateEMVResult(...)")
        listener?.onReturnUpdateEMVResult(result)
    }

    override fun onRequestDeviceScanFinished() {
        logger.log("<< TERMINAL | onRequestDeviceScanFinished()")
        listener?.onRequestDeviceScanFinished()
    }

    /**
     * Session key data is forwarded without being logged.
     */
    override fun onQposGenerateSessionKeysResult(sessionKeys: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposGenerateSessionKeysResult(...)")
        listener?.onQposGenerateSessionKeysResult(sessionKeys)
    }

    override fun onRequestUpdateWorkKeyResult(result: QPOSService.UpdateInformationResult?) {
        logger.log("<< TERMINAL | onRequestUpdateWorkKeyResult(...)")
        listener?.onRequestUpdateWorkKeyResult(result)
    }

    override fun onQposDoGetTradeLog(tradeLog: String?, ksn: String?) {
        logger.log("<< TERMINAL | onQposDoGetTradeLog(...)")
        listener?.onQposDoGetTradeLog(tradeLog, ksn)
    }

    override fun onGetInputAmountResult(success: Boolean, amount: String?) {
        logger.log("<< TERMINAL | onGetInputAmountResult(...)")
        listener?.onGetInputAmountResult(success, amount)
    }

    override fun onGetBuzzerStatusResult(result: String?) {
        logger.log("<< TERMINAL | onGetBuzzerStatusResult(...)")
        listener?.onGetBuzzerStatusResult(result)
    }

    /**
     * Unlike the other TLV callbacks, this one writes the whole tlv string into the log line; a
     * null tlv logs as "tlv: null".
     */
    override fun onEmvICCExceptionData(tlv: String?) {
        logger.log("<< TERMINAL | onEmvICCExceptionData(tlv: $tlv)")
        listener?.onEmvICCExceptionData(tlv)
    }

    /**
     * This callback's map is a HashMap rather than the Hashtable used by most other callbacks. It
     * is forwarded as received.
     */
    override fun onReturnDownloadRsaPublicKey(map: HashMap<String, String>?) {
        logger.log("<< TERMINAL | onReturnDownloadRsaPublicKey(...)")
        listener?.onReturnDownloadRsaPublicKey(map)
    }

    override fun onReturnGetPinInputResult(num: Int) {
        logger.log("<< TERMINAL | onReturnGetPinInputResult(...)")
        listener?.onReturnGetPinInputResult(num)
    }

    override fun onReturnGetKeyBoardInputResult(result: String?) {
        logger.log("<< TERMINAL | onReturnGetKeyBoardInputResult(...)")
        listener?.onReturnGetKeyBoardInputResult(result)
    }

    override fun onGetDeviceTestResult(result: Boolean) {
        logger.log("<< TERMINAL | onGetDeviceTestResult(...)")
        listener?.onGetDeviceTestResult(result)
    }

    /**
     * The pinblock list and offlineTime go to the listener unchanged, and neither is written to
     * the log.
     */
    override fun onQposRequestPinResult(pinblock: MutableList<String>?, offlineTime: Int) {
        logger.log("<< TERMINAL | onQposRequestPinResult(...)")
        listener?.onQposRequestPinResult(pinblock, offlineTime)
    }

    override fun onReturnD20SleepTimeResult(isSuccess: Boolean) {
        logger.log("<< TERMINAL | onReturnD20SleepTimeResult(...)")
        listener?.onReturnD20SleepTimeResult(isSuccess)
    }

    override fun onQposRequestPinStartResult(info: MutableList<String>?) {
        logger.log("<< TERMINAL | onQposRequestPinStartResult(...)")
        listener?.onQposRequestPinStartResult(info)
    }

    override fun onQposPinMapSyncResult(isSuccess: Boolean, mapIndexes: Boolean) {
        logger.log("<< TERMINAL | onQposPinMapSyncResult(...)")
        listener?.onQposPinMapSyncResult(isSuccess, mapIndexes)
    }

    override fun onReturnRsaResult(rsaResult: String?) {
        logger.log("<< TERMINAL | onReturnRsaResult(...)")
        listener?.onReturnRsaResult(rsaResult)
    }

    override fun onQposInitModeResult(result: Boolean) {
        logger.log("<< TERMINAL | onQposInitModeResult(...)")
        listener?.onQposInitModeResult(result)
    }

    override fun onD20StatusResult(status: String?) {
        logger.log("<< TERMINAL | onD20StatusResult(...)")
        listener?.onD20StatusResult(status)
    }

    override fun onQposTestSelfCommandResult(result: Boolean, message: String?) {
        logger.log("<< TERMINAL | onQposTestSelfCommandResult(...)")
        listener?.onQposTestSelfCommandResult(result, message)
    }

    override fun onQposTestCommandResult(result: Boolean, message: String?) {
        logger.log("<< TERMINAL | onQposTestCommandResult(...)")
        listener?.onQposTestCommandResult(result, message)
    }

    override fun onGetDevicePubKey(result: String?) {
        logger.log("<< TERMINAL | onGetDevicePubKey(...)")
        listener?.onGetDevicePubKey(result)
    }

    override fun onSetPosBluConfig(isSuccess: Boolean) {
        logger.log("<< TERMINAL | onSetPosBluConfig(...)")
        listener?.onSetPosBluConfig(isSuccess)
    }

    /**
     * Forwarded like any other callback; the wrapper does not reset or change any state of its own
     * on cancellation.
     */
    override fun onTradeCancelled() {
        logger.log("<< TERMINAL | onTradeCancelled()")
        listener?.onTradeCancelled()
    }

    override fun onReturnSetAESResult(result: Boolean, message: String?) {
        logger.log("<< TERMINAL | onReturnSetAESResult(...)")
        listener?.onReturnSetAESResult(result, message)
    }

    override fun onReturnAESTransmissonKeyResult(result: Boolean, data: String?) {
        logger.log("<< TERMINAL | onReturnAESTransmissonKeyResult(...)")
        listener?.onReturnAESTransmissonKeyResult(result, data)
    }

    override fun onReturnSignature(result: Boolean, data: String?) {
        logger.log("<< TERMINAL | onReturnSignature(...)")
        listener?.onReturnSignature(result, data)
    }

    override fun onReturnConverEncryptedBlockFormat(data: String?) {
        logger.log("<< TERMINAL | onReturnConverEncryptedBlockFormat(...)")
        listener?.onReturnConverEncryptedBlockFormat(data)
    }

    override fun onQposIsCardExistInOnlineProcess(cardIsExist: Boolean) {
        logger.log("<< TERMINAL | onQposIsCardExistInOnlineProcess(...)")
        listener?.onQposIsCardExistInOnlineProcess(cardIsExist)
    }

    override fun onReturnSetConnectedShutDownTimeResult(isSuccess: Boolean) {
        logger.log("<< TERMINAL | onReturnSetConnectedShutDownTimeResult(...)")
        listener?.onReturnSetConnectedShutDownTimeResult(isSuccess)
    }

    override fun onReturnGetConnectedShutDownTimeResult(time: String?) {
        logger.log("<< TERMINAL | onReturnGetConnectedShutDownTimeResult(...)")
        listener?.onReturnGetConnectedShutDownTimeResult(time)
    }

    /**
     * Carries a transaction result like onRequestTransactionResult, but here the result's name is
     * not logged. Both the result and the TLV go to the listener unchanged.
     */
    override fun onRequestNFCBatchData(
        result: QPOSService.TransactionResult?,
        tlv: String?
    ) {
        logger.log("<< TERMINAL | onRequestNFCBatchData(...)")
        listener?.onRequestNFCBatchData(result, tlv)
    }

    override fun onReturnupdateKeyByTR_31Result(returnValue: Boolean, message: String?) {
        logger.log("<< TERMINAL | onReturnupdateKeyByTR_31Result(...)")
        listener?.onReturnupdateKeyByTR_31Result(returnValue, message)
    }

    /**
     * The star-projected Hashtable is forwarded without its key and value types being checked.
     */
    override fun onRequestGenerateTransportKey(map: Hashtable<*, *>?) {
        logger.log("<< TERMINAL | onRequestGenerateTransportKey(...)")
        listener?.onRequestGenerateTransportKey(map)
    }

    override fun onReturnAnalyseDigEnvelop(randomNonce: String?) {
        logger.log("<< TERMINAL | onReturnAnalyseDigEnvelop(...)")
        listener?.onReturnAnalyseDigEnvelop(randomNonce)
    }

    override fun onReturnDisplayQRCodeResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnDisplayQRCodeResult(...)")
        listener?.onReturnDisplayQRCodeResult(result)
    }

    override fun onReturnDeviceCSRResult(result: String?) {
        logger.log("<< TERMINAL | onReturnDeviceCSRResult(...)")
        listener?.onReturnDeviceCSRResult(result)
    }

    override fun onReturnStoreCertificatesResult(result: Boolean) {
        logger.log("<< TERMINAL | onReturnStoreCertificatesResult(...)")
        listener?.onReturnStoreCertificatesResult(result)
    }

    override fun onReturnSignatureAndCertificatesResult(currHashInfo: String?, certInfo: String?, signature: String?) {
        logger.log("<< TERMINAL | onReturnSignatureAndCertificatesResult(...)")
        listener?.onReturnSignatureAndCertificatesResult(currHashInfo, certInfo, signature)
    }

    override fun onReturnDeviceSigningCertResult(certificate: String?, message: String?) {
        logger.log("<< TERMINAL | onReturnDeviceSigningCertResult(...)")
        listener?.onReturnDeviceSigningCertResult(certificate, message)
    }

    override fun onReturnServerCertResult(returnCode: String?, errorMsg: String?) {
        logger.log("<< TERMINAL | onReturnServerCertResult(...)")
        listener?.onReturnServerCertResult(returnCode, errorMsg)
    }

    override fun onQposCertificateInfoResult(info: MutableList<String>?) {
        logger.log("<< TERMINAL | onQposCertificateInfoResult(...)")
        listener?.onQposCertificateInfoResult(info)
    }

    /**
     * Keys and values in this map may both be null, and the map is forwarded without filtering.
     */
    override fun onReturnGetCustomEMVListResult(configList: Map<String?, String?>?) {
        logger.log("<< TERMINAL | onReturnGetCustomEMVListResult(...)")
        listener?.onReturnGetCustomEMVListResult(configList)
    }

    override fun onSetVendorIDResult(result: Boolean, vendorInfo: Hashtable<String, Any>?) {
        logger.log("<< TERMINAL | onSetVendorIDResult(...)")
        listener?.onSetVendorIDResult(result, vendorInfo)
    }

    override fun onRetuenGetTR31Token(token: String?) {
        logger.log("<< TERMINAL | onRetuenGetTR31Token(...)")
        listener?.onRetuenGetTR31Token(token)
    }

    /**
     * Like every other callback here, this one logs first and then forwards, so an exception
     * thrown by the listener cannot prevent the log line.
     */
    override fun onRequestSendTR31KeyResult(result: Boolean) {
        logger.log("<< TERMINAL | onRequestSendTR31KeyResult(...)")
        listener?.onRequestSendTR31KeyResult(result)
    }
}
