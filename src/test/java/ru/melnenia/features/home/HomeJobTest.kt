package ru.melnenia.features.home

import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** I1 home dashboard (profile, banners, web view) and I3 contact support, signed in as the owner. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun dashboardShowsTheOwnersSupportProfileAndBannerPage() {
        val activity = Journey.toHome()
        val home = HomeSteps.waitFor(activity, "Частые вопросы")
        assertTrue(home.toString(), "Ирина Соколова" in home && "Маркет" in home && "Продажи" in home)

        // I3: the organization's support line (stand-in data) and the app's own.
        Screen.press(HomeTestTag.HELP_BUTTON.name)
        val support = HomeSteps.waitFor(activity, "help@romashka.example")
        assertTrue(support.toString(), "support@pos.example" in support && "Магазин на Лесной" in support)
        // A contact's menu copies it (the menu is a popup: frames wait for the clock).
        ShadowChoreographer.setPaused(true)
        Screen.press("help@romashka.example")
        Screen.press("SUPPORT_CONTACT_MENU_ITEM_COPY")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("help@romashka.example", clipboard.primaryClip?.getItemAt(0)?.text.toString())

        // The profile: the employee's role and the outlet's legal entity.
        Screen.press(HomeTestTag.NAME_TEXT.name)
        assertTrue(HomeSteps.waitFor(activity, "Владелец").toString(), Screen.shows("ООО «Ромашка»"))

        // A banner of the owner opens its page in the app's web view.
        Screen.press("Открыть")
        Journey.until(activity, "web view") { "WebViewFragment" in Journey.screens(activity) }
        assertEquals("https://pos.example/faq", shadowOf(webView(activity.window.decorView)).lastLoadedUrl)
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}
