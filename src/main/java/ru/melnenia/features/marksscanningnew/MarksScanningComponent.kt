/*
 * Dagger graph built from the core app component and a scanning module, used to inject the
 * scanning fragment.
 */
package ru.melnenia.features.marksscanningnew

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [MarksScanningModule::class]
)
internal interface MarksScanningComponent {
    fun inject(fragment: MarksScanningFragment)

    /**
     * Both inputs must be passed on each create, and each call yields a new component.
     */
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: MarksScanningModule
        ): MarksScanningComponent
    }
}
