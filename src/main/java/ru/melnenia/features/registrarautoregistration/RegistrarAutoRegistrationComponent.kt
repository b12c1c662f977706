/*
 * Dagger component, scoped @PerModule, that builds the auto-registration graph from
 * RegistrarAutoRegistrationModule and MapperModule on top of CoreAppComponent. It injects both
 * fragment classes. The Factory takes the core component and a ready module instance, so the
 * module can carry values supplied at runtime.
 */
package ru.melnenia.features.registrarautoregistration

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.registrarautoregistration.di.MapperModule
import ru.melnenia.features.registrarautoregistration.presentation.RegistrarAutoRegistrationFragmentNew

@PerModule
@Component(
    modules = [
        RegistrarAutoRegistrationModule::class,
        MapperModule::class
    ],
    dependencies = [CoreAppComponent::class]
)
interface RegistrarAutoRegistrationComponent {
    fun inject(fragment: RegistrarAutoRegistrationFragmentNew)

    fun inject(fragment: RegistrarAutoRegistrationFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent, module: RegistrarAutoRegistrationModule): RegistrarAutoRegistrationComponent
    }
}
