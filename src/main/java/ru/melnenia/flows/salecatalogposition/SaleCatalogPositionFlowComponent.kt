/*
 * PerModule-scoped Dagger component that takes its dependencies from CoreAppComponent and injects
 * them into SaleCatalogPositionFragment.
 */
package ru.melnenia.flows.salecatalogposition

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
internal interface SaleCatalogPositionFlowComponent {

    @Component.Factory
    interface Factory {

        /**
         * The app component must be supplied here before inject can be called.
         */
        fun create(
            appComponent: CoreAppComponent
        ): SaleCatalogPositionFlowComponent
    }

    fun inject(fragment: SaleCatalogPositionFragment)
}
