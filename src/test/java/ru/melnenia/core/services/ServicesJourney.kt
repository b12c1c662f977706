package ru.melnenia.core.services

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import ru.melnenia.api.models.auth.WorkplaceAccess
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.services.synchronization.SynchronizationService
import ru.melnenia.core.tools.extentions.md5
import ru.melnenia.pos.Host
import ru.melnenia.pos.Screen

/**
 * The steps the background jobs rest on, taken through the app's own graph (CoreApp.component) as
 * its screens take them: workplace activation, synchronization, sign-in by PIN.
 */
object ServicesJourney {
    val component get() = CoreApp.component

    /** Activates the workplace by its code and keeps the access, as the activation screen does. */
    fun activate(code: String): WorkplaceAccess = runBlocking {
        component.activateWorkplaceInteractor().execute(code).also {
            component.setCurrentAccessTokenInteractor().execute(it.token)
            component.setCurrentOrganizationGuidInteractor().execute(it.organization.guid)
            component.setCurrentWorkplaceGuidInteractor().execute(it.workplace.guid)
            component.setCurrentOutletGuidInteractor().execute(it.outlet?.guid)
        }
    }

    /** Enables synchronization as the start flow does; runs the host until the session ends. */
    fun synchronize(): SynchronizationEvent {
        // The service ends a little after its session reports the end, and a start it gets until then launches nothing.
        await("end of the last synchronization service") { if (Host.running(SynchronizationService::class.java)) null else Unit }
        return awaitSession(component.enableSynchronizationInteractor().execute())
    }

    /** Runs the host until a session reports its end on [events]. */
    fun awaitSession(events: Flow<SynchronizationEvent>): SynchronizationEvent {
        val end = CoroutineScope(Dispatchers.IO).async {
            events.first { it is SynchronizationEvent.SuccessfullyCompleted || it is SynchronizationEvent.ExceptionallyCompleted }
        }
        return await("end of the synchronization session") { if (end.isCompleted) runBlocking { end.await() } else null }
    }

    /** Signs in by PIN as the sign-in screen does (the MD5 of the PIN against stored employees). */
    fun signIn(pin: String): Employee = runBlocking {
        component.singInByPinCodeInteractor().execute(pin.md5()).also {
            component.setCurrentEmployeeGuidInteractor().execute(it.guid)
        }
    }

    /** Runs the host (main looper, started services) until [probe] gives a value. */
    fun <T> await(what: String, seconds: Int = 60, probe: () -> T?): T {
        repeat(seconds * 10) {
            probe()?.let { return it }
            Screen.settle(1)
        }
        return probe() ?: throw AssertionError("no $what in $seconds s")
    }
}
