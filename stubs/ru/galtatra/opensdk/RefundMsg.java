// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the REFUND request
// (возврат). Written from its callers (periphery/drivers/paydroid, MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class RefundMsg {

    private RefundMsg() {
    }

    public static class Request extends BaseRequest {

        private long amount;
        private long orgAmount;
        private String currency;
        private String orgRefNo;
        private String authCode;
        private String phoneNumber;
        private String mailAddress;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.REFUND;
        }

        public long getAmount() {
            return amount;
        }

        public void setAmount(long amount) {
            this.amount = amount;
        }

        public long getOrgAmount() {
            return orgAmount;
        }

        public void setOrgAmount(long orgAmount) {
            this.orgAmount = orgAmount;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getOrgRefNo() {
            return orgRefNo;
        }

        public void setOrgRefNo(String orgRefNo) {
            this.orgRefNo = orgRefNo;
        }

        public String getAuthCode() {
            return authCode;
        }

        public void setAuthCode(String authCode) {
            this.authCode = authCode;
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
            params.putLong(Constants.Req.REQ_ORIGINAL_AMOUNT, orgAmount);
            params.putString(Constants.Req.REQ_CURRENCY_CODE, currency);
            params.putString(Constants.Req.REQ_ORIGINAL_REF_NO, orgRefNo);
            params.putString(Constants.Req.REQ_AUTH_CODE, authCode);
            params.putString(Constants.Req.REQ_PHONE_NUMBER, phoneNumber);
            params.putString(Constants.Req.REQ_MAIL_ADDRESS, mailAddress);
        }

        @Override
        protected void readFields(Bundle bundle) {
            amount = bundle.getLong(Constants.Req.REQ_AMOUNT);
            orgAmount = bundle.getLong(Constants.Req.REQ_ORIGINAL_AMOUNT);
            currency = bundle.getString(Constants.Req.REQ_CURRENCY_CODE);
            orgRefNo = bundle.getString(Constants.Req.REQ_ORIGINAL_REF_NO);
            authCode = bundle.getString(Constants.Req.REQ_AUTH_CODE);
            phoneNumber = bundle.getString(Constants.Req.REQ_PHONE_NUMBER);
            mailAddress = bundle.getString(Constants.Req.REQ_MAIL_ADDRESS);
        }
    }
}
