package ru.melnenia.standin

import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melnenia.standin.StandInHttp.call

/** The stand-ins answer from inside the Android host too (Robolectric installs its own TLS provider). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidHostStandInTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    @Test
    fun healthAnswersOverTheStandInCertificate() {
        assertEquals("Healthy", call("GET", "https://api.retail-cloud.example/health/status").json.asJsonObject["status"].asString)
    }
}
