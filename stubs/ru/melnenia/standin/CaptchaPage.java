// Stand-in for the captcha host (https://captcha-host.example/assets/webview.html): a plain page
// that issues a one-time captcha token; the POS stand-in accepts any token it is sent.
package ru.melnenia.standin;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Страница капчи: выдаёт одноразовый токен без проверки человека. */
final class CaptchaPage implements Service {
    @Override
    public void handle(Call call) throws IOException {
        if (!call.method.equals("GET") || !call.path.equals("/assets/webview.html")) return;
        String token = "standin-" + UUID.randomUUID();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Капча</title></head><body>"
            + "<p>Проверка пройдена</p><div id=\"token\">" + token + "</div></body></html>";
        call.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
