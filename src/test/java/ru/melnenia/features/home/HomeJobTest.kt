package ru.melnenia.features.home

import android.content.ClipboardManager
import android.content.Context
import android.webkit.WebView
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** I1 home dashboard (banners, web view, profile) and I3 contact support, from the signed-in home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    companion object {
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    @Test
    fun dashboardShowsTheOwnerAndABannerOpensItsPageInTheWebView() {
        val activity = Journey.toHome()
        val shown = HomeSteps.waitFor("Частые вопросы")
        assertTrue(shown.toString(), "Ирина Соколова" in shown && "Новая продажа" in shown && "Маркет" in shown)

        Screen.press("Открыть")
        Screen.settle(10)
        val web = HomeSteps.viewsOf(WebView::class.java).first()
        assertEquals("https://pos.example/faq", shadowOf(web).lastLoadedUrl)
        assertTrue(Journey.screens(activity).toString(), "WebViewFragment" in Journey.screens(activity))
    }

    @Test
    fun helpShowsTheOrganizationsSupportAndCopiesAContact() {
        val activity = Journey.toHome()
        Screen.press(HomeTestTag.HELP_BUTTON.name)
        val shown = HomeSteps.waitFor("help@romashka.example")
        assertTrue(shown.toString(), "support@pos.example" in shown && "Магазин на Лесной" in shown)

        Screen.press("help@romashka.example")
        Screen.press("Скопировать")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("help@romashka.example", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The profile: the employee's role and the outlet's legal entity.
        Screen.press(HomeTestTag.NAME_TEXT.name)
        assertTrue(HomeSteps.waitFor("Владелец").toString(), Screen.shows("ООО «Ромашка»"))
    }
}

