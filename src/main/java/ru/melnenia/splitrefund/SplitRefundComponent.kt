/*
 * Dagger component in the `PerModule` scope, built by its `Factory` from `CoreAppComponent`, which
 * injects both the split refund fragment and the enter-amount fragment.
 */
package ru.melnenia.splitrefund

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountFragment

@Component(
    dependencies = [CoreAppComponent::class]
)
@PerModule
internal interface SplitRefundComponent {
    fun inject(fragment: SplitRefundFragment)

    fun inject(fragment: EnterRefundAmountFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: CoreAppComponent): SplitRefundComponent
    }
}
