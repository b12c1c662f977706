package ru.melnenia.features.catalogselectgood

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Класс, который описывает как можно взаимодействовать с фичей
 */
@PublicApi
object CatalogSelectGoodFeature {

    /**
     * The fragment looks up its coordinator by this interface's class, so the host must register
     * its implementation under this exact type.
     */
    @PublicApi
    interface Coordinator : ICoordinator {

        /**
         * Сообщает, что был выбран товар
         * [goodGuid] - GUID выбранного товара
         */
        fun completeSuccessfully(goodGuid: String)

        /**
         * Команда, которая должна вызываться, когда пользователь хочет покинуть фрагмент
         */
        fun goBack()

    }

    /**
     * Создаёт фрагмент
     * [barcode] - штрих-код, по которому необходимо сделать поиск товара
     */
    fun createFragment(barcode: String): Fragment {
        // The barcode goes into the fragment arguments, so it survives recreation of the fragment
        // by the system.
        return CatalogSelectGoodFragment
            .createFragment(barcode)
    }

}
