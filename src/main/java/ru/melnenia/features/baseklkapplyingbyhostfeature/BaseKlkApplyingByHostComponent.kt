/*
 * Declares a Dagger component with PerModule scope, which its factory builds from a
 * CoreAppComponent. The component uses that component's bindings to fill the injected members of
 * BaseKlkApplyingByHostFragment.
 */
package ru.melnenia.features.baseklkapplyingbyhostfeature

import dagger.Component

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class]
)
internal interface BaseKlkApplyingByHostComponent {

    fun inject(fragment: BaseKlkApplyingByHostFragment)

    @Component.Factory
    interface Factory {

        fun create(appComponent: CoreAppComponent): BaseKlkApplyingByHostComponent
    }
}
