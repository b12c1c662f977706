/*
 * Invoking this calls the view model's cash-operations navigation method.
 */
package ru.melnenia.features.home

internal class GoToCashOperationsAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToCashOperations()
    }

}
