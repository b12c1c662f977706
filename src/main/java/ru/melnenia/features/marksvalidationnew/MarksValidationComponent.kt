/*
 * Dagger component for the marks validation screen, scoped per module; its factory takes two
 * parent components and the module, and the built component injects the fragment.
 */
package ru.melnenia.features.marksvalidationnew

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.libraries.api.operations.di.LifePosApiOperationsComponent

@PerModule
@Component(
    dependencies = [LifePosApiOperationsComponent::class, CoreAppComponent::class],
    modules = [MarksValidationModule::class],
)
interface MarksValidationComponent {
    fun inject(fragment: MarksValidationFragment)

    @Component.Factory
    interface Factory {
        // All three arguments are required; the module supplies the session and sale identifiers
        // as named strings.
        fun create(
            lifePosApiOperationsComponent: LifePosApiOperationsComponent,
            coreAppComponent: CoreAppComponent,
            module: MarksValidationModule,
        ): MarksValidationComponent
    }
}
