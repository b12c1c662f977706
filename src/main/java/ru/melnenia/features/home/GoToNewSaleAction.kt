/*
 * A no-argument function that forwards to the view model's new-sale navigation.
 */
package ru.melnenia.features.home

internal class GoToNewSaleAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToNewSale()
    }

}
