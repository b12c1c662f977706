/*
 * Stand-in for the dspread QPOS card reader SDK (com.dspread.xpos.QPOSService, vendor jar, not served
 * by any registry). Only the members that ru.melnenia.mpossdk calls are here. It plays a Bluetooth
 * QPOS reader: it connects to a well-formed MAC address, keeps the loaded work key and EMV config per
 * reader, runs a trade for the amount it is given with one test card (tapped up to the contactless
 * CVM limit, inserted with online PIN above it), builds the card's EMV data from the amount, and approves or declines as the host's answer (tag 8A) says. Callbacks
 * go through the handler given to initListener, as the real SDK does. The PIN keyed in on the reader
 * goes to the host in the chip's online data: tag C7, an ISO 9564 format 0 PIN block enciphered with
 * the loaded PIN work key (triple DES, ECB), as the SDK's guide describes the online TLV.
 */
package com.dspread.xpos;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class QPOSService {

    public enum CommunicationMode { BLUETOOTH }

    public enum CardTradeMode { SWIPE_TAP_INSERT_CARD, TAP_INSERT_CARD, SWIPE_TAP_INSERT_CARD_NOTUP, TAP_INSERT_CARD_NOTUP }

    public enum DoTradeResult {
        NONE, MCR, ICC, NOT_ICC, BAD_SWIPE, NO_RESPONSE, NO_UPDATE_WORK_KEY, NFC_ONLINE, NFC_OFFLINE,
        NFC_DECLINED, TRY_ANOTHER_INTERFACE, CARD_NOT_SUPPORT, PLS_SEE_PHONE
    }

    public enum EmvOption { START }

    public enum Error {
        TIMEOUT, CMD_TIMEOUT, DEVICE_RESET, DEVICE_BUSY, APP_SELECT_TIMEOUT, EMV_APP_CFG_ERROR,
        EMV_CAPK_CFG_ERROR, AMOUNT_OUT_OF_LIMIT, INPUT_OUT_OF_RANGE, INPUT_INVALID_FORMAT, INPUT_INVALID,
        INPUT_ZERO_VALUES, APDU_ERROR, CMD_NOT_AVAILABLE, UNKNOWN
    }

    public enum TransactionResult {
        APPROVED, TERMINATED, DECLINED, CANCEL, CAPK_FAIL, NOT_ICC, SELECT_APP_FAIL, DEVICE_ERROR,
        CARD_NOT_SUPPORTED, MISSING_MANDATORY_DATA, CARD_BLOCKED_OR_NO_EMV_APPS, INVALID_ICC_DATA,
        FALLBACK, NFC_TERMINATED, CARD_REMOVED
    }

    public enum UpdateInformationResult {
        UPDATE_SUCCESS, UPDATE_FAIL, UPDATING, UPDATE_PACKET_LEN_ERROR, UPDATE_PACKET_VEFIRY_ERROR, UPDATE_LOWPOWER
    }

    public enum TransactionType { GOODS }

    public enum Display { PLEASE_WAIT, REMOVE_CARD, PROCESSING, TRY_ANOTHER_INTERFACE }

    public enum FelicaStatusCode { SUCCESS, FAILED }

    public enum FirmwareStatus { NONE, UPDATE_NEEDED }

    public enum QposStatus { IDLE, BUSY }

    /** Callbacks of the reader. Every method has an empty default body. */
    public interface QPOSServiceListener {
        default void onDoTradeResult(DoTradeResult result, Hashtable<String, String> decodeData) {
        }

        default void onReturnPowerOnNFCResult(boolean result, String ksnOut, String atr, int atrLength) {
        }

        default void onRequestQposConnected() {
        }

        default void onReturnReversalData(String tlv) {
        }

        default void onReturnSetMasterKeyResult(boolean result) {
        }

        default void onRequestOnlineProcess(String tlv) {
        }

        default void onReturnPowerOnIccResult(boolean result, String ksn, String atr, int atrLength) {
        }

        default void onSetBuzzerResult(boolean result) {
        }

        default void onBatchWriteMifareCardResult(String msg, Hashtable<String, List<String>> cardData) {
        }

        default void onRequestSelectEmvApp(ArrayList<String> strings) {
        }

        default void onQposDoTradeLog(boolean result) {
        }

        default void onVerifyMifareCardResult(boolean success) {
        }

        default void onGetSleepModeTime(String time) {
        }

        default void onSetBuzzerStatusResult(boolean result) {
        }

        default void onRequestTransactionResult(TransactionResult result) {
        }

        default void onRequestQposDisconnected() {
        }

        default void onRequestTransactionLog(String tlv) {
        }

        default void onReturnGetQuickEmvResult(boolean result) {
        }

        default void onSetSleepModeTime(boolean result) {
        }

        default void onSetManagementKey(boolean setManagementKey) {
        }

        default void onLcdShowCustomDisplay(boolean result) {
        }

        default void transferMifareData(String strings) {
        }

        default void onUpdatePosFirmwareResult(UpdateInformationResult result) {
        }

        default void onReadBusinessCardResult(boolean canceled, String cardData) {
        }

        default void onReadGasCardResult(boolean status, String gasCardData) {
        }

        default void onReturnPowerOffNFCResult(boolean result) {
        }

        default void onRequestCalculateMac(String str) {
        }

        default void onDeviceFound(BluetoothDevice device) {
        }

        default void onRequestFinalConfirm() {
        }

        default void onBluetoothBondTimeout() {
        }

        default void onRequestTime() {
        }

        default void onRequestNoQposDetectedUnbond() {
        }

        default void onRequestWaitingUser() {
        }

        default void onReturnSyncVersionInfo(FirmwareStatus firmwareStatus, String firmWareVersion, QposStatus status) {
        }

        default void onReturnSpLogResult(String log) {
        }

        default void onConfirmAmountResult(boolean result) {
        }

        default void onReturniccCashBack(Hashtable<String, String> result) {
        }

        default void writeMifareULData(String message) {
        }

        default void verifyMifareULData(Hashtable<String, String> data) {
        }

        default void onGetKeyCheckValue(List<String> checkValue) {
        }

        default void onRequestBatchData(String tlv) {
        }

        default void onQposInfoResult(Hashtable<String, String> posInfoData) {
        }

        default void onQposTestResult(Hashtable<String, String> map) {
        }

        default void onReturnGetEMVListResult(String configList) {
        }

        default void getMifareReadData(Hashtable<String, String> cardData) {
        }

        default void onReturnGetPinResult(Hashtable<String, String> result) {
        }

        default void onQposIsCardExist(boolean cardIsExist) {
        }

        default void onUpdateMasterKeyResult(boolean result, Hashtable<String, String> returnValue) {
        }

        default void onCbcMacResult(String result) {
        }

        default void onGetPosComm(int mod, String amount, String posId) {
        }

        default void onFinishMifareCardResult(boolean success) {
        }

        default void onBluetoothBonded() {
        }

        default void onRequestDisplay(Display displayMsg) {
        }

        default void onReadMifareCardResult(Hashtable<String, String> cardData) {
        }

        default void onError(Error errorState) {
        }

        default void onReturnPowerOffIccResult(boolean result) {
        }

        default void onBluetoothBondFailed() {
        }

        default void onRequestIsServerConnected() {
        }

        default void onRequestNoQposDetected() {
        }

        default void onBluetoothBoardStateResult(boolean result) {
        }

        default void onWriteMifareCardResult(boolean success) {
        }

        default void onReturnApduResult(boolean status, String apduResp, int apduRespLen) {
        }

        default void onReturnPowerOnFelicaResult(FelicaStatusCode status) {
        }

        default void onReturnPowerOffFelicaResult(FelicaStatusCode status) {
        }

        default void onReturnSendApduFelicaResult(FelicaStatusCode status, String data, String response) {
        }

        default void onReturnUpdateEMVRIDResult(boolean result) {
        }

        default void onQposKsnResult(Hashtable<String, String> ksnAndKCV) {
        }

        default void onReturnNFCApduResult(boolean result, String apduResponse, int apduResponseLength) {
        }

        default void onReturnMPUCardInfo(Hashtable<String, String> result) {
        }

        default void onWriteBusinessCardResult(boolean success) {
        }

        default void onWriteGasCardResult(boolean result) {
        }

        default void onReturnSetSleepTimeResult(boolean isSuccess) {
        }

        default void onSetBuzzerTimeResult(boolean result) {
        }

        default void onGetCardNoResult(String cardNo) {
        }

        default void onPinKey_TDES_Result(String result) {
        }

        default void onBatchReadMifareCardResult(String msg, Hashtable<String, List<String>> cardData) {
        }

        default void onReturnRSAResult(String data) {
        }

        default void onReturnUpdateIPEKResult(boolean result) {
        }

        default void onQposIdResult(Hashtable<String, String> posId) {
        }

        default void onWaitingforData(String message) {
        }

        default void onQposDoGetTradeLogNum(String result) {
        }

        default void onSetParamsResult(boolean result, Hashtable<String, Object> returnValue) {
        }

        default void onOperateMifareCardResult(Hashtable<String, String> operateMifareCardResult) {
        }

        default void getMifareFastReadData(Hashtable<String, String> cardData) {
        }

        default void onSearchMifareCardResult(Hashtable<String, String> cardData) {
        }

        default void onRequestDevice() {
        }

        default void onRequestUpdateKey(String result) {
        }

        default void onReturnCustomConfigResult(boolean isSuccess, String result) {
        }

        default void onReturnDoInputCustomStr(boolean result, String text, String language) {
        }

        default void getMifareCardVersion(Hashtable<String, String> cardData) {
        }

        default void onRequestSignatureResult(byte[] signature) {
        }

        default void onRequestSetPin() {
        }

        default void onBluetoothBonding() {
        }

        default void onAddKey(boolean result) {
        }

        default void onRequestSetAmount() {
        }

        default void onGetShutDownTime(String result) {
        }

        default void onEncryptData(Hashtable<String, String> decryptData) {
        }

        default void onQposDoSetRsaPublicKey(boolean result) {
        }

        default void onReturnBatchSendAPDUResult(LinkedHashMap<Integer, String> results) {
        }

        default void onReturnUpdateEMVResult(boolean result) {
        }

        default void onRequestDeviceScanFinished() {
        }

        default void onQposGenerateSessionKeysResult(Hashtable<String, String> sessionKeys) {
        }

        default void onRequestUpdateWorkKeyResult(UpdateInformationResult result) {
        }

        default void onQposDoGetTradeLog(String tradeLog, String ksn) {
        }

        default void onGetInputAmountResult(boolean success, String amount) {
        }

        default void onGetBuzzerStatusResult(String result) {
        }

        default void onEmvICCExceptionData(String tlv) {
        }

        default void onReturnDownloadRsaPublicKey(HashMap<String, String> map) {
        }

        default void onReturnGetPinInputResult(int num) {
        }

        default void onReturnGetKeyBoardInputResult(String result) {
        }

        default void onGetDeviceTestResult(boolean result) {
        }

        default void onQposRequestPinResult(List<String> pinblock, int offlineTime) {
        }

        default void onReturnD20SleepTimeResult(boolean isSuccess) {
        }

        default void onQposRequestPinStartResult(List<String> info) {
        }

        default void onQposPinMapSyncResult(boolean isSuccess, boolean mapIndexes) {
        }

        default void onReturnRsaResult(String rsaResult) {
        }

        default void onQposInitModeResult(boolean result) {
        }

        default void onD20StatusResult(String status) {
        }

        default void onQposTestSelfCommandResult(boolean result, String message) {
        }

        default void onQposTestCommandResult(boolean result, String message) {
        }

        default void onGetDevicePubKey(String result) {
        }

        default void onSetPosBluConfig(boolean isSuccess) {
        }

        default void onTradeCancelled() {
        }

        default void onReturnSetAESResult(boolean result, String message) {
        }

        default void onReturnAESTransmissonKeyResult(boolean result, String data) {
        }

        default void onReturnSignature(boolean result, String data) {
        }

        default void onReturnConverEncryptedBlockFormat(String data) {
        }

        default void onQposIsCardExistInOnlineProcess(boolean cardIsExist) {
        }

        default void onReturnSetConnectedShutDownTimeResult(boolean isSuccess) {
        }

        default void onReturnGetConnectedShutDownTimeResult(String time) {
        }

        default void onRequestNFCBatchData(TransactionResult result, String tlv) {
        }

        default void onReturnupdateKeyByTR_31Result(boolean returnValue, String message) {
        }

        default void onRequestGenerateTransportKey(Hashtable map) {
        }

        default void onReturnAnalyseDigEnvelop(String randomNonce) {
        }

        default void onReturnDisplayQRCodeResult(boolean result) {
        }

        default void onReturnDeviceCSRResult(String result) {
        }

        default void onReturnStoreCertificatesResult(boolean result) {
        }

        default void onReturnSignatureAndCertificatesResult(String currHashInfo, String certInfo, String signature) {
        }

        default void onReturnDeviceSigningCertResult(String certificate, String message) {
        }

        default void onReturnServerCertResult(String returnCode, String errorMsg) {
        }

        default void onQposCertificateInfoResult(List<String> info) {
        }

        default void onReturnGetCustomEMVListResult(Map<String, String> configList) {
        }

        default void onSetVendorIDResult(boolean result, Hashtable<String, Object> vendorInfo) {
        }

        default void onRetuenGetTR31Token(String token) {
        }

        default void onRequestSendTR31KeyResult(boolean result) {
        }
    }

    private static final String SDK_VERSION = "stand-in 1.0";
    private static final String FIRMWARE_VERSION = "4.19.3.70";
    /** Above this amount (minor units) a contactless payment needs a PIN, so the card is inserted. */
    private static final long CONTACTLESS_CVM_LIMIT = 300000L;
    /** The largest amount the reader accepts: 12 digits. */
    private static final long MAX_AMOUNT = 999999999999L;
    private static final String CARD_PAN = "2200030000000004";
    private static final String CARD_EXPIRY = "2912";
    /** The PIN the cardholder keys in on the reader's keypad. */
    private static final String CARD_PIN = "2468";
    private static final Pattern MAC = Pattern.compile("([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}");
    private static final Pattern HEX = Pattern.compile("([0-9A-Fa-f]{2})+");

    /** What a reader keeps across connections: its work key and EMV config. */
    private static final class Memory {
        String workKey;
        String emvAppConfig;
        int transactionCounter;
    }

    private static final Map<String, Memory> READERS = new HashMap<>();

    private Context context;
    private Handler handler;
    private QPOSServiceListener listener;
    private String address;
    private Memory memory;
    private boolean connected;

    private String formatId;
    private CardTradeMode cardTradeMode = CardTradeMode.SWIPE_TAP_INSERT_CARD;
    private String amountIcon;
    private String terminalTime;
    private boolean trading;
    private long amount;
    private String cardTlv;
    private boolean online;

    private QPOSService() {
    }

    public static QPOSService getInstance(CommunicationMode mode) {
        return new QPOSService();
    }

    public static String getSdkVersion() {
        return SDK_VERSION;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void initListener(Handler handler, QPOSServiceListener listener) {
        this.handler = handler;
        this.listener = listener;
    }

    private void post(final Callback callback) {
        final QPOSServiceListener target = listener;
        if (target == null) return;
        Runnable run = new Runnable() {
            @Override
            public void run() {
                callback.call(target);
            }
        };
        if (handler != null) handler.post(run); else run.run();
    }

    private interface Callback {
        void call(QPOSServiceListener listener);
    }

    /**
     * In this stub no Bluetooth link is opened: any address that matches the MAC pattern counts as
     * connected at once, and auto and bondTime are ignored. The SDK instead connects to the
     * physical reader over Bluetooth, so it can fail for a well-formed address when no reader is
     * in reach.
     */
    public void connectBluetoothDevice(boolean auto, int bondTime, String blueToothAddress) {
        if (blueToothAddress == null || !MAC.matcher(blueToothAddress).matches()) {
            post(l -> l.onRequestNoQposDetected());
            return;
        }
        synchronized (READERS) {
            address = blueToothAddress.toUpperCase(Locale.ENGLISH);
            memory = READERS.get(address);
            if (memory == null) {
                memory = new Memory();
                READERS.put(address, memory);
            }
        }
        connected = true;
        post(l -> l.onRequestQposConnected());
    }

    public void disconnectBT() {
        connected = false;
        trading = false;
        post(l -> l.onRequestQposDisconnected());
    }

    private boolean checkConnected() {
        if (!connected) {
            post(l -> l.onRequestQposDisconnected());
        }
        return connected;
    }

    /** The serial number is made from the reader's address, so one reader always gives the same one. */
    public void getQposId() {
        if (!checkConnected()) return;
        final Hashtable<String, String> id = new Hashtable<>();
        id.put("posId", "QP" + address.replace(":", ""));
        id.put("csn", address.replace(":", "").toLowerCase(Locale.ENGLISH));
        post(l -> l.onQposIdResult(id));
    }

    public void getQposInfo() {
        if (!checkConnected()) return;
        final Hashtable<String, String> info = new Hashtable<>();
        // This stub always reports the same fixed firmware, hardware, battery and charging values.
        // A real reader reports its own.
        info.put("firmwareVersion", FIRMWARE_VERSION);
        info.put("hardwareVersion", "QPOS mini");
        info.put("batteryLevel", "100%");
        info.put("isCharging", "false");
        post(l -> l.onQposInfoResult(info));
    }

    /** Both configs must be non-empty hex; the reader keeps them. */
    public void updateEmvConfig(String emvAppCfg, String emvCapkCfg) {
        if (!checkConnected()) return;
        final boolean valid = isHex(emvAppCfg) && isHex(emvCapkCfg);
        if (valid) memory.emvAppConfig = emvAppCfg;
        post(l -> l.onReturnCustomConfigResult(valid, valid ? "config updated" : "config rejected"));
    }

    /**
     * The PIN key must be a 16 or 24 byte hex key and its check value hex; the reader then keeps
     * the key. The track and MAC keys are optional.
     */
    public void updateWorkKey(String pik, String pikCheck, String trk, String trkCheck, String mak, String makCheck, int keyIndex) {
        if (!checkConnected()) return;
        post(l -> l.onRequestUpdateWorkKeyResult(UpdateInformationResult.UPDATING));
        final UpdateInformationResult result;
        if (pik == null || (pik.length() != 32 && pik.length() != 48)) {
            result = UpdateInformationResult.UPDATE_PACKET_LEN_ERROR;
        } else if (!isHex(pik) || !isHex(pikCheck)) {
            result = UpdateInformationResult.UPDATE_PACKET_VEFIRY_ERROR;
        } else {
            memory.workKey = pik;
            result = UpdateInformationResult.UPDATE_SUCCESS;
        }
        post(l -> l.onRequestUpdateWorkKeyResult(result));
    }

    public void setFormatId(String formatId) {
        this.formatId = formatId;
    }

    public void setCardTradeMode(CardTradeMode cardTradeMode) {
        this.cardTradeMode = cardTradeMode;
    }

    /** Starts a trade: the reader asks for the amount first. */
    public void doTrade(int timeout) {
        // This stub ignores the timeout, so a trade stays open until it ends or resetPosStatus is
        // called. The SDK uses the timeout to limit how long the reader waits for the card.
        if (!checkConnected()) return;
        if (trading) {
            post(l -> l.onError(Error.DEVICE_BUSY));
            return;
        }
        trading = true;
        online = false;
        cardTlv = null;
        post(l -> l.onRequestSetAmount());
    }

    public void setAmountIcon(String amountIcon) {
        this.amountIcon = amountIcon;
    }

    /** Checks the amount, then waits for the card and asks for the time. */
    public void setAmount(String amount, String cashbackAmount, String currencyCode, TransactionType transactionType) {
        if (!trading) return;
        final Error error = checkAmount(amount);
        if (error != null) {
            trading = false;
            post(l -> l.onError(error));
            return;
        }
        this.amount = Long.parseLong(amount);
        post(l -> l.onRequestWaitingUser());
        post(l -> l.onRequestTime());
    }

    private static Error checkAmount(String amount) {
        if (amount == null || amount.isEmpty()) return Error.INPUT_INVALID;
        if (!amount.matches("[0-9]+")) return Error.INPUT_INVALID_FORMAT;
        if (amount.length() > 12 || Long.parseLong(amount) > MAX_AMOUNT) return Error.AMOUNT_OUT_OF_LIMIT;
        if (Long.parseLong(amount) == 0L) return Error.INPUT_ZERO_VALUES;
        return null;
    }

    /** The time is the last thing the reader needs: the card is read now. */
    public void sendTime(String terminalTime) {
        if (!trading) return;
        this.terminalTime = terminalTime;
        if (memory.workKey == null) {
            trading = false;
            post(l -> l.onDoTradeResult(DoTradeResult.NO_UPDATE_WORK_KEY, new Hashtable<String, String>()));
            return;
        }
        // This stub presents no card and waits for no cardholder. Right after the time is sent, it
        // reads one fixed test card: a tap up to the CVM limit, an insert above it. A real reader
        // waits for whichever card is presented, in the way the cardholder presents it.
        memory.transactionCounter++;
        // Every trade mode takes both tap and insert: the card is tapped while no PIN is needed.
        if (amount <= CONTACTLESS_CVM_LIMIT) {
            cardTlv = buildCardTlv("07", "3F0000");
            final Hashtable<String, String> decodeData = new Hashtable<>();
            decodeData.put("maskedPAN", maskedPan());
            decodeData.put("expiryDate", CARD_EXPIRY);
            decodeData.put("cardholderName", "TEST CARD");
            online = true;
            post(l -> l.onDoTradeResult(DoTradeResult.NFC_ONLINE, decodeData));
        } else {
            post(l -> l.onDoTradeResult(DoTradeResult.ICC, null));
        }
    }

    public void isServerConnected(boolean isConnected) {
        if (!isConnected && trading) {
            trading = false;
            post(l -> l.onRequestTransactionResult(TransactionResult.TERMINATED));
        }
    }

    /** Runs EMV on the inserted chip; the card asks for an online authorisation with the PIN keyed in. */
    public void doEmvApp(EmvOption emvOption) {
        if (!checkConnected() || !trading) return;
        // This stub asks for no PIN entry. The fixed CARD_PIN is put in the block as if it had
        // been keyed in. On a real reader the cardholder types the PIN on the keypad.
        cardTlv = buildCardTlv("05", "420300") + tlv("C7", pinBlock());
        online = true;
        final String tlv = cardTlv;
        post(l -> l.onRequestIsServerConnected());
        post(l -> l.onRequestOnlineProcess(tlv));
    }

    /** The test card has one application, so only index 0 can be chosen. */
    public void selectEmvApp(int index) {
        if (!checkConnected() || !trading) return;
        if (index != 0) {
            trading = false;
            post(l -> l.onRequestTransactionResult(TransactionResult.SELECT_APP_FAIL));
            return;
        }
        doEmvApp(EmvOption.START);
    }

    public void cancelSelectEmvApp() {
        if (!checkConnected()) return;
        trading = false;
        post(l -> l.onRequestTransactionResult(TransactionResult.CANCEL));
    }

    /** Gives the asked tags of the card just read, as one TLV string under "tlv". */
    public Hashtable<String, String> getICCTag(int cardType, int tagCount, String tagArrStr) {
        Hashtable<String, String> result = new Hashtable<>();
        if (cardTlv == null || tagArrStr == null) return result;
        StringBuilder out = new StringBuilder();
        for (String tag : tagArrStr.split(",")) {
            String value = findTag(cardTlv, tag.trim());
            if (value != null) out.append(tlv(tag.trim().toUpperCase(Locale.ENGLISH), value));
        }
        if (out.length() > 0) result.put("tlv", out.toString());
        return result;
    }

    public Hashtable<String, String> getNFCBatchData() {
        Hashtable<String, String> result = new Hashtable<>();
        if (cardTlv != null) result.put("tlv", cardTlv);
        return result;
    }

    /**
     * Takes the host's answer: tag 8A "00" approves, anything else declines. The card's final data
     * (cryptogram and the host's answer) come back as batch data before the result.
     */
    public void sendOnlineProcessResult(String tlv) {
        if (!checkConnected()) return;
        if (!trading || !online) {
            post(l -> l.onError(Error.CMD_NOT_AVAILABLE));
            return;
        }
        trading = false;
        online = false;
        String arc = tlv == null ? null : findTag(tlv, "8A");
        final boolean approved = "3030".equalsIgnoreCase(arc);
        final String batch = tlv("9F27", approved ? "40" : "00")
                + tlv("9F26", cryptogram(approved ? "TC" : "AAC"))
                + tlv("8A", arc == null ? "3035" : arc)
                + tlv("9F36", String.format(Locale.ENGLISH, "%04X", memory.transactionCounter & 0xFFFF));
        post(l -> l.onRequestBatchData(batch));
        post(l -> l.onRequestTransactionResult(approved ? TransactionResult.APPROVED : TransactionResult.DECLINED));
    }

    /** Drops the trade in progress; the reader answers with a reset. */
    public void resetPosStatus() {
        if (!checkConnected()) return;
        trading = false;
        online = false;
        post(l -> l.onError(Error.DEVICE_RESET));
    }

    private String maskedPan() {
        return CARD_PAN.substring(0, 6) + "******" + CARD_PAN.substring(CARD_PAN.length() - 4);
    }

    /** The card's EMV data for this trade: amount, currency, date, PAN, entry mode and CVM result. */
    private String buildCardTlv(String entryMode, String cvmResult) {
        String date = terminalTime != null && terminalTime.length() >= 8 ? terminalTime.substring(2, 8) : "000000";
        return tlv("5A", CARD_PAN)
                + tlv("5F24", CARD_EXPIRY + "31")
                + tlv("5F34", "01")
                + tlv("4F", "A0000006581010")
                + tlv("82", "1900")
                + tlv("95", "0000000000")
                + tlv("9A", date)
                + tlv("9C", "00")
                + tlv("9F02", String.format(Locale.ENGLISH, "%012d", amount))
                + tlv("5F2A", "0643")
                + tlv("9F1A", "0643")
                + tlv("9F22", "01")
                + tlv("9F34", cvmResult)
                + tlv("9F39", entryMode)
                + tlv("9F36", String.format(Locale.ENGLISH, "%04X", memory.transactionCounter & 0xFFFF))
                + tlv("9F26", cryptogram("ARQC"))
                + tlv("9F27", "80");
    }

    /**
     * The PIN block of the PIN keyed in: ISO 9564 format 0 ("0", its length, the digits, F padding,
     * XOR "0000" and the PAN's 12 rightmost digits without the check digit), enciphered with the
     * double-length PIN work key by triple DES.
     */
    private String pinBlock() {
        HexFormat hex = HexFormat.of().withUpperCase();
        byte[] block = hex.parseHex((String.format(Locale.ENGLISH, "0%X%s", CARD_PIN.length(), CARD_PIN) + "FFFFFFFFFFFFFFFF").substring(0, 16));
        byte[] pan = hex.parseHex("0000" + CARD_PAN.substring(CARD_PAN.length() - 13, CARD_PAN.length() - 1));
        for (int i = 0; i < 8; i++) block[i] ^= pan[i];
        // A double-length key is K1 K2 K1 to triple DES.
        String key = memory.workKey.length() == 32 ? memory.workKey + memory.workKey.substring(0, 16) : memory.workKey;
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(hex.parseHex(key), "DESede"));
            return hex.formatHex(cipher.doFinal(block));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An 8-byte value that changes with the amount, the counter and the kind of cryptogram. */
    private String cryptogram(String kind) {
        // This is not an EMV cryptogram: it is a 64-bit polynomial hash of the trade's fields, so
        // it repeats for equal inputs. A real card computes its cryptogram with its own secret
        // key.
        long h = 1125899906842597L;
        String seed = kind + amount + memory.transactionCounter + address + memory.workKey;
        for (int i = 0; i < seed.length(); i++) h = 31 * h + seed.charAt(i);
        return String.format(Locale.ENGLISH, "%016X", h);
    }

    private static String tlv(String tag, String value) {
        return tag + String.format(Locale.ENGLISH, "%02X", value.length() / 2) + value;
    }

    /** Looks a primitive tag up in a flat TLV string; null when it is not there. */
    private static String findTag(String tlv, String tag) {
        int i = 0;
        try {
            while (i + 4 <= tlv.length()) {
                int first = Integer.parseInt(tlv.substring(i, i + 2), 16);
                int tagEnd = i + 2;
                if ((first & 0x1F) == 0x1F) {
                    while ((Integer.parseInt(tlv.substring(tagEnd, tagEnd + 2), 16) & 0x80) != 0) tagEnd += 2;
                    tagEnd += 2;
                }
                String current = tlv.substring(i, tagEnd);
                int length = Integer.parseInt(tlv.substring(tagEnd, tagEnd + 2), 16);
                int valueStart = tagEnd + 2;
                if ((length & 0x80) != 0) {
                    int count = length & 0x7F;
                    length = Integer.parseInt(tlv.substring(valueStart, valueStart + count * 2), 16);
                    valueStart += count * 2;
                }
                int valueEnd = valueStart + length * 2;
                if (valueEnd > tlv.length()) return null;
                if (current.equalsIgnoreCase(tag)) return tlv.substring(valueStart, valueEnd);
                i = valueEnd;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static boolean isHex(String value) {
        return value != null && HEX.matcher(value).matches();
    }
}
