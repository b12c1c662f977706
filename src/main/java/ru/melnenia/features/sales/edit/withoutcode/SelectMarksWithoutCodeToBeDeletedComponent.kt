/*
 * Declares the Dagger component that injects the without-code mark-deletion fragment. All of its
 * dependencies come from CoreAppComponent, and it is scoped PerModule.
 */
package ru.melnenia.features.sales.edit.withoutcode

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
interface SelectMarksWithoutCodeToBeDeletedComponent {

    @Component.Factory
    interface Factory {
        /**
         * The factory takes the app component as an argument, so one must exist before this
         * component can be built.
         */
        fun create(appComponent: CoreAppComponent): SelectMarksWithoutCodeToBeDeletedComponent
    }

    fun inject(fragment: SelectMarksWithoutCodeToBeDeletedFragment)

}
