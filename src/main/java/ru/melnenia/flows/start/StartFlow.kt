package ru.melnenia.flows.start

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Consists of:
 * - User registration
 * - User sign in
 * - Synchronization
 * - Bind to the Outlet
 * - Initializing periphery
 */
@PublicApi
object StartFlow {

    /**
     * The host must implement ICoordinatorProvider and supply a Coordinator, or the flow fails in
     * onCreate.
     */
    fun createFragment(): Fragment {
        return StartFlowFragment.create()
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun completeSuccessfully()

        fun goBack()
    }
}
