/*
 * Dagger component that adds ApplicationModule bindings on top of CoreAppComponent and injects
 * App; callers must supply both instances.
 */
package ru.melnenia.pos

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(dependencies = [CoreAppComponent::class], modules = [ApplicationModule::class])
interface ApplicationComponent {

    fun inject(application: App)

    @Component.Factory
    interface Factory {
        fun create(applicationModule: ApplicationModule, coreAppComponent: CoreAppComponent): ApplicationComponent
    }

}
