/*
 * Dagger component with the PerModule scope that takes its dependencies from CoreAppComponent and
 * injects SelectMarksWithCodeToBeDeletedFragment; its factory needs the app component to build it.
 */
package ru.melnenia.features.sales.edit.withcode

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
interface SelectMarksWithCodeToBeDeletedComponent {

    fun inject(fragment: SelectMarksWithCodeToBeDeletedFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SelectMarksWithCodeToBeDeletedComponent
    }
}
