/*
 * Public entry point of the periphery-initialization flow: it creates its fragment and declares
 * the coordinator through which a host learns of completion or back.
 */
package ru.melnenia.flows.initializeperiphery

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object InitializePeripheryFlow {
    fun createFragment(): Fragment = InitializePeripheryFlowFragment.createFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun goBack()
    }
}
