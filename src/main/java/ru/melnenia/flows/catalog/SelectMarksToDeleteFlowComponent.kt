/*
 * Dagger component in the PerModule scope, built from CoreAppComponent through its Factory. It
 * sits in the catalog package, but its only injection target is SelectMarksToDeleteFlowFragment
 * from the marks edit package.
 */
package ru.melnenia.flows.catalog

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.flows.marks.edit.SelectMarksToDeleteFlowFragment

@PerModule
@Component(dependencies = [CoreAppComponent::class])
interface SelectMarksToDeleteFlowComponent {

    fun inject(flowFragment: SelectMarksToDeleteFlowFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): SelectMarksToDeleteFlowComponent
    }
}
