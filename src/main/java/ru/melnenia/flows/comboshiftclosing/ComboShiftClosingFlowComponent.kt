/*
 * Dagger component that takes CoreAppComponent as its only dependency and injects the flow
 * fragment; the factory needs that app component to build it.
 */
package ru.melnenia.flows.comboshiftclosing

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
interface ComboShiftClosingFlowComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): ComboShiftClosingFlowComponent
    }

    fun inject(fragment: ComboShiftClosingFlowFragment)

}
