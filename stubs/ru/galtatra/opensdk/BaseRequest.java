// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: request base class,
// written from its callers (MessageUtils, periphery/drivers/paydroid). Only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public abstract class BaseRequest {

    /** Код команды из {@link Constants} (SALE, REFUND...). */
    public abstract int getType();

    /** Кладёт запрос в params: тип команды, версию SDK и поля запроса. */
    public Bundle toBundle(Bundle params) {
        params.putInt(Constants.COMMAND_TYPE, getType());
        params.putInt(Constants.SDK_VERSION, Constants.SDK_VERSION_VALUE);
        writeFields(params);
        return params;
    }

    public void fromBundle(Bundle bundle) {
        if (bundle != null) {
            readFields(bundle);
        }
    }

    public boolean checkArgs() {
        return true;
    }

    protected void writeFields(Bundle params) {
    }

    protected void readFields(Bundle bundle) {
    }
}
