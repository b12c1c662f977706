/*
 * Dagger component for the sales search module that takes its bindings from CoreAppComponent. It
 * is built through the factory below and injects both fragment variants.
 */
package ru.melnenia.features.salesearchnew.di

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.salesearchnew.SalesSearchFragment
import ru.melnenia.features.salesearchnew.SalesSearchFragmentNew

@PerModule

@Component(dependencies = [CoreAppComponent::class])
interface SalesSearchComponent {

    /**
     * The caller must pass the app component, because this component has no other bindings.
     */
    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SalesSearchComponent
    }

    fun inject(fragment: SalesSearchFragment)
    fun inject(fragment: SalesSearchFragmentNew)
}
