/*
 * Dagger component for the change-marks-count screen. It is built from the core app component
 * through its factory and injects dependencies into the fragment.
 */
package ru.melnenia.features.salepositionchangemarkscount

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface SalePositionChangeMarksCountComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SalePositionChangeMarksCountComponent
    }

    fun inject(fragment: SalePositionChangeMarksCountFragment)
}
