package ru.melnenia.features.registration

import org.junit.AfterClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import ru.melnenia.features.sign.up.presentation.SignUpIntention
import ru.melnenia.features.sign.up.presentation.SignUpSideEffect
import ru.melnenia.features.sign.up.presentation.handler.HandlerOnChangeFirstAndLastName
import ru.melnenia.features.sign.up.presentation.handler.IntentionHandlerEmitter
import ru.melnenia.features.sign.up.presentation.state.SignUpUiState
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameUserInputValidator
import ru.melnenia.features.sign.up.utils.validator.FirstAndLastNameValidator
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * A4 sign up by phone (captcha, SMS code) and A5 the organisation profile (INN → legal entity,
 * e-mail): one path, as a new owner takes it; the account then works at Home.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun aNewOwnerSignsUpByPhoneAndRegistersTheOrganisation() {
        val activity = Journey.start()
        val pos = StandIns.running()!!.pos
        Journey.until(activity, "onboarding") { Screen.shows("BUTTON_SIGN_UP") }
        Screen.press("BUTTON_SIGN_UP")
        Journey.until(activity, "sign-up") { Screen.shows("SIGN_UP_INPUT_NAME") }
        Screen.type("SIGN_UP_INPUT_NAME", "Анна Петрова")
        Screen.type("SIGN_UP_INPUT_PHONE_NUMBER", "9995550011")
        Screen.press("SIGN_UP_BUTTON_CREATE")
        Journey.until(activity, "SMS code") { pos.lastCode("79995550011") != null && Screen.shows("CODE_VERIFICATION_ROOT") }
        Journey.keys(pos.lastCode("79995550011")!!)
        Journey.until(activity, "registration") { Screen.shows("INPUT_INN") }

        // The arrow opens the companies list (a popup, which asks for a frame after every frame:
        // frames come due with the clock then, not at once), and the INN fills it.
        ShadowChoreographer.setPaused(true)
        Screen.press("CHEVRON")
        Screen.type("INPUT_INN", "7701234567")
        // A list item reads the name, then INN/KPP and the address on the next lines.
        val entity = { Screen.texts().firstOrNull { it.startsWith("ООО «Ромашка»\n") } }
        Journey.until(activity, "legal entity") { entity() != null }
        Screen.press(entity()!!)
        Screen.type("INPUT_EMAIL", "anna@romashka.example")
        // With no token stored, Continue shows an error and leaves the form ready to try again.
        val prefs = activity.getSharedPreferences("operations_api_prefs", 0)
        val token = prefs.getString("access_token", null)
        prefs.edit().remove("access_token").commit()
        Screen.press("BUTTON_CONTINUE")
        Journey.until(activity, "no-token error") { Screen.shows("Неизвестная ошибка") }
        prefs.edit().putString("access_token", token).commit()
        Screen.press("BUTTON_CONTINUE")
        Journey.until(activity, "home") {
            if (Screen.shows("BUTTON_GOT_IT")) Screen.press("BUTTON_GOT_IT")
            "HomeFragment" in Journey.screens(activity) && Screen.shows("NAME_TEXT")
        }
        // The server holds the new organisation with its owner and the chosen legal entity, and
        // Home shows the owner signed in.
        val organisation = pos.items("orgs").single { it["name"].asString == "Анна Петрова" }["guid"].asString
        assertEquals("79995550011", pos.items("orgs/$organisation/employees").single()["phone"].asString)
        val legal = pos.items("orgs/$organisation/legal-entities").single()
        assertEquals("7701234567 770101001", "${legal["inn"].asString} ${legal["kpp"].asString}")
        assertTrue(Screen.texts().toString(), Screen.shows("Анна Петрова"))
    }

    /** A name with ё/Ё is typed into the form and passes the sign-up check (it was dropped, then called too short). */
    @Test
    fun aNameWithTheLetterYoIsTakenAndValid() = runBlocking {
        val name = "Фёдор Ёлкин"
        var shown = SignUpUiState.intializeWithDefaultValues()
        val emitter = object : IntentionHandlerEmitter {
            override val state get() = shown
            override suspend fun emitState(state: SignUpUiState) { shown = state }
            override suspend fun emitSideEffect(sideEffect: SignUpSideEffect) {}
        }
        with(HandlerOnChangeFirstAndLastName(FirstAndLastNameUserInputValidator())) {
            emitter.handle(SignUpIntention.OnChangeFirstAndLastName(name))
        }
        assertEquals(name, shown.firstAndLastName)
        assertNull(FirstAndLastNameValidator(FirstAndLastNameUserInputValidator())(name))
    }
}
