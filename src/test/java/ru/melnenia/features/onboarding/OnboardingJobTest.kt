/*
 * Starts a fresh run of the app and checks that it stops on the onboarding screen, showing its
 * first page text and both the sign-in and sign-up buttons.
 */
package ru.melnenia.features.onboarding

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A3: the first start shows the onboarding splash, then the pages the operations API gives. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }


    @Test
    fun aFreshInstallShowsTheOnboardingPagesWithSignInAndSignUp() {
        val activity = Journey.start()
        // Waits until Screen.shows finds BUTTON_SIGN_IN, then checks that the last screen is
        // OnboardingFragment.
        Journey.until(activity, "onboarding") { Screen.shows("BUTTON_SIGN_IN") }
        assertEquals("OnboardingFragment", Journey.screens(activity).last())
        // All screen texts form the failure message, to show what was on screen instead.
        assertTrue(Screen.texts().toString(), Screen.shows("Продавайте с телефона"))
        assertTrue(Screen.shows("Войти") && Screen.shows("Зарегистрироваться"))
    }
}
