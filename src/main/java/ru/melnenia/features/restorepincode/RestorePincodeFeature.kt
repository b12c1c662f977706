package ru.melnenia.features.restorepincode

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.restorepincode.presentation.ui.RestorePincodeFragmentNew
import ru.melnenia.lint.annotations.PublicApi

/**
 * Публичные artifacts для восстановления пинкода
 */
@PublicApi
object RestorePincodeFeature {
    /**
     * Создает фрагмент восстановления пинкода.
     * @return фрагмент восстановления пинкода
     */
    fun createFragment(): Fragment = RestorePincodeFragmentNew()

    /**
     * Координатор для управления процессом восстановления пинкода
     */
    @PublicApi
    interface Coordinator: ICoordinator {
        // Implementations receive the two exits from the flow: successful completion and going
        // back.
        fun completeSuccessfully()
        fun goBack()
    }
}
