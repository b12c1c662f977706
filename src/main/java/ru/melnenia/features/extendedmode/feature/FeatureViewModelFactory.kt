/*
 * Builds FeatureViewModel instances for ViewModelProvider from the feature type and interactor
 * that injection hands to this factory.
 */
package ru.melnenia.features.extendedmode.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.global.SetLifeposRetailModeForCurrentOutletInteractor
import ru.melnenia.features.extendedmode.FeatureType

class FeatureViewModelFactory @Inject constructor(
    private val _featureType: FeatureType,
    private val _setLifeposRetailModeForCurrentOutletInteractor: SetLifeposRetailModeForCurrentOutletInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts FeatureViewModel or any supertype of it, so a request for plain ViewModel also
        // gets a FeatureViewModel. Any other class ends in IllegalArgumentException.
        if (modelClass.isAssignableFrom(FeatureViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return FeatureViewModel(_featureType, _setLifeposRetailModeForCurrentOutletInteractor) as T
        }

        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
