package ru.melnenia.features.opensalelite.utils.navigation

import androidx.fragment.app.Fragment

/**
 * переходник для быстрых переходов между соседними фрагментами
 */
interface OpenSaleLiteNavigatorProvider {

    /**
     * Returning null does not end the lookup in navigator: it moves on to the parent's parent. The
     * calling fragment itself is never asked, and null comes back when no ancestor gives a
     * navigator.
     */
    fun provideNavigator(): OpenSaleLiteNavigator?
}

/**
 * Провайдит [OpenSaleLiteNavigator].
 *
 * Если родительский фрагмент реализует [OpenSaleLiteNavigatorProvider] и отдает навигатор, то этот навигатор и вернется,
 * иначе поиск продолжится у родителя, пока не найдется первый подходящий.
 */
val Fragment.navigator: OpenSaleLiteNavigator?
    get() = ((parentFragment as? OpenSaleLiteNavigatorProvider)?.provideNavigator()
        ?: parentFragment?.navigator)
