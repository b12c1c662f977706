/*
 * Entry point of the camera scanner flow: it builds the flow fragment for a sale GUID and declares
 * the coordinator a host must provide.
 */
package ru.melnenia.flows.camerascanner

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Flow камера сканнера
 */
@PublicApi
object CameraScannerFlow {

    fun createFragment(saleGuid: String): Fragment = CameraScannerFlowFragment.createFragment(saleGuid)

    @PublicApi
    interface Coordinator: ICoordinator {

        fun goBack()

        fun completeSuccessfully()
    }
}
