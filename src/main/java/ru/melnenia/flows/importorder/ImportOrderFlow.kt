/*
 * Public entry point of the import-order flow: it creates the flow fragment and declares the
 * coordinator its host must provide.
 */
package ru.melnenia.flows.importorder

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ImportOrderFlow {
    fun createFragment(): Fragment = ImportOrderFlowFragment.createFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
    }
}
