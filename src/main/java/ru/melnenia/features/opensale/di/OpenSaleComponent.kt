/*
 * Dagger component for the open-sale screen: it builds on CoreAppComponent and OpenSaleModule and
 * injects OpenSaleFragment.
 */
package ru.melnenia.features.opensale.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.opensale.OpenSaleFragment

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [OpenSaleModule::class]
)
internal interface OpenSaleComponent {

    fun inject(fragment: OpenSaleFragment)

    @Component.Factory
    interface Factory {
        // Both arguments are required; the module carries the sale guid bound into the graph.
        fun create(
            appComponent: CoreAppComponent,
            module: OpenSaleModule,
        ): OpenSaleComponent
    }
}
