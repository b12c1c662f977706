// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the PRINT_TOTAL_RSP request
// (печать итогового отчёта (1 - краткий, 2 - полный)). Written from its callers (periphery/drivers/paydroid, MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class PrintTotalMsg {

    private PrintTotalMsg() {
    }

    public static class Request extends BaseRequest {

        private int reprintType;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.PRINT_TOTAL_RSP;
        }

        public int getReprintType() {
            return reprintType;
        }

        public void setReprintType(int reprintType) {
            this.reprintType = reprintType;
        }

        @Override
        protected void writeFields(Bundle params) {
            params.putInt(Constants.Req.REQ_PRINT_TYPE, reprintType);
        }

        @Override
        protected void readFields(Bundle bundle) {
            reprintType = bundle.getInt(Constants.Req.REQ_PRINT_TYPE);
        }
    }
}
