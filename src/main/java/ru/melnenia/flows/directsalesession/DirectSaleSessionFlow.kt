package ru.melnenia.flows.directsalesession

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Both entry points open the same flow fragment. They differ only in whether an expected
 * settlement mode is passed.
 */
@PublicApi
object DirectSaleSessionFlow {

    /**
     * The host supplies this: the parent fragment, or the activity when there is no parent.
     * Synchronization is already re-enabled before either callback runs.
     */
    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()
        fun completeSuccessfully()
    }

    /**
     * Запускает оплату транзакции с ожидаемым режимом расчёта.
     * @param saleGuid  guid таранзакции для которой была создана сессия
     */
    fun payWithSettlementMode(
        saleGuid: String,
        expectedSettlementMode: SettlementMode
    ): Fragment {
        return DirectSaleSessionFlowFragment.newInstance(saleGuid, expectedSettlementMode)
    }

    /**
     * Продолжает оплату транзакции по активной сессии.
     * @param saleGuid  guid таранзакции для которой была создана сессия
     */
    fun continuePaymentByActiveSession(saleGuid: String): Fragment {
        // A null mode is passed through unchanged to the session-formation screen.
        return DirectSaleSessionFlowFragment.newInstance(saleGuid, null)
    }
}
