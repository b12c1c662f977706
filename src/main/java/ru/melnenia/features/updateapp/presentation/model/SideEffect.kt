/*
 * Effects are split so that Navigation cases, here only NavigateUp, can be matched apart from
 * GoToMarket.
 */
package ru.melnenia.features.updateapp.presentation.model

import ru.melnenia.lint.annotations.PublicApi

sealed interface SideEffect {

    sealed interface Navigation : SideEffect {
        @PublicApi
        object NavigateUp : Navigation
    }

    object GoToMarket : SideEffect
}
