package ru.melnenia.features.initializeperiphery

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Инициализация периферии.
 */
@PublicApi
object InitializePeripheryFeature {

    /**
     * Callers always get the new fragment; the deprecated InitializePeripheryFragment cannot be
     * reached through this entry point.
     */
    fun createFragment(): Fragment = InitializePeripheryFragmentNew()

    /**
     * The deprecated fragment takes this from its parent fragment if present, otherwise from its
     * activity.
     */
    @PublicApi
    interface Coordinator : ICoordinator {

        /**
         * Продолжение, в случае успешной инициализации всей периферии*/
        fun completeSuccessfully()

        /**
         * Продолжение, в случае если хотя бы одна единица оборудования не инициализирована
         */
        fun continueWithError()

        fun goToFrAutoRegisterAdminarea()

        /**
         * автоматическая регистрация
         */
        fun goToFrAutoRegister()

        /**
         * ручная регистрация
         */
        fun goToFrManualRegister()
    }
}
