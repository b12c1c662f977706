/*
 * Public entry point for the fiscal registrar registration confirmation screen: it creates the
 * fragment, and the host supplies the Coordinator for navigation.
 */
package ru.melnenia.features.registerfiscalregistrar

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Подтверждение регистрации ФР.
 */
@PublicApi
object RegisterFiscalRegistrarFeature {

    /**
     * Метод создания фрагмента.
     */
    fun createFragment(): Fragment = RegisterFiscalRegistrarFragment()


    /**
     * Кординатор для конкретной операции.
     */
    @PublicApi
    interface Coordinator : ICoordinator {
        // The view model calls this when the back command arrives.
        fun goBack()

        fun completeSuccessfully()
    }
}
