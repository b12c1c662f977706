/*
 * Dagger component that injects the full shift report fragment. It relies only on CoreAppComponent
 * and declares no modules of its own.
 */
package ru.melnenia.features.printshiftfullreport

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
internal interface PrintShiftFullReportComponent {

    fun inject(fragment: PrintShiftFullReportFragment)

    @Component.Factory
    interface Factory {

        // CoreAppComponent is the only argument, because the component takes nothing else from
        // outside.
        fun create(appComponent: CoreAppComponent): PrintShiftFullReportComponent
    }
}
