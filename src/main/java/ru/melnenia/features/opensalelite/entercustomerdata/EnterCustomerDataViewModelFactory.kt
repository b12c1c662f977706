/*
 * Lets a ViewModelProvider build EnterCustomerDataViewModel with the dependencies that Dagger
 * injects into this factory. Any other requested class throws instead of producing a view model.
 */
package ru.melnenia.features.opensalelite.entercustomerdata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.features.opensalelite.utils.ContactsPrefixHandler
import ru.melnenia.features.opensalelite.utils.ProcessingSaleStorage

class EnterCustomerDataViewModelFactory @Inject constructor(
    private val _processingSaleStorage: ProcessingSaleStorage,
    private val _contactsPrefixHandler: ContactsPrefixHandler,
    private val _logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of EnterCustomerDataViewModel, so asking for
        // ViewModel itself still returns this view model through the unchecked cast.
        return if (modelClass.isAssignableFrom(EnterCustomerDataViewModel::class.java)) {
            EnterCustomerDataViewModel(_processingSaleStorage, _contactsPrefixHandler, _logEventInteractor) as T
        } else {
            // error throws IllegalStateException with this message.
            error("Unknown ViewModel class")
        }
    }
}
