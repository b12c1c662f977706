/*
 * Declares a Dagger component in the @PerModule scope that takes its bindings from
 * CoreAppComponent and injects them into AppActivity; it is created through Factory.
 */
package ru.melnenia.pos

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
interface ActivityComponent {

    @Component.Factory
    interface Factory {
        fun create(coreAppComponent: CoreAppComponent): ActivityComponent
    }

    fun inject(activity: AppActivity)
}
