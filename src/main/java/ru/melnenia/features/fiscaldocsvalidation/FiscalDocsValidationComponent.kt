/*
 * Dagger component, scoped PerModule and built on CoreAppComponent, whose single job is to inject
 * FiscalDocsValidationFragment with its view model factory.
 */
package ru.melnenia.features.fiscaldocsvalidation

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface FiscalDocsValidationComponent {
	fun inject(fragment: FiscalDocsValidationFragment)

	@Component.Factory
	interface Factory {
		fun create(appComponent: CoreAppComponent): FiscalDocsValidationComponent
	}
}
