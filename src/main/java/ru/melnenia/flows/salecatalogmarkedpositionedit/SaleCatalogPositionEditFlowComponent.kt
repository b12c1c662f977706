/*
 * Dagger component that gets its dependencies from the core app component and injects the flow
 * fragment; the fragment builds one through Factory.create in injectDependencies and then calls
 * inject.
 */
package ru.melnenia.flows.salecatalogmarkedpositionedit

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
interface SaleCatalogPositionEditFlowComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SaleCatalogPositionEditFlowComponent
    }

    fun inject(fragment: SaleCatalogPositionEditFragment)
}
