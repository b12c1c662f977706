package ru.melnenia.mpossdk.qpos

import android.bluetooth.BluetoothDevice
import com.dspread.xpos.QPOSService
import java.util.Hashtable
import ru.melnenia.mpossdk.Logger

/**
 * Adapter that every QPOSService callback passes through. Each override writes one "<< TERMINAL"
 * log line first, then hands the same arguments, unchanged and in the same order, to the current
 * QposListener. Only the connect and disconnect callbacks do more: they also call the lambdas
 * given to the constructor.
 */
internal class QposListenerWrapper(
    private val connectListener: () -> Unit,
    private val disconnectListener: () -> Unit,
    private val logger: Logger,
): QPOSService.QPOSServiceListener {

    /**
     * Null until setListener is called, and again whenever null is passed. While it is null,
     * events are still logged and then dropped, but connectListener and disconnectListener still
     * run.
     */
    private var listener: QposListener? = null

    /**
     * Replaces any earlier listener; there is only one at a time. Events that arrived before this
     * call are not stored, so they never reach the new listener.
     */
    fun setListener(listener: QposListener?) {
        this.listener = listener
    }

    /**
     * Only the enum name of result goes into the log; decodeData is shown as "..." and is passed
     * on untouched. A null result logs as "null" and is still forwarded.
     */
    override fun onDoTradeResult(
        result: QPOSService.DoTradeResult?,
        decodeData: Hashtable<String, String>?
    ) {
        logger.log("<< TERMINAL | onDoTradeResult(result: ${result?.name}, decodeData: ...)")
        listener?.onDoTradeResult(result, decodeData)
    }

    override fun onReturnPowerOnNFCResult(
        p0: Boolean,
        p1: String?,
        p2: String?,
        p3: Int
    ) {
        logger.log("<< TERMINAL | onReturnPowerOnNFCResult(...)")
        listener?.onReturnPowerOnNFCResult(p0, p1, p2, p3)
    }

    /**
     * connectListener runs before the QposListener and runs even when no listener is set. A
     * connection is therefore always reported to the owner of this wrapper. Swapping the two calls
     * changes which side sees the connection first.
     */
    override fun onRequestQposConnected() {
        logger.log("<< TERMINAL | onRequestQposConnected()")
        // Called once for each SDK connect callback. Repeated callbacks call it again, because
        // nothing here filters duplicates.
        connectListener()
        listener?.onRequestQposConnected()
    }

    override fun onReturnReversalData(p0: String?) {
        logger.log("<< TERMINAL | onReturnReversalData(...)")
        listener?.onReturnReversalData(p0)
    }

    override fun onReturnSetMasterKeyResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnSetMasterKeyResult(...)")
        listener?.onReturnSetMasterKeyResult(p0)
    }

    /**
     * Only the method name is logged; the TLV text itself is not written and goes to the listener
     * as received.
     */
    override fun onRequestOnlineProcess(tlv: String?) {
        logger.log("<< TERMINAL | onRequestOnlineProcess(tlv: ...)")
        listener?.onRequestOnlineProcess(tlv)
    }

    override fun onReturnPowerOnIccResult(
        p0: Boolean,
        p1: String?,
        p2: String?,
        p3: Int
    ) {
        logger.log("<< TERMINAL | onReturnPowerOnIccResult(...)")
        listener?.onReturnPowerOnIccResult(p0, p1, p2, p3)
    }

    override fun onSetBuzzerResult(p0: Boolean) {
        logger.log("<< TERMINAL | onSetBuzzerResult(...)")
        listener?.onSetBuzzerResult(p0)
    }

    override fun onBatchWriteMifareCardResult(
        p0: String?,
        p1: Hashtable<String, List<String>>?
    ) {
        logger.log("<< TERMINAL | onBatchWriteMifareCardResult(...)")
        listener?.onBatchWriteMifareCardResult(p0, p1)
    }

    override fun onRequestSelectEmvApp(strings: ArrayList<String>?) {
        logger.log("<< TERMINAL | onRequestSelectEmvApp(...)")
        listener?.onRequestSelectEmvApp(strings)
    }

    override fun onQposDoTradeLog(p0: Boolean) {
        logger.log("<< TERMINAL | onQposDoTradeLog(...)")
        listener?.onQposDoTradeLog(p0)
    }

    override fun onVerifyMifareCardResult(p0: Boolean) {
        logger.log("<< TERMINAL | onVerifyMifareCardResult(...)")
        listener?.onVerifyMifareCardResult(p0)
    }

    override fun onGetSleepModeTime(p0: String?) {
        logger.log("<< TERMINAL | onGetSleepModeTime(...)")
        listener?.onGetSleepModeTime(p0)
    }

    override fun onSetBuzzerStatusResult(p0: Boolean) {
        logger.log("<< TERMINAL | onSetBuzzerStatusResult(...)")
        listener?.onSetBuzzerStatusResult(p0)
    }

    override fun onRequestTransactionResult(result: QPOSService.TransactionResult?) {
        // Logs the enum name only, so a null result shows as "null" and is still forwarded.
        logger.log("<< TERMINAL | onRequestTransactionResult(result: ${result?.name})")
        listener?.onRequestTransactionResult(result)
    }

    /**
     * Same order as on connect: disconnectListener runs first and does not depend on a listener
     * being set. The QposListener then hears about the disconnect after the owner has already
     * reacted to it.
     */
    override fun onRequestQposDisconnected() {
        logger.log("<< TERMINAL | onRequestQposDisconnected()")
        // Runs for every disconnect callback, including repeated ones, because this class keeps no
        // connection state.
        disconnectListener()
        listener?.onRequestQposDisconnected()
    }

    override fun onRequestTransactionLog(p0: String?) {
        logger.log("<< TERMINAL | onRequestTransactionLog(...)")
        listener?.onRequestTransactionLog(p0)
    }

    override fun onReturnGetQuickEmvResult(result: Boolean) {
        // The boolean is printed directly, so the log shows "true" or "false".
        logger.log("<< TERMINAL | onReturnGetQuickEmvResult(result: $result)")
        listener?.onReturnGetQuickEmvResult(result)
    }

    override fun onSetSleepModeTime(p0: Boolean) {
        logger.log("<< TERMINAL | onSetSleepModeTime(...)")
        listener?.onSetSleepModeTime(p0)
    }

    override fun onSetManagementKey(p0: Boolean) {
        logger.log("<< TERMINAL | onSetManagementKey(...)")
        listener?.onSetManagementKey(p0)
    }

    override fun onLcdShowCustomDisplay(p0: Boolean) {
        logger.log("<< TERMINAL | onLcdShowCustomDisplay(...)")
        listener?.onLcdShowCustomDisplay(p0)
    }

    override fun transferMifareData(p0: String?) {
        logger.log("<< TERMINAL | transferMifareData(...)")
        listener?.transferMifareData(p0)
    }

    override fun onUpdatePosFirmwareResult(p0: QPOSService.UpdateInformationResult?) {
        logger.log("<< TERMINAL | onUpdatePosFirmwareResult(...)")
        listener?.onUpdatePosFirmwareResult(p0)
    }

    override fun onReadBusinessCardResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onReadBusinessCardResult(...)")
        listener?.onReadBusinessCardResult(p0, p1)
    }

    override fun onReadGasCardResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onReadGasCardResult(...)")
        listener?.onReadGasCardResult(p0, p1)
    }

    override fun onReturnPowerOffNFCResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnPowerOffNFCResult(...)")
        listener?.onReturnPowerOffNFCResult(p0)
    }

    override fun onRequestCalculateMac(str: String?) {
        logger.log("<< TERMINAL | onRequestCalculateMac(...)")
        listener?.onRequestCalculateMac(str)
    }

    override fun onDeviceFound(p0: BluetoothDevice?) {
        logger.log("<< TERMINAL | onDeviceFound(...)")
        listener?.onDeviceFound(p0)
    }

    override fun onRequestFinalConfirm() {
        logger.log("<< TERMINAL | onRequestFinalConfirm()")
        listener?.onRequestFinalConfirm()
    }

    override fun onBluetoothBondTimeout() {
        logger.log("<< TERMINAL | onBluetoothBondTimeout()")
        listener?.onBluetoothBondTimeout()
    }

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

    override fun onReturnSyncVersionInfo(
        p0: QPOSService.FirmwareStatus?,
        p1: String?,
        p2: QPOSService.QposStatus?
    ) {
        logger.log("<< TERMINAL | onReturnSyncVersionInfo(...)")
        listener?.onReturnSyncVersionInfo(p0, p1, p2)
    }

    override fun onReturnSpLogResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnSpLogResult(...)")
        listener?.onReturnSpLogResult(p0)
    }

    override fun onConfirmAmountResult(p0: Boolean) {
        logger.log("<< TERMINAL | onConfirmAmountResult(...)")
        listener?.onConfirmAmountResult(p0)
    }

    override fun onReturniccCashBack(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReturniccCashBack(...)")
        listener?.onReturniccCashBack(p0)
    }

    override fun writeMifareULData(p0: String?) {
        logger.log("<< TERMINAL | writeMifareULData(...)")
        listener?.writeMifareULData(p0)
    }

    override fun verifyMifareULData(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | verifyMifareULData(...)")
        listener?.verifyMifareULData(p0)
    }

    override fun onGetKeyCheckValue(p0: MutableList<String>?) {
        logger.log("<< TERMINAL | onGetKeyCheckValue(...)")
        listener?.onGetKeyCheckValue(p0)
    }

    override fun onRequestBatchData(p0: String?) {
        logger.log("<< TERMINAL | onRequestBatchData(...)")
        listener?.onRequestBatchData(p0)
    }

    override fun onQposInfoResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposInfoResult(...)")
        listener?.onQposInfoResult(p0)
    }

    override fun onQposTestResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposTestResult(...)")
        listener?.onQposTestResult(p0)
    }

    override fun onReturnGetEMVListResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnGetEMVListResult(...)")
        listener?.onReturnGetEMVListResult(p0)
    }

    override fun getMifareReadData(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | getMifareReadData(...)")
        listener?.getMifareReadData(p0)
    }

    /**
     * The result table is not written to the log; it is passed on as the same Hashtable instance.
     */
    override fun onReturnGetPinResult(result: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReturnGetPinResult(...)")
        listener?.onReturnGetPinResult(result)
    }

    override fun onQposIsCardExist(p0: Boolean) {
        logger.log("<< TERMINAL | onQposIsCardExist(...)")
        listener?.onQposIsCardExist(p0)
    }

    override fun onUpdateMasterKeyResult(p0: Boolean, p1: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onUpdateMasterKeyResult(...)")
        listener?.onUpdateMasterKeyResult(p0, p1)
    }

    override fun onCbcMacResult(p0: String?) {
        logger.log("<< TERMINAL | onCbcMacResult(...)")
        listener?.onCbcMacResult(p0)
    }

    override fun onGetPosComm(p0: Int, p1: String?, p2: String?) {
        logger.log("<< TERMINAL | onGetPosComm(...)")
        listener?.onGetPosComm(p0, p1, p2)
    }

    override fun onFinishMifareCardResult(p0: Boolean) {
        logger.log("<< TERMINAL | onFinishMifareCardResult(...)")
        listener?.onFinishMifareCardResult(p0)
    }

    override fun onBluetoothBonded() {
        logger.log("<< TERMINAL | onBluetoothBonded()")
        listener?.onBluetoothBonded()
    }

    /**
     * The log line uses the label "display" for displayMsg and prints its enum name; null prints
     * as "null".
     */
    override fun onRequestDisplay(displayMsg: QPOSService.Display?) {
        logger.log("<< TERMINAL | onRequestDisplay(display: ${displayMsg?.name})")
        listener?.onRequestDisplay(displayMsg)
    }

    override fun onReadMifareCardResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReadMifareCardResult(...)")
        listener?.onReadMifareCardResult(p0)
    }

    /**
     * A null errorState is logged as "null" and still passed on, so the listener must accept a
     * null error.
     */
    override fun onError(errorState: QPOSService.Error?) {
        logger.log("<< TERMINAL | onError(error: ${errorState?.name})")
        listener?.onError(errorState)
    }

    override fun onReturnPowerOffIccResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnPowerOffIccResult(...)")
        listener?.onReturnPowerOffIccResult(p0)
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

    override fun onBluetoothBoardStateResult(p0: Boolean) {
        logger.log("<< TERMINAL | onBluetoothBoardStateResult(...)")
        listener?.onBluetoothBoardStateResult(p0)
    }

    override fun onWriteMifareCardResult(p0: Boolean) {
        logger.log("<< TERMINAL | onWriteMifareCardResult(...)")
        listener?.onWriteMifareCardResult(p0)
    }

    override fun onReturnApduResult(p0: Boolean, p1: String?, p2: Int) {
        logger.log("<< TERMINAL | onReturnApduResult(...)")
        listener?.onReturnApduResult(p0, p1, p2)
    }

    override fun onReturnPowerOnFelicaResult(p0: QPOSService.FelicaStatusCode?) {
        logger.log("<< TERMINAL | onReturnPowerOnFelicaResult(...)")
        listener?.onReturnPowerOnFelicaResult(p0)
    }

    override fun onReturnPowerOffFelicaResult(p0: QPOSService.FelicaStatusCode?) {
        logger.log("<< TERMINAL | onReturnPowerOffFelicaResult(...)")
        listener?.onReturnPowerOffFelicaResult(p0)
    }

    override fun onReturnSendApduFelicaResult(
        p0: QPOSService.FelicaStatusCode?,
        p1: String?,
        p2: String?
    ) {
        logger.log("<< TERMINAL | onReturnSendApduFelicaResult(...)")
        listener?.onReturnSendApduFelicaResult(p0, p1, p2)
    }

    override fun onReturnUpdateEMVRIDResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnUpdateEMVRIDResult(...)")
        listener?.onReturnUpdateEMVRIDResult(p0)
    }

    override fun onQposKsnResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposKsnResult(...)")
        listener?.onQposKsnResult(p0)
    }

    override fun onReturnNFCApduResult(p0: Boolean, p1: String?, p2: Int) {
        logger.log("<< TERMINAL | onReturnNFCApduResult(...)")
        listener?.onReturnNFCApduResult(p0, p1, p2)
    }

    override fun onReturnMPUCardInfo(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onReturnMPUCardInfo(...)")
        listener?.onReturnMPUCardInfo(p0)
    }

    override fun onWriteBusinessCardResult(p0: Boolean) {
        logger.log("<< TERMINAL | onWriteBusinessCardResult(...)")
        listener?.onWriteBusinessCardResult(p0)
    }

    override fun onWriteGasCardResult(p0: Boolean) {
        logger.log("<< TERMINAL | onWriteGasCardResult(...)")
        listener?.onWriteGasCardResult(p0)
    }

    override fun onReturnSetSleepTimeResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnSetSleepTimeResult(...)")
        listener?.onReturnSetSleepTimeResult(p0)
    }

    override fun onSetBuzzerTimeResult(p0: Boolean) {
        logger.log("<< TERMINAL | onSetBuzzerTimeResult(...)")
        listener?.onSetBuzzerTimeResult(p0)
    }

    override fun onGetCardNoResult(p0: String?) {
        logger.log("<< TERMINAL | onGetCardNoResult(...)")
        listener?.onGetCardNoResult(p0)
    }

    override fun onPinKey_TDES_Result(p0: String?) {
        logger.log("<< TERMINAL | onPinKey_TDES_Result(...)")
        listener?.onPinKey_TDES_Result(p0)
    }

    override fun onBatchReadMifareCardResult(
        p0: String?,
        p1: Hashtable<String, List<String>>?
    ) {
        logger.log("<< TERMINAL | onBatchReadMifareCardResult(...)")
        listener?.onBatchReadMifareCardResult(p0, p1)
    }

    override fun onReturnRSAResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnRSAResult(...)")
        listener?.onReturnRSAResult(p0)
    }

    override fun onReturnUpdateIPEKResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnUpdateIPEKResult(...)")
        listener?.onReturnUpdateIPEKResult(p0)
    }

    override fun onQposIdResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposIdResult(...)")
        listener?.onQposIdResult(p0)
    }

    override fun onWaitingforData(p0: String?) {
        logger.log("<< TERMINAL | onWaitingforData(...)")
        listener?.onWaitingforData(p0)
    }

    override fun onQposDoGetTradeLogNum(p0: String?) {
        logger.log("<< TERMINAL | onQposDoGetTradeLogNum(...)")
        listener?.onQposDoGetTradeLogNum(p0)
    }

    override fun onSetParamsResult(p0: Boolean, p1: Hashtable<String, Any>?) {
        logger.log("<< TERMINAL | onSetParamsResult(...)")
        listener?.onSetParamsResult(p0, p1)
    }

    override fun onOperateMifareCardResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onOperateMifareCardResult(...)")
        listener?.onOperateMifareCardResult(p0)
    }

    override fun getMifareFastReadData(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | getMifareFastReadData(...)")
        listener?.getMifareFastReadData(p0)
    }

    override fun onSearchMifareCardResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onSearchMifareCardResult(...)")
        listener?.onSearchMifareCardResult(p0)
    }

    override fun onRequestDevice() {
        logger.log("<< TERMINAL | onRequestDevice()")
        listener?.onRequestDevice()
    }

    override fun onRequestUpdateKey(p0: String?) {
        logger.log("<< TERMINAL | onRequestUpdateKey(...)")
        listener?.onRequestUpdateKey(p0)
    }

    /**
     * Unlike most callbacks here, both values appear in the log. isSuccess is labelled "result"
     * and the result string is labelled "message".
     */
    override fun onReturnCustomConfigResult(isSuccess: Boolean, result: String?) {
        logger.log("<< TERMINAL | onReturnCustomConfigResult(result: $isSuccess, message: $result)")
        listener?.onReturnCustomConfigResult(isSuccess, result)
    }

    override fun onReturnDoInputCustomStr(p0: Boolean, p1: String?, p2: String?) {
        logger.log("<< TERMINAL | onReturnDoInputCustomStr(...)")
        listener?.onReturnDoInputCustomStr(p0, p1, p2)
    }

    override fun getMifareCardVersion(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | getMifareCardVersion(...)")
        listener?.getMifareCardVersion(p0)
    }

    override fun onRequestSignatureResult(p0: ByteArray?) {
        logger.log("<< TERMINAL | onRequestSignatureResult(...)")
        listener?.onRequestSignatureResult(p0)
    }

    override fun onRequestSetPin() {
        logger.log("<< TERMINAL | onRequestSetPin()")
        listener?.onRequestSetPin()
    }

    override fun onBluetoothBonding() {
        logger.log("<< TERMINAL | onBluetoothBonding()")
        listener?.onBluetoothBonding()
    }

    override fun onAddKey(p0: Boolean) {
        logger.log("<< TERMINAL | onAddKey(...)")
        listener?.onAddKey(p0)
    }

    override fun onRequestSetAmount() {
        logger.log("<< TERMINAL | onRequestSetAmount()")
        listener?.onRequestSetAmount()
    }

    override fun onGetShutDownTime(p0: String?) {
        logger.log("<< TERMINAL | onGetShutDownTime(...)")
        listener?.onGetShutDownTime(p0)
    }

    override fun onEncryptData(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onEncryptData(...)")
        listener?.onEncryptData(p0)
    }

    override fun onQposDoSetRsaPublicKey(p0: Boolean) {
        logger.log("<< TERMINAL | onQposDoSetRsaPublicKey(...)")
        listener?.onQposDoSetRsaPublicKey(p0)
    }

    /**
     * The same LinkedHashMap instance is forwarded, so the listener sees the entries in the order
     * the SDK inserted them.
     */
    override fun onReturnBatchSendAPDUResult(results: LinkedHashMap<Int, String>?) {
        logger.log("<< TERMINAL | onReturnBatchSendAPDUResult(...)")
        listener?.onReturnBatchSendAPDUResult(results)
    }

    override fun onReturnUpdateEMVResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnUpdateEMVResult(...)")
        listener?.onReturnUpdateEMVResult(p0)
    }

    override fun onRequestDeviceScanFinished() {
        logger.log("<< TERMINAL | onRequestDeviceScanFinished()")
        listener?.onRequestDeviceScanFinished()
    }

    override fun onQposGenerateSessionKeysResult(p0: Hashtable<String, String>?) {
        logger.log("<< TERMINAL | onQposGenerateSessionKeysResult(...)")
        listener?.onQposGenerateSessionKeysResult(p0)
    }

    override fun onRequestUpdateWorkKeyResult(p0: QPOSService.UpdateInformationResult?) {
        logger.log("<< TERMINAL | onRequestUpdateWorkKeyResult(...)")
        listener?.onRequestUpdateWorkKeyResult(p0)
    }

    override fun onQposDoGetTradeLog(p0: String?, p1: String?) {
        logger.log("<< TERMINAL | onQposDoGetTradeLog(...)")
        listener?.onQposDoGetTradeLog(p0, p1)
    }

    override fun onGetInputAmountResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onGetInputAmountResult(...)")
        listener?.onGetInputAmountResult(p0, p1)
    }

    override fun onGetBuzzerStatusResult(p0: String?) {
        logger.log("<< TERMINAL | onGetBuzzerStatusResult(...)")
        listener?.onGetBuzzerStatusResult(p0)
    }

    /**
     * The TLV string is written to the log exactly as received. A null value prints as "null" and
     * is still forwarded.
     */
    override fun onEmvICCExceptionData(tlv: String?) {
        logger.log("<< TERMINAL | onEmvICCExceptionData(tlv: $tlv)")
        listener?.onEmvICCExceptionData(tlv)
    }

    override fun onReturnDownloadRsaPublicKey(p0: HashMap<String, String>?) {
        logger.log("<< TERMINAL | onReturnDownloadRsaPublicKey(...)")
        listener?.onReturnDownloadRsaPublicKey(p0)
    }

    override fun onReturnGetPinInputResult(p0: Int) {
        logger.log("<< TERMINAL | onReturnGetPinInputResult(...)")
        listener?.onReturnGetPinInputResult(p0)
    }

    override fun onReturnGetKeyBoardInputResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnGetKeyBoardInputResult(...)")
        listener?.onReturnGetKeyBoardInputResult(p0)
    }

    override fun onGetDeviceTestResult(p0: Boolean) {
        logger.log("<< TERMINAL | onGetDeviceTestResult(...)")
        listener?.onGetDeviceTestResult(p0)
    }

    /**
     * Neither pinblock nor offlineTime is logged; both are forwarded unchanged.
     */
    override fun onQposRequestPinResult(pinblock: MutableList<String>?, offlineTime: Int) {
        logger.log("<< TERMINAL | onQposRequestPinResult(...)")
        listener?.onQposRequestPinResult(pinblock, offlineTime)
    }

    override fun onReturnD20SleepTimeResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnD20SleepTimeResult(...)")
        listener?.onReturnD20SleepTimeResult(p0)
    }

    override fun onQposRequestPinStartResult(info: MutableList<String>?) {
        logger.log("<< TERMINAL | onQposRequestPinStartResult(...)")
        listener?.onQposRequestPinStartResult(info)
    }

    override fun onQposPinMapSyncResult(p0: Boolean, p1: Boolean) {
        logger.log("<< TERMINAL | onQposPinMapSyncResult(...)")
        listener?.onQposPinMapSyncResult(p0, p1)
    }

    override fun onReturnRsaResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnRsaResult(...)")
        listener?.onReturnRsaResult(p0)
    }

    override fun onQposInitModeResult(p0: Boolean) {
        logger.log("<< TERMINAL | onQposInitModeResult(...)")
        listener?.onQposInitModeResult(p0)
    }

    override fun onD20StatusResult(p0: String?) {
        logger.log("<< TERMINAL | onD20StatusResult(...)")
        listener?.onD20StatusResult(p0)
    }

    override fun onQposTestSelfCommandResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onQposTestSelfCommandResult(...)")
        listener?.onQposTestSelfCommandResult(p0, p1)
    }

    override fun onQposTestCommandResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onQposTestCommandResult(...)")
        listener?.onQposTestCommandResult(p0, p1)
    }

    override fun onGetDevicePubKey(p0: String?) {
        logger.log("<< TERMINAL | onGetDevicePubKey(...)")
        listener?.onGetDevicePubKey(p0)
    }

    override fun onSetPosBluConfig(p0: Boolean) {
        logger.log("<< TERMINAL | onSetPosBluConfig(...)")
        listener?.onSetPosBluConfig(p0)
    }

    override fun onTradeCancelled() {
        logger.log("<< TERMINAL | onTradeCancelled()")
        listener?.onTradeCancelled()
    }

    override fun onReturnSetAESResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onReturnSetAESResult(...)")
        listener?.onReturnSetAESResult(p0, p1)
    }

    override fun onReturnAESTransmissonKeyResult(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onReturnAESTransmissonKeyResult(...)")
        listener?.onReturnAESTransmissonKeyResult(p0, p1)
    }

    override fun onReturnSignature(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onReturnSignature(...)")
        listener?.onReturnSignature(p0, p1)
    }

    override fun onReturnConverEncryptedBlockFormat(p0: String?) {
        logger.log("<< TERMINAL | onReturnConverEncryptedBlockFormat(...)")
        listener?.onReturnConverEncryptedBlockFormat(p0)
    }

    override fun onQposIsCardExistInOnlineProcess(p0: Boolean) {
        logger.log("<< TERMINAL | onQposIsCardExistInOnlineProcess(...)")
        listener?.onQposIsCardExistInOnlineProcess(p0)
    }

    override fun onReturnSetConnectedShutDownTimeResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnSetConnectedShutDownTimeResult(...)")
        listener?.onReturnSetConnectedShutDownTimeResult(p0)
    }

    override fun onReturnGetConnectedShutDownTimeResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnGetConnectedShutDownTimeResult(...)")
        listener?.onReturnGetConnectedShutDownTimeResult(p0)
    }

    override fun onRequestNFCBatchData(
        result: QPOSService.TransactionResult?,
        p1: String?
    ) {
        logger.log("<< TERMINAL | onRequestNFCBatchData(...)")
        listener?.onRequestNFCBatchData(result, p1)
    }

    override fun onReturnupdateKeyByTR_31Result(p0: Boolean, p1: String?) {
        logger.log("<< TERMINAL | onReturnupdateKeyByTR_31Result(...)")
        listener?.onReturnupdateKeyByTR_31Result(p0, p1)
    }

    /**
     * The star-projected Hashtable matches the SDK signature. It is forwarded without any cast, so
     * the listener has to handle the element types itself.
     */
    override fun onRequestGenerateTransportKey(p0: Hashtable<*, *>?) {
        logger.log("<< TERMINAL | onRequestGenerateTransportKey(...)")
        listener?.onRequestGenerateTransportKey(p0)
    }

    override fun onReturnAnalyseDigEnvelop(p0: String?) {
        logger.log("<< TERMINAL | onReturnAnalyseDigEnvelop(...)")
        listener?.onReturnAnalyseDigEnvelop(p0)
    }

    override fun onReturnDisplayQRCodeResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnDisplayQRCodeResult(...)")
        listener?.onReturnDisplayQRCodeResult(p0)
    }

    override fun onReturnDeviceCSRResult(p0: String?) {
        logger.log("<< TERMINAL | onReturnDeviceCSRResult(...)")
        listener?.onReturnDeviceCSRResult(p0)
    }

    override fun onReturnStoreCertificatesResult(p0: Boolean) {
        logger.log("<< TERMINAL | onReturnStoreCertificatesResult(...)")
        listener?.onReturnStoreCertificatesResult(p0)
    }

    override fun onReturnSignatureAndCertificatesResult(p0: String?, p1: String?, p2: String?) {
        logger.log("<< TERMINAL | onReturnSignatureAndCertificatesResult(...)")
        listener?.onReturnSignatureAndCertificatesResult(p0, p1, p2)
    }

    override fun onReturnDeviceSigningCertResult(p0: String?, p1: String?) {
        logger.log("<< TERMINAL | onReturnDeviceSigningCertResult(...)")
        listener?.onReturnDeviceSigningCertResult(p0, p1)
    }

    override fun onReturnServerCertResult(p0: String?, p1: String?) {
        logger.log("<< TERMINAL | onReturnServerCertResult(...)")
        listener?.onReturnServerCertResult(p0, p1)
    }

    override fun onQposCertificateInfoResult(info: MutableList<String>?) {
        logger.log("<< TERMINAL | onQposCertificateInfoResult(...)")
        listener?.onQposCertificateInfoResult(info)
    }

    /**
     * Keys and values may each be null, and the map itself may be null; all three cases are
     * forwarded unchanged.
     */
    override fun onReturnGetCustomEMVListResult(p0: Map<String?, String?>?) {
        logger.log("<< TERMINAL | onReturnGetCustomEMVListResult(...)")
        listener?.onReturnGetCustomEMVListResult(p0)
    }

    override fun onSetVendorIDResult(p0: Boolean, p1: Hashtable<String, Any>?) {
        logger.log("<< TERMINAL | onSetVendorIDResult(...)")
        listener?.onSetVendorIDResult(p0, p1)
    }

    override fun onRetuenGetTR31Token(p0: String?) {
        logger.log("<< TERMINAL | onRetuenGetTR31Token(...)")
        listener?.onRetuenGetTR31Token(p0)
    }

    override fun onRequestSendTR31KeyResult(p0: Boolean) {
        logger.log("<< TERMINAL | onRequestSendTR31KeyResult(...)")
        listener?.onRequestSendTR31KeyResult(p0)
    }
}
