/*
 * Dagger component that injects BankShiftClosingFragment, combining this feature's module with
 * bindings exposed by CoreAppComponent under the PerModule scope.
 */
package ru.melnenia.features.bankshiftclosing

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    modules = [
        BankShiftClosingModule::class
    ],
    dependencies = [
        CoreAppComponent::class
    ]
)
interface BankShiftClosingComponent {

    fun inject(target: BankShiftClosingFragment)

    @Component.Factory
    interface Factory {
        // Callers pass a module instance, so the auto flags are fixed when the component is built.
        fun create(appComponent: CoreAppComponent, feature: BankShiftClosingModule): BankShiftClosingComponent
    }
}
