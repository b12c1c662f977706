/*
 * Android service that feeds BaseSharedFiscalizationService with the app's dependencies. Fields
 * are injected from the CoreApp component before the base class's onCreate runs. Each read of
 * sharedFiscalizationContext builds a fresh context from the current user, the build-type
 * environment, common props, the repository and the default fiscal registrar. Errors notify the
 * user, disable shared fiscalization in the periphery manager and only then reach the base
 * handler, all on an IO coroutine; warnings only notify and pass through on the calling thread.
 */
package ru.melnenia.core.services.sharedfiscalization

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.core.CoreApp
import ru.melnenia.core.LocalNotification
import ru.melnenia.core.NotificationsCenter
import ru.melnenia.core.R
import ru.melnenia.core.interactors.global.GetCurrentUserIdInteractor
import ru.melnenia.core.repository.AppLifetimeParametersRepository
import ru.melnenia.core.services.periphery.PeripheryManager
import ru.melnenia.core.telemetry.CommonPropsProviderImpl
import ru.melnenia.lint.annotations.PublicApi
import ru.melnenia.sharedfiscalizationservice.api.BaseSharedFiscalizationService
import ru.melnenia.sharedfiscalizationservice.api.Environment
import ru.melnenia.sharedfiscalizationservice.api.SharedFiscalizationContext

@PublicApi
class SharedFiscalizationService : BaseSharedFiscalizationService() {
    @Inject
    internal lateinit var appLifetimeParametersRepository: AppLifetimeParametersRepository

    @Inject
    internal lateinit var commonPropsProvider: CommonPropsProviderImpl

    @Inject
    internal lateinit var getCurrentUserIdInteractor: GetCurrentUserIdInteractor

    @Inject
    internal lateinit var notificationsCenter: NotificationsCenter

    @Inject
    internal lateinit var peripheryManager: PeripheryManager

    @Inject
    internal lateinit var repository: SharedFiscalizationRepository

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun onCreate() {
        // Injection precedes super.onCreate so the lateinit fields are set before base startup
        // runs; reading one earlier throws UninitializedPropertyAccessException.
        CoreApp.component.inject(this)
        super.onCreate()
    }

    /**
     * DEBUG and TEST both map to QA, DEV maps to TEST, RELEASE maps to PROD.
     */
    private fun getEnvironment() = when (CoreApp.app.buildType) {
        CoreApp.BuildType.DEBUG -> Environment.QA
        CoreApp.BuildType.TEST -> Environment.QA
        CoreApp.BuildType.DEV -> Environment.TEST
        CoreApp.BuildType.RELEASE -> Environment.PROD
    }

    /**
     * A getter, so the user id and fiscal registrar are read anew each time the context is
     * requested.
     */
    override val sharedFiscalizationContext: SharedFiscalizationContext get() {
        return SharedFiscalizationContext(
            id = 204,
            environment = getEnvironment(),
            userId = getCurrentUserIdInteractor.execute(),
            commonPropsProvider = commonPropsProvider::getCommonProps,
            sharedFiscalizationRepository = repository,
            fiscalRegistrar = appLifetimeParametersRepository.getDefaultFiscalRegistrar(),
        )
    }

    override fun onError(e: Throwable) {
        // onError returns before the notification is sent and before the base handler runs.
        scope.launch {
            notificationsCenter.sendNotification(
                LocalNotification(
                    title = getString(R.string.maternal),
                    message = getString(
                        R.string.cannot_start_maternal_service_format,
                        e.message.orEmpty()
                    ),
                    isError = true,
                )
            )
            peripheryManager.disableSharedFiscalization()
            // Runs only after shared fiscalization has been disabled.
            super.onError(e)
        }
    }

    override fun onWarning(e: Throwable) {
        // Unlike onError, this runs synchronously and leaves shared fiscalization enabled.
        notificationsCenter.sendNotification(
            LocalNotification(
                title = getString(R.string.maternal),
                message = e.message.orEmpty(),
                isError = true,
            )
        )
        super.onWarning(e)
    }
}
