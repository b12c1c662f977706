/*
 * Dagger component that wires the fiscal discipline flow fragment from the core app component; the
 * fragment creates it through the factory and injects itself.
 */
package ru.melnenia.flows.fiscaldiscipline

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface FiscalDisciplineFlowComponent {

    fun inject(fragment: FiscalDisciplineFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): FiscalDisciplineFlowComponent

    }

}
