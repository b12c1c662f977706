/*
 * Public entry for the device connection guide: it builds the guide fragment for a device class
 * and declares a Coordinator with two exits, back and success.
 */
package ru.melnenia.features.deviceconnectionguide

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object DeviceConnectionGuideFeature {

    fun createFragment(deviceClass: DeviceClass): Fragment {
        return DeviceConnectionGuideFragment.newInstance(deviceClass)
    }

    interface Coordinator : ICoordinator {

        fun goBack()

        fun completeSuccessfully()
    }
}
