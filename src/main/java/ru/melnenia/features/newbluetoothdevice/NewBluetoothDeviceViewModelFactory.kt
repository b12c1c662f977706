/*
 * Supplies ViewModelProvider with a NewBluetoothDeviceViewModel from the injected Provider when
 * the requested class is that view model or one of its supertypes; any other class throws
 * IllegalArgumentException.
 */
package ru.melnenia.features.newbluetoothdevice

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

internal class NewBluetoothDeviceViewModelFactory @Inject constructor(
    private val viewModel: Provider<NewBluetoothDeviceViewModel>,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (modelClass.isAssignableFrom(NewBluetoothDeviceViewModel::class.java)) {
            // A new get() runs on each create call, so whether instances are shared depends on the
            // provider's binding scope.
            viewModel.get() as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
