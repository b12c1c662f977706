package ru.melnenia.features.camerascanner

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Публичная точка входа в фичу сканирования камерой
 */
@PublicApi
object CameraScannerFeature {
    /**
     * Создаёт фрагмент на основе переданного saleGuid
     */
    fun createFragment(saleGuid: String): Fragment {
        return CameraScannerFragment.createFragment(saleGuid)
    }

    /**
     * Интерфейс координатора сценария
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()

        /**
         * Takes nonMarkingCode first, then markingCode.
         */
        fun goToSelectGood(nonMarkingCode: String, markingCode: String?)

        fun completeSuccessfully()

        /**
         * Here markingCode comes before nonMarkingCode, the reverse of goToSelectGood; named
         * arguments avoid swapping them.
         */
        fun goToFillDealPosition(
            goodGuid: String,
            markingCode: String?,
            nonMarkingCode: String
        )
    }
}
