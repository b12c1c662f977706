package ru.melnenia.pos

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.standin.StandIns

/** A6 activate a workplace by code and A8 sign in by PIN, the way Journey goes. */
@RunWith(RobolectricTestRunner::class)
class JourneyTest {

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
    fun aNewUserActivatesTheWorkplaceByCodeAndSignsInByPin() {
        val activity = Journey.toHome()
        val pos = StandIns.running()!!.pos
        assertNull(pos.activationCode(Journey.WORKPLACE))
        // single fails unless exactly one workplace has this guid.
        val workplace = pos.items("orgs/${Journey.ORGANIZATION}/workplaces").single { it["guid"].asString == Journey.WORKPLACE }
        assertTrue(workplace.has("activated_at"))
        assertTrue(Screen.texts().toString(), Screen.shows("Ирина Соколова"))
    }
}
