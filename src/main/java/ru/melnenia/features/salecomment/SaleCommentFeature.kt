/*
 * Public entry point of the sale comment feature. Hosts get the fragment from createFragment and
 * implement Coordinator to receive its outcomes.
 */
package ru.melnenia.features.salecomment

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleCommentFeature {

    @PublicApi
    interface Coordinator: ICoordinator {

        /**
         * Notifies the host of a successful completion.
         */
        fun completedSuccessfully()
        /**
         * Notifies the host that the feature is being left.
         */
        fun exit()
    }

    fun createFragment(saleGuid: String): Fragment {
        return SaleCommentFragment.create(saleGuid)
    }
}
