/*
 * Wraps the two child screens of the flow as router screens, each building its fragment on demand
 * from the values given at construction.
 */
package ru.melnenia.flows.salecatalogmarkedpositionedit

import androidx.fragment.app.Fragment
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.features.salepositionchangemarkscount.SalePositionChangeMarksCountFeature
import ru.melnenia.flows.marks.edit.SelectMarksToDeleteFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    /**
     * Holds the marks-count params until the router asks for the fragment.
     */
    class SalePositionMarksCountChange(private val _params: SalePositionChangeMarksCountFeature.Params) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SalePositionChangeMarksCountFeature.createFragment(_params)
        }
    }

    /**
     * newPositionCount is the count chosen on the marks-count screen, passed through unchanged.
     */
    class SelectMarksToDelete(private val position: DealPosition, private val newPositionCount: Int) : SupportAppScreen() {
        override fun getFragment(): Fragment {
            return SelectMarksToDeleteFlow.createFragment(position, newPositionCount)
        }
    }
}
