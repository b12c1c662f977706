/*
 * Builds the support screen's SupportViewModel with the injected providers and interactors. The
 * constructor receives every dependency, and create passes them to the view model in the same
 * order. Any other requested class is rejected with an exception.
 */
package ru.melnenia.features.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.ILocalSupportContactsProvider
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.global.GetAppVersionNameInteractor
import ru.melnenia.core.interactors.global.GetCurrentOrganizationInteractor
import ru.melnenia.core.interactors.global.GetLocalStorePackageInteractor
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.workplace.GetCurrentWorkplaceInteractor
import ru.melnenia.core.tools.ITeamViewerInstallDetector

/**
 * Serves one view model type, so each ViewModelProvider that uses this factory can only build
 * SupportViewModel.
 */
class SupportViewModelFactory @Inject constructor(
    private val localContactsProvider: ILocalSupportContactsProvider,
    private val getCurrentOrganizationInteractor: GetCurrentOrganizationInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val getCurrentWorkplaceInteractor: GetCurrentWorkplaceInteractor,
    private val getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val teamViewerInstallDetector: ITeamViewerInstallDetector,
    private val getLocalStorePackageInteractor: GetLocalStorePackageInteractor,
    private val getAppVersionNameInteractor: GetAppVersionNameInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom passes when modelClass is SupportViewModel or one of its supertypes,
        // such as ViewModel, so asking for the base class also yields a SupportViewModel.
        return if (modelClass.isAssignableFrom(SupportViewModel::class.java)) {
            // The cast to T is unchecked, so the check above is what keeps it valid.
            SupportViewModel(localContactsProvider, getCurrentOrganizationInteractor, getCurrentOutletInteractor, getCurrentWorkplaceInteractor, getCurrentEmployeeInteractor, teamViewerInstallDetector, getLocalStorePackageInteractor, getAppVersionNameInteractor) as T
        } else {
            // Reached for any class that SupportViewModel cannot be assigned to.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
