/*
 * Switches the current outlet to RetailAppModes.FULL through the mode interactor, built by hand
 * from the app component, and checks that the StandIns requests server receives one request
 * carrying the signed-in owner's name and the INN. A second switch right after must not add
 * another request.
 */
package ru.melnenia.core.workers

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.core.storage.MelneniaRequestDataSource
import ru.melnenia.pos.Host
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** J5: switching the outlet to the full mode files a provider request through WorkManager's worker. */
@RunWith(RobolectricTestRunner::class)
class CreateMelneNiaRequestWorkerJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Before fun prepare() = Host.prepare()

    @Test
    fun fullModeFilesOneRequestWithTheOwnersDataThroughTheAppsWorkerFactory() {
        ServicesJourney.activate("73025468")
        ServicesJourney.synchronize()
        val owner = ServicesJourney.signIn("123456")

        // As the settings screen's component builds it.
        val app = ServicesJourney.component
        // The interactor gets a new request data source over the Robolectric application, next to
        // interactors taken from the same component that ServicesJourney uses.
        val setMode = SetLifeposRetailModeForCurrentOutletInteractor(app.getCurrentOutletInteractor(), app.updateOutletInteractor(),
            app.changeModeWarningHandler(), app.getCurrentEmployeeInteractor(), app.context(),
            MelneniaRequestDataSource(RuntimeEnvironment.getApplication()))
        runBlocking { setMode.execute(RetailAppModes.FULL) }

        val requests = StandIns.running()!!.requests
        // singleOrNull stays null until exactly one request is there, so two requests keep await
        // waiting until it fails.
        val request = ServicesJourney.await("provider request") { requests.received().singleOrNull() }
        assertEquals(owner.name, request["fio"].asString)
        assertEquals("7701234567", request["inn"].asString)

        // At most once a day: a second switch files nothing.
        runBlocking { setMode.execute(RetailAppModes.FULL) }
        // Gives a second request, if one were filed, time to arrive before the count is checked.
        Screen.settle(10)
        assertEquals(1, requests.received().size)
    }
}
