/*
 * Cicerone screen keys for the camera scanner flow. Each data class carries its argument and
 * builds the matching feature or flow fragment when the router navigates to it.
 */
package ru.melnenia.flows.camerascanner

import androidx.fragment.app.Fragment
import ru.melnenia.features.camerascanner.CameraScannerFeature
import ru.melnenia.flows.salescannerposition.SaleScannerPositionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    data class CameraScanner(private val _saleGuid: String): SupportAppScreen() {

        override fun getFragment(): Fragment = CameraScannerFeature.createFragment(_saleGuid)
    }

    data class SaleScannerPosition(private val params: SaleScannerPositionFlow.Params): SupportAppScreen() {

        override fun getFragment(): Fragment = SaleScannerPositionFlow.createFragment(params)
    }
}
