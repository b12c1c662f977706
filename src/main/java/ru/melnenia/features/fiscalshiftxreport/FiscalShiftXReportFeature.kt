/*
 * Public entry to the X-report feature that builds its fragment and declares the coordinator
 * callbacks the view model uses to exit.
 */
package ru.melnenia.features.fiscalshiftxreport

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalShiftXReportFeature {

	@PublicApi
	interface Coordinator : ICoordinator {

		fun completeSuccessfully()
		fun goBack()

	}

	fun createFragment(): Fragment = FiscalShiftXReportFragment.create()

}
