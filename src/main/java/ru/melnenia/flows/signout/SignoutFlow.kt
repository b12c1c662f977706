/*
 * Public entry point of the sign-out flow: createFragment builds a new SignoutFlowFragment, and
 * the host implements Coordinator to receive back and completion events.
 */
package ru.melnenia.flows.signout

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SignoutFlow {

    fun createFragment(): Fragment {
        return SignoutFlowFragment()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun complete()
    }
}
