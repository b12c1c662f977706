// Stand-in for the PayDroid (galtatra) terminal-app SDK, which no registry serves: the transaction API,
// written from its callers (periphery/drivers/paydroid/operation/PayDroidOperation). Only called members.
package ru.galtatra.opensdk;

import android.content.Intent;

public interface ITransAPI {

    /** Отправляет запрос приложению терминала; false, если его не удалось запустить. */
    boolean doTrans(BaseRequest request);

    /** Разбирает результат приложения терминала; null, если ответа нет. */
    BaseResponse onResult(int requestCode, int resultCode, Intent data);
}
