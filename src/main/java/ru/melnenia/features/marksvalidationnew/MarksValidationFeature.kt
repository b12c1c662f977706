package ru.melnenia.features.marksvalidationnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MarksValidationFeature {

    /**
     * Создание фрагмента проверки
     * @param saleGuid - сделка
     * @param sessionGuid - смена
     */
    fun createFragment(sessionGuid: String, saleGuid: String): Fragment {
        return MarksValidationFragment.newInstance(sessionGuid, saleGuid)
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()

        /**
         * Если все успешно проверено
         */
        fun completeSuccessfully()
    }
}
