package ru.melnenia.standin

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stand-ins answer the app's api client inside the Android host too (Robolectric installs its own TLS provider). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AndroidHostStandInTest {
    companion object {
        @JvmStatic
        @AfterClass
        fun stopStandIns() = StandInHttp.stop()
    }

    @Test
    fun healthAnswersOverTheStandInCertificate() = runBlocking {
        val health = StandInHttp.apiClient(StandInHttp.Token()).health.status()
        assertEquals("Healthy", (health.body() as Map<*, *>)["status"])
    }
}
