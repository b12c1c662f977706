/*
 * Internal Dagger component in the PerModule scope, built from CoreAppComponent through its
 * Factory. Its only injection target is CatalogFlowFragment, which creates it in
 * injectDependencies.
 */
package ru.melnenia.flows.catalog

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface CatalogFlowComponent {

    fun inject(flowFragment: CatalogFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): CatalogFlowComponent
    }
}
