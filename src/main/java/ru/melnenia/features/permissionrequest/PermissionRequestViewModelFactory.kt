package ru.melnenia.features.permissionrequest

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PermissionRequestViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(PermissionRequestViewModel::class.java)) {

            // The cast holds because the check above ensures T is PermissionRequestViewModel or
            // one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return PermissionRequestViewModel() as T
        }

        // Any other requested class is rejected, so this factory serves only this view model.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
