package ru.melnenia.features.cashregisteroperations

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import ru.melnenia.pos.Screen

/**
 * The host's part the fiscal job tests share: the PayDroid terminal app installed on the device
 * (the release build's bank terminal), answering each request the SDK starts for a result.
 */
object FiscalSteps {

    lateinit var terminalApp: TerminalAppStandIn

    /** The PayDroid terminal app (PSP protocol) is installed, as on a terminal that has it. */
    fun installTerminalApp() {
        terminalApp = TerminalAppStandIn()
        val info = PackageInfo().apply {
            packageName = "ru.galtatra.basefinancialapp"
            versionName = "2.4.1"
            applicationInfo = ApplicationInfo().apply { packageName = "ru.galtatra.basefinancialapp" }
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
    }

    /** Lets the program work until [done], the terminal app answering what is started for a result. */
    fun until(activity: Activity, what: String, steps: Int = 600, done: () -> Boolean) {
        repeat(steps) {
            if (done()) return
            Screen.settle(1)
            val started = shadowOf(activity).nextStartedActivityForResult ?: return@repeat
            if (started.intent.`package`?.startsWith("ru.galtatra") == true) {
                shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, terminalApp.answer(started.intent))
            }
        }
        throw AssertionError("no $what: ${Screen.texts()}")
    }
}
