/*
 * Dagger component for the marks decision screen. It takes bindings from CoreAppComponent plus a
 * caller-built MarksDecisionModule, and injects them into the fragment.
 */
package ru.melnenia.features.marksdecision

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@[PerModule Component(dependencies = [CoreAppComponent::class], modules = [MarksDecisionModule::class])]
internal interface MarksDecisionComponent {

    fun inject(fragment: MarksDecisionFragment)

    @Component.Factory
    interface Factory {
        // The module comes in as an instance, so the caller can supply the per-screen values that
        // it is constructed with.
        fun create(
            coreAppComponent: CoreAppComponent,
            module: MarksDecisionModule
        ): MarksDecisionComponent
    }
}
