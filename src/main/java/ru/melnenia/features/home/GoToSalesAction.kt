/*
 * A no-argument function forwarding each call to the view model's sales navigation.
 */
package ru.melnenia.features.home

internal class GoToSalesAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToSales()
    }

}
