/*
 * Creates OpenSaleLiteViewModel with the sale guid injected under the name sale_guid. Because the
 * check uses isAssignableFrom, a request for any class the view model extends, such as ViewModel
 * itself, also gets one. Any other class throws IllegalStateException.
 */
package ru.melnenia.features.opensalelite

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named

class OpenSaleLiteViewModelFactory @Inject constructor(
    @Named("sale_guid")
    private val _saleGuid: String,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (modelClass.isAssignableFrom(OpenSaleLiteViewModel::class.java)) {
            OpenSaleLiteViewModel(
                _saleGuid,
            )
        } else {
            throw IllegalStateException("Unknown ViewModel class")
        } as T
}
