/*
 * Dagger component whose factory takes the core app component and which injects the working keys
 * refresh fragment with dependencies drawn from that component.
 */
package ru.melnenia.features.workingkeysrefreshingfeature

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(dependencies = [CoreAppComponent::class])
@PerModule
internal interface WorkingKeysRefreshingComponent {

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): WorkingKeysRefreshingComponent
    }

    fun inject(fragment: WorkingKeysRefreshingFragment)
}
