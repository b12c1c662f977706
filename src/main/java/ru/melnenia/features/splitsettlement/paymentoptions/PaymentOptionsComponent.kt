/*
 * Dagger component scoped per module that takes the core app component and a module holding the
 * session and sale ids, and injects the payment options fragment.
 */
package ru.melnenia.features.splitsettlement.paymentoptions

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [PaymentOptionsModule::class]
)
interface PaymentOptionsComponent {
    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: PaymentOptionsModule
        ): PaymentOptionsComponent
    }

    fun inject(fragment: PaymentOptionsFragment)
}
