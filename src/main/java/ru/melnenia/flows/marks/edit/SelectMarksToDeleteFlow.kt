/*
 * Public entry point of the mark-deletion flow: creates the flow fragment and declares the
 * callbacks its host provides to cancel or to receive the edited position.
 */
package ru.melnenia.flows.marks.edit

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SelectMarksToDeleteFlow {
    fun createFragment(dealPosition: DealPosition, newPositionCount: Int): Fragment {
        return SelectMarksToDeleteFlowFragment.createFragment(dealPosition, newPositionCount)
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        //Отменить изменения выбор кисов
        fun goBack()

        //Подтвердить выбор
        fun completeSuccessfully(dealPosition: DealPosition)
    }
}
