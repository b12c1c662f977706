/*
 * Builds the Dagger graph for the open-sale-lite screens, scoped to PerModule, from bindings that
 * CoreAppComponent exposes and from OpenSaleLiteModule. The factory must get a module instance
 * because that module carries runtime values. Each inject method then fills the injected members
 * of one fragment type.
 */
package ru.melnenia.features.opensalelite.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.opensalelite.OpenSaleLiteFragment
import ru.melnenia.features.opensalelite.entercustomerdata.EnterCustomerDataFragment
import ru.melnenia.features.opensalelite.enterpaymentamount.EnterPaymentAmountFragment
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteFragmentNew

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [OpenSaleLiteModule::class]
)
interface OpenSaleLiteComponent {

    /**
     * Callers build the component through this factory, which takes the parent component and a
     * module already holding the sale guid and navigator provider.
     */
    @Component.Factory
    interface Factory {

        fun create(
            appComponent: CoreAppComponent,
            module: OpenSaleLiteModule
        ): OpenSaleLiteComponent
    }

    fun inject(fragment: OpenSaleLiteFragmentNew)

    fun inject(fragment: EnterPaymentAmountFragment)

    fun inject(fragment: EnterCustomerDataFragment)

    fun inject(fragment: OpenSaleLiteFragment)
}
