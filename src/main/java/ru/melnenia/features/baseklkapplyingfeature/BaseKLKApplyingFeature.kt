/*
 * Public entry point that creates the feature's fragment and declares the coordinator its host
 * must provide.
 */
package ru.melnenia.features.baseklkapplyingfeature

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object BaseKLKApplyingFeature {

    fun createFragment(): Fragment = BaseKLKApplyingFragment()

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

    }


}
