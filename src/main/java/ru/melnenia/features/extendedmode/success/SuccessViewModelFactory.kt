package ru.melnenia.features.extendedmode.success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * SuccessViewModel needs nothing, so each create call builds a new one from scratch.
 */
internal class SuccessViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(SuccessViewModel::class.java)) {
            return SuccessViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
