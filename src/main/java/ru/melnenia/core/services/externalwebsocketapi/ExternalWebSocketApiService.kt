/*
 * Android service that hosts the ExternalWebSocketApiServer. On creation it gets the server
 * injected through CoreApp.component and starts it. On destruction it stops the server and
 * swallows any stop error so super.onDestroy still runs. Binding is refused by returning null.
 */
package ru.melnenia.core.services.externalwebsocketapi

import android.content.Intent
import android.os.IBinder
import javax.inject.Inject
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.ForegroundService
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class ExternalWebSocketApiService : ForegroundService() {
    @Inject
    internal lateinit var server: ExternalWebSocketApiServer

    override val id: Int = 200
    override val tag: String = "ExternalWebSocketApiService"

    override fun onCreate() {
        super.onCreate()
        // Injection has to come before server.start(), because reading the lateinit server earlier
        // throws UninitializedPropertyAccessException.
        CoreApp.component.inject(this)
        server.start()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        try {
            server.stop()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }
}
