/*
 * Public entry to the main flow: declares the coordinator its host supplies and builds a new
 * MainFlowFragment on each call.
 */
package ru.melnenia.flows.main

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MainFlow {

    @PublicApi
    interface Coordinator: ICoordinator {
        fun goBack()
        fun signOut()
        fun restart()
    }

    fun createFragment(): Fragment {
        return MainFlowFragment()
    }
}
