/*
 * Declares the Cicerone navigation screens as singleton objects. Each one builds a new fragment
 * from its flow or feature only when getFragment is called.
 */
package ru.melnenia.pos

import androidx.fragment.app.Fragment

import ru.melnenia.features.permissionrequest.PermissionRequestFeature
import ru.melnenia.flows.fiscaldiscipline.FiscalDisciplineFlow
import ru.melnenia.flows.main.MainFlow
import ru.melnenia.flows.start.StartFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    
    object Start : SupportAppScreen() {
        override fun getFragment(): Fragment = StartFlow.createFragment()
    }
    
    object Main : SupportAppScreen() {
        override fun getFragment(): Fragment = MainFlow.createFragment()
    }

    /**
     * Unlike the other three screens, Permission opens a feature fragment rather than a flow.
     */
    object Permission : SupportAppScreen() {
        override fun getFragment(): Fragment = PermissionRequestFeature.createFragment()
    }

    object FiscalDiscipline : SupportAppScreen() {
        override fun getFragment(): Fragment = FiscalDisciplineFlow.createFragment()
    }


}
