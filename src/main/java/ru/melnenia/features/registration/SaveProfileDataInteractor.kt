/*
 * Stores a signed-up profile as the current session. It sets the access token, then the workplace,
 * organization, outlet and employee GUIDs, each through its own global interactor. The calls run
 * one after another in the same coroutine, so an exception in one skips the later calls and keeps
 * the values already set. Finally it calls the operations API token interactor with a null token.
 */
package ru.melnenia.features.registration

import javax.inject.Inject

import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.SetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor
import ru.melnenia.libraries.api.operations.interactor.SetOperationsApiAccessTokenInteractor
import ru.melnenia.libraries.api.operations.service.response.signup.ProfileInfo

class SaveProfileDataInteractor @Inject constructor(
    private val setOperationsApiAccessTokenInteractor: SetOperationsApiAccessTokenInteractor,
    private val setCurrentAccessTokenInteractor: SetCurrentAccessTokenInteractor,
    private val setCurrentWorkplaceGuidInteractor: SetCurrentWorkplaceGuidInteractor,
    private val setCurrentOrganizationGuidInteractor: SetCurrentOrganizationGuidInteractor,
    private val setCurrentOutletGuidInteractor: SetCurrentOutletGuidInteractor,
    private val setCurrentEmployeeGuidInteractor: SetCurrentEmployeeGuidInteractor,
) {

  suspend fun execute(profileInfo: ProfileInfo) {
    setCurrentAccessTokenInteractor.execute(profileInfo.token)
    setCurrentWorkplaceGuidInteractor.execute(profileInfo.workplace.guid)
    setCurrentOrganizationGuidInteractor.execute(profileInfo.organization.guid)
    setCurrentOutletGuidInteractor.execute(profileInfo.outlet.guid)
    setCurrentEmployeeGuidInteractor.execute(profileInfo.employee.guid)
    // Invoked as a function with accessToken = null rather than profileInfo.token. Because it runs
    // last, it only happens after all five session values have been set.
    setOperationsApiAccessTokenInteractor(accessToken = null)
  }
}
