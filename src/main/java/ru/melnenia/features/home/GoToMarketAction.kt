/*
 * Invoking this triggers the view model's market navigation method once.
 */
package ru.melnenia.features.home

internal class GoToMarketAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToMarket()
    }

}
