// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the answer of the
// terminal app to a transaction or report request, read from the result Intent's extras
// (keys of Constants.Resp). Written from its callers (periphery/drivers/paydroid/factory/OutputFactory).
package ru.galtatra.opensdk;

import android.os.Bundle;

public class TransResponse extends BaseResponse {

    private int type;
    private int operType;
    private String merchantId;
    private String terminalId;
    private int voucherNo;
    private String amount;
    private String transTime;
    private String authCode;
    private String refNo;
    private String cardNo;
    private String reportTextData;

    @Override
    public int getType() {
        return type;
    }

    public int getOperType() {
        return operType;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public int getVoucherNo() {
        return voucherNo;
    }

    /** Сумма в копейках, строкой. */
    public String getAmount() {
        return amount;
    }

    /** Время операции, например "Mon Mar 04 15:30:00 MSK 2024". */
    public String getTransTime() {
        return transTime;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getRefNo() {
        return refNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getReportTextData() {
        return reportTextData;
    }

    @Override
    public Bundle toBundle(Bundle params) {
        super.toBundle(params);
        params.putInt(Constants.Resp.RSP_OPER_TYPE, operType);
        params.putString(Constants.Resp.RSP_MERCHANT_ID, merchantId);
        params.putString(Constants.Resp.RSP_TERMINAL_ID, terminalId);
        params.putInt(Constants.Resp.RSP_VOUCHER_NO, voucherNo);
        params.putString(Constants.Resp.RSP_AMOUNT, amount);
        params.putString(Constants.Resp.RSP_TRANS_TIME, transTime);
        params.putString(Constants.Resp.RSP_AUTH_CODE, authCode);
        params.putString(Constants.Resp.RSP_REF_NO, refNo);
        params.putString(Constants.Resp.RSP_CARD_NO, cardNo);
        params.putString(Constants.Resp.RSP_REPORT_TEXT_DATA, reportTextData);
        return params;
    }

    @Override
    public void fromBundle(Bundle bundle) {
        super.fromBundle(bundle);
        if (bundle == null) {
            return;
        }
        type = bundle.getInt(Constants.COMMAND_TYPE, 0);
        operType = bundle.getInt(Constants.Resp.RSP_OPER_TYPE, 0);
        merchantId = bundle.getString(Constants.Resp.RSP_MERCHANT_ID);
        terminalId = bundle.getString(Constants.Resp.RSP_TERMINAL_ID);
        voucherNo = bundle.getInt(Constants.Resp.RSP_VOUCHER_NO, 0);
        amount = bundle.getString(Constants.Resp.RSP_AMOUNT);
        transTime = bundle.getString(Constants.Resp.RSP_TRANS_TIME);
        authCode = bundle.getString(Constants.Resp.RSP_AUTH_CODE);
        refNo = bundle.getString(Constants.Resp.RSP_REF_NO);
        cardNo = bundle.getString(Constants.Resp.RSP_CARD_NO);
        reportTextData = bundle.getString(Constants.Resp.RSP_REPORT_TEXT_DATA);
    }
}
