/*
 * Dagger component for the admin-area registration feature, scoped @PerModule. It builds its graph
 * from the feature and mapper modules plus the core app component, and it injects both fragment
 * classes.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.registrarautoregistrationadminarea.di.MapperModule
import ru.melnenia.features.registrarautoregistrationadminarea.presentation.RegistrarAutoRegistrationAdminareaFragmentNew

@PerModule
@Component(
    modules = [RegistrarAutoRegistrationAdminareaModule::class, MapperModule::class],
    dependencies = [CoreAppComponent::class]
)
internal interface RegistrarAutoRegistrationAdminareaComponent {

    fun inject(fragmentNew: RegistrarAutoRegistrationAdminareaFragmentNew)
    fun inject(fragment: RegistrarAutoRegistrationAdminareaFragment)

    @Component.Factory
    interface Factory {
        // Both the core component and the module instance must be supplied here, and nothing can
        // be injected before this call.
        fun create(
            coreAppComponent: CoreAppComponent,
            module: RegistrarAutoRegistrationAdminareaModule
        ): RegistrarAutoRegistrationAdminareaComponent
    }
}
