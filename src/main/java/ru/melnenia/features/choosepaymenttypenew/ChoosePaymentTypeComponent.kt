/*
 * Dagger component that builds the payment-type screen's graph from ChoosePaymentTypeModule and
 * the dependencies exposed by CoreAppComponent, within the PerModule scope. Callers build it
 * through Factory and then inject the fragment.
 */
package ru.melnenia.features.choosepaymenttypenew

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [ChoosePaymentTypeModule::class])
interface ChoosePaymentTypeComponent {

    fun inject(fragment: ChoosePaymentTypeFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: ChoosePaymentTypeModule,
        ): ChoosePaymentTypeComponent
    }
}
