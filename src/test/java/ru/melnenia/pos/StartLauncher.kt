package ru.melnenia.pos

import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.standin.StandIns

/**
 * Starts the program under Robolectric, the Android host of this build, and does only the host's
 * part: the stand-in servers answer for the hosts the code names, App and AppActivity come from
 * the manifest, the main looper runs, then the texts on the screen are printed and the screen is
 * saved to target/start-screen.png.
 *
 *     mvn -B test -Dtest=StartLauncher
 *
 * With -Dstart.notificationsAllowed=true the notification permission counts as granted, so the
 * start flow opens instead of the permission request. The name matches no test pattern, so
 * `mvn verify` does not run it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class StartLauncher {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            StandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            StandIns.running()?.stop()
        }
    }

    @Test
    fun start() {
        if (System.getProperty("start.notificationsAllowed") == "true") {
            Host.prepare()
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        Screen.settle()

        val screen = activity.supportFragmentManager.findFragmentById(R.id.containerFragmentContainerView)
        println("== ${activity.javaClass.name}: ${screen?.javaClass?.name}")
        Screen.texts(activity).forEach { println("  $it") }
        val png = Screen.screenshot(activity, File("target/start-screen.png"))
        println("== screenshot: ${png.absolutePath}")
    }
}
