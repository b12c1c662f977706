/*
 * Connects CoreNavigator to a Cicerone instance over a plain AppCompatActivity that holds the
 * container layout. It then checks that newRootScreen, navigateTo and exit each show the expected
 * fragment, and that the fragment back stack goes 0, 1, 0.
 */
package ru.melnenia.coreui

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import org.robolectric.annotation.Config
import ru.melnenia.coreui.databinding.ActivityContainerBinding
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** CoreNavigator (AppActivity's navigator) runs the router's forward and back in the activity container. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreNavigatorTest {

    /**
     * The fragment is empty, so the only way to tell pages apart is the name argument.
     */
    class Page : Fragment()

    private class PageScreen(private val name: String) : SupportAppScreen() {
        override fun getScreenKey() = name
        /**
         * Each call builds a new Page that carries the screen name, which shown() reads back to
         * see which screen is on display.
         */
        override fun getFragment() = Page().apply { arguments = android.os.Bundle().apply { putString("name", name) } }
    }

    @Test
    fun forwardShowsTheNextScreenAndBackReturnsToThePreviousOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the unstarted activity, before setup() takes it through its
        // lifecycle.
        controller.get().setTheme(R.style.BaseTheme_NoActionBar)
        val activity = controller.setup().get()
        activity.setContentView(ActivityContainerBinding.inflate(activity.layoutInflater).root)
        val cicerone = Cicerone.create()
        cicerone.navigatorHolder.setNavigator(CoreNavigator(activity, activity.supportFragmentManager, R.id.containerFragmentContainerView))
        fun shown(): String? {
            // Fragment transactions run on the main looper, so idling it applies them before the
            // container is queried.
            shadowOf(Looper.getMainLooper()).idle()
            return activity.supportFragmentManager.findFragmentById(R.id.containerFragmentContainerView)?.arguments?.getString("name")
        }

        cicerone.router.newRootScreen(PageScreen("list"))
        assertEquals("list", shown())
        cicerone.router.navigateTo(PageScreen("details"))
        assertEquals("details", shown())
        // navigateTo pushed one back stack entry; newRootScreen had left none.
        assertEquals(1, activity.supportFragmentManager.backStackEntryCount)
        cicerone.router.exit()
        assertEquals("list", shown())
        // exit popped that entry, which brings back the root page.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
    }
}
