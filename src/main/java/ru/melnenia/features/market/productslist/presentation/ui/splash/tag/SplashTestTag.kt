/*
 * Names the test tags for the parts of the market loading screen.
 */
package ru.melnenia.features.market.productslist.presentation.ui.splash.tag

internal enum class SplashTestTag {
    MARKET_LOADING,
    MARKET_LOADING_IMAGE,
    MARKET_LOADING_LOADER,
    MARKET_LOADING_TITLE
}
