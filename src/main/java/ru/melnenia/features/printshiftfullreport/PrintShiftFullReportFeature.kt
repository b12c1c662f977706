/*
 * Public entry point of the full shift report feature. It creates the feature's fragment and
 * declares the coordinator contract the host implements to receive its outcome.
 */
package ru.melnenia.features.printshiftfullreport

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object PrintShiftFullReportFeature {

    @PublicApi
    interface Coordinator : ICoordinator {

        /**
         * Сообщить координатору о том, что фрагмент отчета успешно завершился.
         */
        fun completeSuccessfully()

        fun goBack()
    }

    /**
     * Callers get the fragment from this factory and never touch the internal component directly.
     */
    fun createFragment(): Fragment = PrintShiftFullReportFragment.create()
}
