// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the CANCEL request
// (отмена операции). Written from its callers (periphery/drivers/paydroid, MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class CancelMsg {

    /** Номер чека отменяемой операции. */
    static final String REQ_VOUCHER_NO = "request_voucher_no";

    private CancelMsg() {
    }

    public static class Request extends BaseRequest {

        private long amount;
        private int voucherNo;
        private String phoneNumber;
        private String mailAddress;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.CANCEL;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public int getVoucherNo() {
            return voucherNo;
        }

        public void setVoucherNo(int voucherNo) {
            this.voucherNo = voucherNo;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getMailAddress() {
            return mailAddress;
        }

        public void setMailAddress(String mailAddress) {
            this.mailAddress = mailAddress;
        }

        @Override
        protected void writeFields(Bundle params) {
            params.putLong(Constants.Req.REQ_AMOUNT, amount);
            params.putInt(REQ_VOUCHER_NO, voucherNo);
            params.putString(Constants.Req.REQ_PHONE_NUMBER, phoneNumber);
            params.putString(Constants.Req.REQ_MAIL_ADDRESS, mailAddress);
        }

        @Override
        protected void readFields(Bundle bundle) {
            amount = bundle.getLong(Constants.Req.REQ_AMOUNT);
            voucherNo = bundle.getInt(REQ_VOUCHER_NO);
            phoneNumber = bundle.getString(Constants.Req.REQ_PHONE_NUMBER);
            mailAddress = bundle.getString(Constants.Req.REQ_MAIL_ADDRESS);
        }
    }
}
