/*
 * Lets a ViewModelProvider build RegisterFiscalRegistrarViewModel through a Dagger-injectable
 * factory, and rejects every other requested class with IllegalArgumentException.
 */
package ru.melnenia.features.registerfiscalregistrar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * RegisterFiscalRegistrarViewModel needs nothing, so each create call builds a new one.
 */
class RegisterFiscalRegistrarViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself, and the unchecked
        // cast to T still holds in that case.
        if (modelClass.isAssignableFrom(RegisterFiscalRegistrarViewModel::class.java)) {
            return RegisterFiscalRegistrarViewModel() as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
