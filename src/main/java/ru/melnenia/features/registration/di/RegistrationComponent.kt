/*
 * Dagger component for the registration feature that builds its graph from RegistrationModule plus
 * bindings exposed by the two dependency components, which must be supplied when building it, and
 * fills the @Inject members of RegistrationFragment.
 */
package ru.melnenia.features.registration.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.registration.RegistrationModule
import ru.melnenia.features.registration.presentation.RegistrationFragment
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@Component(
    dependencies = [
        LifePosApiOperationsComponent::class,
        CoreAppComponent::class
    ],
    modules = [RegistrationModule::class]
)
/**
 * Scoped bindings in RegistrationModule share one instance per component instance.
 */
@PerModule
internal interface RegistrationComponent {
    fun inject(fragment: RegistrationFragment)
}
