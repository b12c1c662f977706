package ru.melnenia.flows.salescannerposition

import com.google.gson.JsonPrimitive
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey

/** The Bluetooth barcode scanner of the scanning job tests: the external WebSocket API's fake one (K1, type 45). */
object ScannerSteps {

    /**
     * The scanner paired (the user allowed Bluetooth connections) and made the default one; each time
     * a screen attaches it, it plays the next of [workflows]: it attaches and reads their codes, 3 s apart.
     * These are 3 s of the wall clock (the scanner's own coroutines); the screen's clock runs ahead of it
     * (Screen.settle: 100 ms a step, about 20 ms of the wall clock), so a wait for a code takes ~150 steps.
     */
    fun pair(a: AppActivity, vararg workflows: List<String>): ExternalApi {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        val scripts = workflows.joinToString(",", "[", "]") { codes ->
            (listOf("""{"delayInMs":0,"changeAttachingState":"ATTACHED"}""") +
                codes.map { """{"delayInMs":3000,"scanBarcode":${JsonPrimitive(it)}}""" }).joinToString(",", "[", "]")
        }
        val api = ExternalApi.start()
        api.ask("ADD_FAKE_DEVICES", """{"devices":[{"type":45,"id":"fake-scanner","model":"Сканер","vendor":"Fake",
            "bluetoothMacAddress":"00:11:22:33:44:55","bluetoothName":"Scanner","barcodeScannerSettings":{"replayWorkflows":false,
            "workflows":$scripts}}]}""")
        Journey.until(a, "default scanner") { CoreApp.component.getDefaultBarcodeScannerInteractor().execute()?.id == "fake-scanner" }
        return api
    }
}
