// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: response base class,
// written from its callers (MessageUtils, periphery/drivers/paydroid). Only the members the code calls.
package ru.galtatra.opensdk;

import android.os.Bundle;

public abstract class BaseResponse {

    private int rspCode;
    private String rspMsg;

    public abstract int getType();

    /** Код ответа из {@link TransResult}: 0 - успех, отрицательный - ошибка. */
    public int getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public Bundle toBundle(Bundle params) {
        params.putInt(Constants.COMMAND_TYPE, getType());
        params.putInt(Constants.Resp.RSP_CODE, rspCode);
        params.putString(Constants.Resp.RSP_MSG, rspMsg);
        return params;
    }

    public void fromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        rspCode = bundle.getInt(Constants.Resp.RSP_CODE, TransResult.ERR_NULL_OBJ);
        rspMsg = bundle.getString(Constants.Resp.RSP_MSG);
    }

    public boolean checkArgs() {
        return true;
    }
}
