/*
 * Public entry point to the marks decision screen. It builds the fragment from two identifiers and
 * declares the navigation callbacks that the host must provide.
 */
package ru.melnenia.features.marksdecision

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MarksDecisionFeature {

    /**
     * Both identifiers go into the fragment's arguments, and the fragment reads them when it
     * injects its dependencies.
     */
    fun createFragment(
        sessionGuid: String,
        saleGuid: String
    ) : Fragment = MarksDecisionFragment.newInstance(sessionGuid = sessionGuid, saleGuid = saleGuid)

    /**
     * The fragment looks up an implementation of this interface through the ICoordinatorProvider
     * of its parent fragment or of its activity.
     */
    @PublicApi
    interface Coordinator : ICoordinator {

        /**
         * Перейти обратно
         */

        fun goBack()

        /**
         * Вернуться и завершить
         */
        fun complete()

        /**
         * Перейти в экран сканирования ДМ
         */
        fun goToMarksScanning()


        /**
         * Перейти в Валидацию ДМ
         */
        fun goToMarksValidation()

    }
}
