package ru.melnenia.flows.salepaymentnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Поток приема оплаты
 */
@PublicApi
object SalePaymentFlow {

    /**
     * Both identifiers are required, unlike OpenSaleLiteFlow.createFragment, which also accepts a
     * null sale guid.
     */
    fun createFragment(sessionGuid: String, saleGuid: String): Fragment {
        return SalePaymentFlowFragment.newInstance(sessionGuid, saleGuid)
    }

    /**
     * Координатор, описывает общие зависимости потока у хоста, слоев фич/флоу
     */
    @PublicApi
    interface Coordinator: ICoordinator {

        /**
         * Завершить с успехом
         */
        fun completeSuccessfully()

        /**
         * Возврат
         */
        fun goBack()
    }
}
