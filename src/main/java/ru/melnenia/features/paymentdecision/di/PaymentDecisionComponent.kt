/*
 * Declares the Dagger component for the payment decision screen. It is built from CoreAppComponent
 * and a PaymentDecisionModule instance through Factory, and it injects both the legacy and the new
 * payment decision fragment.
 */
package ru.melnenia.features.paymentdecision.di

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.paymentdecision.PaymentDecisionFragmentLegacy
import ru.melnenia.features.paymentdecision.PaymentDecisionFragmentNew

@PerModule  
@Component(dependencies = [CoreAppComponent::class], modules = [PaymentDecisionModule::class])  
interface PaymentDecisionComponent {
    @Component.Factory
    interface Factory {
        /**
         * The module is passed in as an instance because it carries per-screen constructor values
         * that Dagger cannot create by itself.
         */
        fun create(coreAppComponent: CoreAppComponent, module: PaymentDecisionModule): PaymentDecisionComponent
    }

    fun inject(fragment: PaymentDecisionFragmentLegacy)

    fun inject(fragment: PaymentDecisionFragmentNew)
}
