// Stand-in servers (no real service): what every stand-in implements.
package ru.melnenia.standin;

import java.io.IOException;

/** Подменный сервер одного или нескольких хостов. */
public interface Service {
    /** Отвечает на запрос; запрос без ответа получает 404. */
    void handle(Call call) throws IOException;

    /**
     * Как сервер сообщает об ошибке: тело ответа для кода и текста ошибки. По умолчанию
     * {"code": ..., "message": ...}.
     */
    default Object errorBody(Call.Fault fault) {
        com.google.gson.JsonObject body = new com.google.gson.JsonObject();
        body.addProperty("code", fault.code);
        body.addProperty("message", fault.getMessage());
        return body;
    }
}
