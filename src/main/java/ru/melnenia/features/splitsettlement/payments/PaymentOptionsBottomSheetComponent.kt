/*
 * Dagger component that injects PaymentOptionsBottomSheetFragment. Its factory builds it from the
 * app-wide CoreAppComponent and a given SplitSettlementModule instance, and its bindings are
 * scoped PerModule.
 */
package ru.melnenia.features.splitsettlement.payments

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.splitsettlement.SplitSettlementModule

@PerModule
@Component(
    dependencies = [CoreAppComponent::class],
    modules = [SplitSettlementModule::class]
)
interface PaymentOptionsBottomSheetComponent {

    fun inject(fragment: PaymentOptionsBottomSheetFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            splitSettlementModule: SplitSettlementModule
        ): PaymentOptionsBottomSheetComponent
    }
}
