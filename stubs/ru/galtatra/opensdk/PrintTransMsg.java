// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the PRINT_TRANS_RSP request
// (печать копии чека по номеру). Written from its callers (periphery/drivers/paydroid, MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class PrintTransMsg {

    private PrintTransMsg() {
    }

    public static class Request extends BaseRequest {

        private int receiptNo;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.PRINT_TRANS_RSP;
        }

        public int getReceiptNo() {
            return receiptNo;
        }

        public void setReceiptNo(int receiptNo) {
            this.receiptNo = receiptNo;
        }

        @Override
        protected void writeFields(Bundle params) {
            params.putInt(Constants.Req.REQ_RECEIPT_NO, receiptNo);
        }

        @Override
        protected void readFields(Bundle bundle) {
            receiptNo = bundle.getInt(Constants.Req.REQ_RECEIPT_NO);
        }
    }
}
