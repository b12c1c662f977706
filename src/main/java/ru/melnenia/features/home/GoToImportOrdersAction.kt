/*
 * A no-argument function forwarding to the view model's import-orders navigation.
 */
package ru.melnenia.features.home

internal class GoToImportOrdersAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToImportOrders()
    }

}
