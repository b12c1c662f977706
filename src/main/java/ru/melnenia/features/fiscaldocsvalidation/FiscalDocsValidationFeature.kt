/*
 * Public entry point: it hands out the validation fragment and defines the coordinator its host
 * must supply to finish or leave the flow.
 */
package ru.melnenia.features.fiscaldocsvalidation

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalDocsValidationFeature {
	fun createFragment(): Fragment {
		return FiscalDocsValidationFragment.create()
	}

	@PublicApi
	interface Coordinator: ICoordinator {
		fun completeSuccessfully()
		fun goBack()
	}
}
