/*
 * Dagger component that fills the fragment's injected interactors from the app-wide
 * CoreAppComponent, created per fragment through its factory.
 */
package ru.melnenia.flows.directsalesession

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface DirectSaleSessionFlowComponent {

    fun inject(fragment: DirectSaleSessionFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): DirectSaleSessionFlowComponent
    }
}
