/*
 * Dagger component for this feature, scoped per module and built by its factory from the core app
 * component, which supplies every dependency it injects into the fragment.
 */
package ru.melnenia.features.baseklkapplyingfeature

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [
        CoreAppComponent::class
    ]
)
interface BaseKLKApplyingComponent {

    fun inject(fragment: BaseKLKApplyingFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): BaseKLKApplyingComponent

    }


}
