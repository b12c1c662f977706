// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the CLOSE_DAY request
// (закрытие дня). Written from its callers (MessageUtils); only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public class CloseDayMsg {

    private CloseDayMsg() {
    }

    public static class Request extends BaseRequest {

        public Request(Bundle bundle) {
            fromBundle(bundle);
        }

        @Override
        public int getType() {
            return Constants.CLOSE_DAY;
        }
    }
}
