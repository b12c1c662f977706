/*
 * Public entry point of the devices flow: it hands out the flow's root fragment and declares the
 * coordinator its host must supply.
 */
package ru.melnenia.flows.devices

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object DevicesFlow {

    fun createFragment(): Fragment {
        return DevicesFlowFragment.create()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
    }
}
