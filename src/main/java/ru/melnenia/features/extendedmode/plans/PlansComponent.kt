/*
 * A Dagger component in PerModule scope that takes CoreAppComponent as a dependency and injects
 * PlansFragment; it is built through Factory.create.
 */
package ru.melnenia.features.extendedmode.plans

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@Component(
    dependencies = [CoreAppComponent::class],
)
@PerModule
interface PlansComponent {
    fun inject(fragment: PlansFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): PlansComponent
    }
}
