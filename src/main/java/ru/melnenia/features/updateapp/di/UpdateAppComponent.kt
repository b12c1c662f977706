/*
 * Dagger component for the update-app screen, built from the core app component and the operations
 * component. UpdateAppFragment builds it and calls inject on itself.
 */
package ru.melnenia.features.updateapp.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.updateapp.presentation.UpdateAppFragment
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@Component(dependencies = [CoreAppComponent::class, LifePosApiOperationsComponent::class])
@PerModule
interface UpdateAppComponent {

    fun inject(fragment: UpdateAppFragment)
}
