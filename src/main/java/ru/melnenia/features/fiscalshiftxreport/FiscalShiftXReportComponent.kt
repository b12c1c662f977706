/*
 * Dagger component for the X-report screen that takes the app-wide core component as its
 * dependency and injects the report fragment.
 */
package ru.melnenia.features.fiscalshiftxreport

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface FiscalShiftXReportComponent {

	@Component.Factory
	interface Factory {

		fun create(appComponent: CoreAppComponent): FiscalShiftXReportComponent

	}

	fun inject(fragment: FiscalShiftXReportFragment)

}
