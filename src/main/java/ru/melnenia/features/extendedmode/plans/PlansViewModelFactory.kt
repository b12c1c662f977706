/*
 * Builds PlansViewModel for ViewModelProvider from three interactors injected into the factory's
 * constructor. create passes those same instances to every view model it makes and rejects any
 * other requested class.
 */
package ru.melnenia.features.extendedmode.plans

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.GetPlansSupportContactsInteractor
import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.core.interactors.plans.LoadPlansInteractor

class PlansViewModelFactory @Inject constructor(
    private val _loadPlansInteractor: LoadPlansInteractor,
    private val _setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor,
    private val _getPlansSupportContactsInteractor: GetPlansSupportContactsInteractor,
) : ViewModelProvider.Factory {

    /**
     * The check below ensures a PlansViewModel is assignable to T, so the unchecked cast succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is PlansViewModel or one of its supertypes, such as ViewModel
        // itself.
        if (modelClass.isAssignableFrom(PlansViewModel::class.java)) {
            return PlansViewModel(
                _loadPlansInteractor = _loadPlansInteractor,
                _setLifeposRetailModeForCurrentOutletInteractor = _setLifeposRetailModeForCurrentOutletInteractor,
                _getPlansSupportContactsInteractor = _getPlansSupportContactsInteractor,
            ) as T
        }
        // Reached for any requested class to which PlansViewModel cannot be assigned.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
