// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the LOG_OFF request
// (выход). Written from its callers (MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class LogOff {

    private LogOff() {
    }

    public static class Request extends BaseRequest {

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.LOG_OFF;
        }
    }
}
