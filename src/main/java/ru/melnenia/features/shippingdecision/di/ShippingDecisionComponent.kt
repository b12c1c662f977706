/*
 * Declares the scoped dependency graph for the shipping decision screen: a caller supplies the
 * core app component and a module holding the identifiers, then injects the fragment.
 */
package ru.melnenia.features.shippingdecision.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.shippingdecision.ShippingDecisionFragment

@PerModule
@Component(
    modules = [ShippingDecisionModule::class],
    dependencies = [CoreAppComponent::class]
)
interface ShippingDecisionComponent {
    @Component.Factory
    interface Factory {
        fun create(
            coreAppComponent: CoreAppComponent,
            module: ShippingDecisionModule,
        ): ShippingDecisionComponent
    }

    fun inject(fragment: ShippingDecisionFragment)
}
