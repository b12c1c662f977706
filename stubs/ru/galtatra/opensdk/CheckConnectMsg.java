// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the CHECK_CONNECT request
// (проверка связи). Written from its callers (MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class CheckConnectMsg {

    private CheckConnectMsg() {
    }

    public static class Request extends BaseRequest {

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.CHECK_CONNECT;
        }
    }
}
