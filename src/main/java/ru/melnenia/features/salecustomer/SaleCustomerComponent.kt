/*
 * Dagger component in module scope that builds sale customer dependencies from the core app
 * component plus SaleCustomerModule and injects them into SaleCustomerFragment.
 */
package ru.melnenia.features.salecustomer

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [SaleCustomerModule::class])
interface SaleCustomerComponent {
	@Component.Factory
	interface Factory {
		/**
		 * Both the core component and the module must be passed in.
		 */
		fun create(appComponent: CoreAppComponent, module: SaleCustomerModule): SaleCustomerComponent
	}

	fun inject(fragment: SaleCustomerFragment)
}
