/*
 * Entry point of the keys-deleting feature: it hands out the feature's fragment and declares the
 * navigation contract its host must supply.
 */
package ru.melnenia.features.terminalkeysdeletingfeature

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object KeysDeletingFeature {
    fun createFragment(): Fragment = KeysDeletingFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
    }
}
