package ru.melnenia.flows.salepaymentlite

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Поток приема оплаты облегченный (флоу)
 */
@PublicApi
object OpenSaleLiteFlow {

    /**
     * Создать фрагмент потока
     *
     * @param saleGuid - идентификатор продажи
     */
    fun createFragment(saleGuid: String?): Fragment {
        // A null saleGuid is allowed and passed unchanged to the first screen of the flow, the
        // amount entry.
        return OpenSaleLiteFlowFragment.newInstance(saleGuid)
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
