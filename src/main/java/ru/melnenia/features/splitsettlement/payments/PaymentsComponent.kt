/*
 * Dagger component that builds the split settlement graph on top of the core app component and
 * injects the four payment fragments. It is created through its factory, which needs both the app
 * component and a SplitSettlementModule instance.
 */
package ru.melnenia.features.splitsettlement.payments

import dagger.Component
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.injection.scopes.PerModule
import ru.melnenia.features.splitsettlement.SplitSettlementModule

@PerModule
@Component(
    modules = [SplitSettlementModule::class],
    dependencies = [CoreAppComponent::class]
)
interface PaymentsComponent {

    fun inject(fragment: PaymentOptionsBottomSheetFragment)
    fun inject(fragment: PaymentResultBottomSheetFragment)
    fun inject(fragment: EnterPaymentAmountBottomSheetFragment)
    fun inject(fragment: PaymentsFragment)

    @Component.Factory
    interface Factory {
        fun create(
            appComponent: CoreAppComponent,
            module: SplitSettlementModule,
        ): PaymentsComponent
    }
}
