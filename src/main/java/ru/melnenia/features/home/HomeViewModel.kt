/*
 * Contract between the home screen and its logic: the screen observes state and one-off side
 * effects as flows and reports user intents through these methods.
 */
package ru.melnenia.features.home

import android.content.Context

import kotlinx.coroutines.flow.Flow

interface HomeViewModel {

    val state: Flow<UIState>
    val sideEffect: Flow<HomeSideEffect>

    fun signOut()
    fun goToProfile()
    fun goToSupport()

    fun goToSettings()
    fun goToNewSale()
    fun goToCashOperations()
    fun goToImportOrders()
    fun goToSales()
    fun goToMarket()

    fun executeBannerAction(action: BannerClickAction)

    fun openTeamViewer(context: Context)

}
