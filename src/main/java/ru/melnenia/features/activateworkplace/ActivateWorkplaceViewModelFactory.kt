/*
 * Builds the activation view model from interactors and helpers supplied by constructor injection.
 * Dagger constructs this factory, the fragment hands it to the viewModels delegate, and create
 * forwards every stored dependency unchanged to the view model constructor.
 */
package ru.melnenia.features.activateworkplace

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.IsSignUpAllowedInteractor
import ru.melnenia.core.interactors.global.SetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.SetCurrentOrganizationGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.SetCurrentWorkplaceGuidInteractor
import ru.melnenia.core.interactors.start.ActivateWorkplaceInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor
import ru.melnenia.libraries.support.utils.TeamViewerManager

class ActivateWorkplaceViewModelFactory @Inject constructor(
  private val _activateWorkplaceInteractor: ActivateWorkplaceInteractor,
  private val _setCurrentAccessTokenInteractor: SetCurrentAccessTokenInteractor,
  private val _setCurrentOrganizationGuidInteractor: SetCurrentOrganizationGuidInteractor,
  private val _setCurrentWorkplaceGuidInteractor: SetCurrentWorkplaceGuidInteractor,
  private val _setCurrentOutletGuidInteractor: SetCurrentOutletGuidInteractor,
  private val getSupportInfoInteractor: GetSupportInfoInteractor,
  private val teamViewerManager: TeamViewerManager,
  private val isSignUpAllowedInteractor: IsSignUpAllowedInteractor,
  private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

  /**
   * Because of isAssignableFrom, a request for ActivateWorkplaceViewModel or any of its
   * supertypes, such as ViewModel itself, gets a new ActivateWorkplaceViewModel.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    if (modelClass.isAssignableFrom(ActivateWorkplaceViewModel::class.java)) {
      // The unchecked cast to T holds because the check above means T is a supertype of the
      // created class. Arguments are passed by position in the view model constructor's order.
      return ActivateWorkplaceViewModel(
        _activateWorkplaceInteractor,
        _setCurrentAccessTokenInteractor,
        _setCurrentOrganizationGuidInteractor,
        _setCurrentWorkplaceGuidInteractor,
        _setCurrentOutletGuidInteractor,
        getSupportInfoInteractor,
        teamViewerManager,
        isSignUpAllowedInteractor,
        _logEventInteractor
      ) as T
    }
    // Any other class, such as a view model from another feature, is rejected here and never
    // created.
    throw IllegalArgumentException("Unknown ViewModel class")
  }
}
