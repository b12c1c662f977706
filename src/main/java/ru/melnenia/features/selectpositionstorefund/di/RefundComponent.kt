/*
 * Builds the dependency graph for the refund position selection screen from the core app component
 * and two modules, and injects it into SelectPositionsToRefundFragment.
 */
package ru.melnenia.features.selectpositionstorefund.di

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.selectpositionstorefund.ui.SelectPositionsToRefundFragment

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [RefundModule::class, RefundViewHolderProvidersModule::class]
)
interface RefundComponent {

    /**
     * RefundModule has to be passed in because it takes constructor parameters that Dagger cannot
     * create.
     */
    @Component.Factory
    interface Factory {
        fun create(
            coreAppComponent: CoreAppComponent,
            refundModule: RefundModule
        ): RefundComponent
    }

    fun inject(fragment: SelectPositionsToRefundFragment)
}
