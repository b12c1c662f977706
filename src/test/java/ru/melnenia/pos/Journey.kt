package ru.melnenia.pos

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import ru.melnenia.standin.StandIns

/**
 * The way a new user goes from a fresh install to the signed-in home screen, through the program's
 * own screens: onboarding splash → onboarding "Войти" → workplace activation code → synchronization
 * (→ outlet binding when asked) → periphery initialization → PIN → fiscal shift check → Home.
 * Test classes start the stand-ins in @BeforeClass (StandIns.start()).
 */
object Journey {

    const val ORGANIZATION = "5b1f2a60-3c1e-4d7a-9a10-0a0000000001"
    const val WORKPLACE = "5b1f2a60-3c1e-4d7a-9a10-0f0000000001"
    /** "Касса 3": its activation names no outlet, so the program asks for one. */
    const val UNBOUND_WORKPLACE = "5b1f2a60-3c1e-4d7a-9a10-0f0000000003"
    const val OUTLET_NAME = "Магазин на Лесной"
    const val PIN = "123456"

    /**
     * The host's part and AppActivity started: the start flow runs. The stand-ins (started in the
     * test class's @BeforeClass, before the program's clients exist) start afresh if the workplace's
     * activation code was used by an earlier test. [screen]: the device's resource qualifiers.
     */
    fun start(workplace: String = WORKPLACE, screen: String = "w360dp-h760dp-port-xhdpi"): AppActivity {
        if (StandIns.running()?.pos?.activationCode(workplace) == null) {
            StandIns.running()?.stop()
            StandIns.start()
        }
        // A phone's screen (Robolectric's default of 320x470 dp leaves the keyboards' lower rows off it).
        RuntimeEnvironment.setQualifiers(screen)
        Host.prepare()
        if (timber.log.Timber.treeCount == 0) timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.WARN) println("TIMBER $tag $message ${t?.stackTraceToString()?.take(1500)}")
            }
        })
        controller = Robolectric.buildActivity(AppActivity::class.java).setup()
        return controller.get()
    }

    /** Drives the activity [start] started, e.g. to end it as Android does after finish(). */
    lateinit var controller: ActivityController<AppActivity>

    /** From a fresh install to Home, signed in as the owner (PIN 123456) on workplace "Касса 1". */
    fun toHome(workplace: String = WORKPLACE): AppActivity {
        val activity = toPin(workplace)
        keys(PIN)
        // The program leads on: the skip-PIN offer ("ask for the PIN next time"), the shift check, Home.
        until(activity, "home") {
            if (Screen.shows("Запрашивать")) Screen.press("Запрашивать")
            "HomeFragment" in screens(activity) && Screen.shows("NAME_TEXT")
        }
        return activity
    }

    /**
     * From a fresh install to the PIN screen: onboarding "Войти", the workplace's activation code,
     * synchronization, the outlet if the program asks for one, periphery initialization.
     */
    fun toPin(workplace: String = WORKPLACE): AppActivity {
        val activity = start(workplace)
        val code = StandIns.running()!!.pos.activationCode(workplace)
        until(activity, "onboarding") { Screen.shows("BUTTON_SIGN_IN") }
        Screen.press("BUTTON_SIGN_IN")
        until(activity, "activation code") { Screen.shows("INPUT_ACTIVATION_CODE") }
        keys(code)
        until(activity, "PIN") {
            if ("BindToOutletFragmentNew" in screens(activity)) {
                if (Screen.shows("CONFIRMATION_DIALOG_BUTTON_CONFIRM")) Screen.press("CONFIRMATION_DIALOG_BUTTON_CONFIRM")
                else if (Screen.shows(OUTLET_NAME)) {
                    Screen.press(OUTLET_NAME)
                    // The confirmation is a popup, which asks for a frame after every frame: frames
                    // come due with the clock then (Robolectric's default runs each at once, on and on).
                    ShadowChoreographer.setPaused(true)
                    Screen.press("BIND_TO_OUTLET_BUTTON_CONTINUE")
                }
            }
            "SignInFragmentNew" in screens(activity) && Screen.shows("KEY_1")
        }
        return activity
    }

    /** Presses digits on the program's numeric keyboard (the one inside [within], when given). */
    fun keys(digits: String, within: String? = null) = digits.forEach { Screen.press("KEY_$it", within) }

    /** Class names of the shown fragments, outermost first (activity → flow → feature). */
    fun screens(activity: FragmentActivity): List<String> {
        val names = mutableListOf<String>()
        var fragment: Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }
        while (fragment != null) {
            names += fragment.javaClass.simpleName
            fragment = fragment.childFragmentManager.fragments.lastOrNull { it.isVisible }
        }
        return names
    }

    /** Presses [press], then lets the program run until [shows] shows. */
    fun step(activity: AppActivity, press: String, shows: String) {
        Screen.press(press)
        until(activity, shows) { Screen.shows(shows) }
    }

    /** Lets the program run (about 60 s of clock time at most) until [done]; fails with what is shown. */
    fun until(activity: AppActivity, what: String, steps: Int = 600, done: () -> Boolean) {
        repeat(steps) {
            if (done()) return
            Screen.settle(1)
        }
        runCatching { Screen.screenshot(activity, File("target/journey-$what.png")) }
        throw AssertionError("no $what: ${screens(activity)} ${Screen.texts()}")
    }
}
