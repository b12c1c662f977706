/*
 * Public entry to the fiscal discipline flow: builds its fragment and declares the two callbacks
 * its host must provide.
 */
package ru.melnenia.flows.fiscaldiscipline

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object FiscalDisciplineFlow {

    fun createFragment(): Fragment = FiscalDisciplineFlowFragment()

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        fun completeSuccessfully()

    }

}
