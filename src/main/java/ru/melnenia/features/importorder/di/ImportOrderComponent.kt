/*
 * Dagger component in the PerModule scope: it takes its bindings from CoreAppComponent, injects
 * ImportOrderFragment and hands out ImportSaleInteractor.
 */
package ru.melnenia.features.importorder.di

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.importorder.ImportOrderFragment
import ru.melnenia.features.importorder.interactor.ImportSaleInteractor

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
interface ImportOrderComponent {

    @Component.Factory
    interface Factory {

        /**
         * The component is built only through this factory, which must be given the app component.
         */
        fun create(
            appComponent: CoreAppComponent
        ): ImportOrderComponent
    }

    fun inject(fragment: ImportOrderFragment)

    fun importSaleInteractor(): ImportSaleInteractor
}
