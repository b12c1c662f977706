/*
 * Dagger component that takes its bindings from CoreAppComponent and injects
 * PrintShiftSummaryReportFragment; the factory needs the app component before it can build the
 * component.
 */
package ru.melnenia.features.printshiftsummaryreport

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
internal interface PrintShiftSummaryReportComponent {

    fun inject(fragment: PrintShiftSummaryReportFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): PrintShiftSummaryReportComponent
    }
}
