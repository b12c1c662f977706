/*
 * Exposes the market screen to other modules: createFragment builds a new MarketFragment, and
 * Coordinator, a fun interface, can be supplied as a lambda.
 */
package ru.melnenia.features.market

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.market.main.MarketFragment
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MarketFeature {
    fun createFragment(): Fragment = MarketFragment.newInstance()

    @PublicApi
    fun interface Coordinator : ICoordinator {
        fun complete()
    }
}
