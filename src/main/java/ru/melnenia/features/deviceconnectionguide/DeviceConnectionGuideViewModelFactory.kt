package ru.melnenia.features.deviceconnectionguide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.tools.DeviceClass

internal class DeviceConnectionGuideViewModelFactory @Inject constructor(
    private val _deviceClass: DeviceClass,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(DeviceConnectionGuideViewModel::class.java)) {

            // The cast holds because the check above ensures T is DeviceConnectionGuideViewModel
            // or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return DeviceConnectionGuideViewModel(_deviceClass) as T
        }

        // Any other requested class is rejected, so this factory serves only this view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
