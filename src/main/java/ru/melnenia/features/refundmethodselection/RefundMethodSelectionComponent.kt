/*
 * Dagger component for the refund method selection screen, built for each fragment from the
 * app-wide component plus a module carrying the two GUIDs, then used to inject that fragment.
 */
package ru.melnenia.features.refundmethodselection

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class],
    modules = [RefundMethodSelectionModule::class]
)
@PerModule
interface RefundMethodSelectionComponent {
    
    fun inject(fragment: RefundMethodSelectionFragment)
    
    @Component.Factory
    interface Factory {
        fun create(
            coreAppComponent: CoreAppComponent,
            module: RefundMethodSelectionModule
        ): RefundMethodSelectionComponent
    }
}
