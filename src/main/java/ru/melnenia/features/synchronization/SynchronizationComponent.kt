/*
 * Dagger component that injects both synchronization fragments. It gets its bindings from the
 * app-wide core component and the API operations component.
 */
package ru.melnenia.features.synchronization

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class,
        LifePosApiOperationsComponent::class
    ]
)
internal interface SynchronizationComponent {

    fun inject(fragment: SynchronizationFragment)

    fun inject(fragment: SynchronizationFragmentNew)
}
