/*
 * Builds InitializePeripheryViewModel for the ViewModelProvider. It receives the four interactors
 * by injection and passes them to the view model constructor in the same order. Requests for any
 * other class are rejected.
 */
package ru.melnenia.features.initializeperiphery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAdminAreaAllowedInteractor
import ru.melnenia.core.interactors.global.IsRegistrarAutoRegistrationAllowedInteractor
import ru.melnenia.core.interactors.global.IsWorkspaceActivatedInteractor
import ru.melnenia.core.interactors.periphery.InitializePeripheryInteractor

internal class InitializePeripheryViewModelFactory @Inject constructor(

        private val _isWorkspaceActivatedInteractor: IsWorkspaceActivatedInteractor,
        private val _initializePeripheryInteractor: InitializePeripheryInteractor,
        private val _isRegistrarAutoRegistrationAllowedInteractor: IsRegistrarAutoRegistrationAllowedInteractor,
        private val _isRegistrarAutoRegistrationAdminAreaAllowedInteractor: IsRegistrarAutoRegistrationAdminAreaAllowedInteractor

) : ViewModelProvider.Factory  {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model's own class or any of its supertypes, such as
        // ViewModel, because the created instance can be returned as T in either case.
        if (modelClass.isAssignableFrom(InitializePeripheryViewModel::class.java)) {

            // Generic erasure makes the cast unchecked, but the isAssignableFrom check above
            // ensures it holds.
            @Suppress("UNCHECKED_CAST")
            return InitializePeripheryViewModel(_isWorkspaceActivatedInteractor, _initializePeripheryInteractor, _isRegistrarAutoRegistrationAllowedInteractor, _isRegistrarAutoRegistrationAdminAreaAllowedInteractor) as T
        }

        // Requests for unrelated classes fail here instead of returning an object of the wrong
        // type.
        throw IllegalArgumentException("Unknown ViewModel class")

    }

}
