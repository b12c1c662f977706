// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the SETTLE request
// (сверка итогов). Written from its callers (periphery/drivers/paydroid, MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class SettleMsg {

    private SettleMsg() {
    }

    public static class Request extends BaseRequest {

        private boolean withoutCloseDay;

        public Request() {
        }

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.SETTLE;
        }

        public boolean getWithoutCloseDay() {
            return withoutCloseDay;
        }

        public void setWithoutCloseDay(boolean withoutCloseDay) {
            this.withoutCloseDay = withoutCloseDay;
        }

        @Override
        protected void writeFields(Bundle params) {
            params.putBoolean(Constants.Req.REQ_FLAG_WITHOUT_CLOSE_DAY, withoutCloseDay);
        }

        @Override
        protected void readFields(Bundle bundle) {
            withoutCloseDay = bundle.getBoolean(Constants.Req.REQ_FLAG_WITHOUT_CLOSE_DAY);
        }
    }
}
