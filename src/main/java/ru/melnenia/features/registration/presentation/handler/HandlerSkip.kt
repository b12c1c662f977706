/*
 * Handles the skip intention by creating a profile under an injected name and polling until that
 * profile can be fetched. It then saves the profile, logs a success event and shows the success
 * bottom sheet. Loading is switched on first and off again after normal completion or a caught
 * exception. A profile that never appears produces an unknown-error side effect, and other
 * exceptions go to handleNetworkException.
 */
package ru.melnenia.features.registration.presentation.handler

import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import ru.melnenia.core.interactors.global.GetRegistrationConfigurationInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.registration.RegistrationEvents
import ru.melnenia.features.registration.SaveProfileDataInteractor
import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationSideEffect
import ru.melnenia.features.registration.presentation.ScreenState
import ru.melnenia.libraries.api.operations.interactor.CreateProfileInteractor
import ru.melnenia.libraries.api.operations.interactor.GetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.interactor.GetProfileInfoInteractor
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo

class HandlerSkip @Inject constructor(
    @Named("name") private val name: String,
    private val createProfileInteractor: CreateProfileInteractor,
    private val getOperationsApiAccessTokenInteractor: GetOperationsApiAccessTokenInteractor,
    private val getProfileInfoInteractor: GetProfileInfoInteractor,
    private val saveProfileDataInteractor: SaveProfileDataInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val getRegistrationConfigurationInteractor: GetRegistrationConfigurationInteractor
) : IntentionHandler<RegistrationIntention.Skip> {
    override suspend fun IntentionHandlerEmitter.handle(intention: RegistrationIntention.Skip) {
        emitState(
            state.copy(isLoading = true)
        )
        try {
            // requireNotNull turns a missing access token into an IllegalArgumentException, which
            // the generic catch below routes to handleNetworkException.
            val token = requireNotNull(getOperationsApiAccessTokenInteractor())
            val id = createProfileInteractor(name, token)
            var profileInfo: ProfileInfo? = null
            // Poll until the created profile becomes available, at most 10 attempts
            for (attempt in 1..10) {
                val userProfileInfo = getProfileInfoInteractor(id, token)
                if (userProfileInfo != null) {
                    profileInfo = userProfileInfo
                    break
                }
                // The 2-second wait also runs after the tenth failed attempt, so a profile that
                // never appears costs 10 × 2000 ms = 20 seconds of delay on top of the requests.
                delay(2000)
            }
            // Null here means all ten polls returned null, so the user gets the unknown-error side
            // effect while loading is still cleared below.
            if (profileInfo == null) {
                emitSideEffect(RegistrationSideEffect.UiErrorSideEffect.RegistrationErrorUnknown)
            } else {
                saveProfileDataInteractor.execute(profileInfo!!)
                logEventInteractor.execute(RegistrationEvents.SuccessRegistrationEvent)
                // The bottom sheet text id comes from the registration configuration, so the
                // success message is chosen there.
                emitState(
                    state = state.copy(
                        bottomSheetTextId = getRegistrationConfigurationInteractor.execute().successTextId,
                        screenState = ScreenState.SuccessBottomSheet,
                    )
                )
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working, since the Exception catch would
            // otherwise swallow it; on cancellation the loading-off emission below is skipped.
            throw e
        } catch (e: Exception) {
            handleNetworkException(e)
        }
        // This copies the state as it is at this point, so the success fields emitted above are
        // kept and only isLoading is cleared.
        emitState(
            state.copy(isLoading = false)
        )
    }
}
