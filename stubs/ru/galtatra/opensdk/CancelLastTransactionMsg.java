// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the CANCEL_LAST_TRANSACTION request
// (отмена последней операции). Written from its callers (MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class CancelLastTransactionMsg {

    private CancelLastTransactionMsg() {
    }

    public static class Request extends BaseRequest {

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.CANCEL_LAST_TRANSACTION;
        }
    }
}
