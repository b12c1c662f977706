package ru.melnenia.features.baseklkapplyingbyhostfeature

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object BaseKlkApplyingByHostFeature {

    /**
     * Метод для создания [Fragment] c логикой скачивания базового
     * KLK по хосту
     */
    fun createFragment(): Fragment {
        // Returns a new fragment on each call. No arguments are attached.
        return BaseKlkApplyingByHostFragment()
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        /**
         * This is the only navigation callback the coordinator declares.
         */
        fun goBack()
    }
}
