/*
 * Invoking this calls the view model's profile method with no arguments.
 */
package ru.melnenia.features.home

internal class GoToProfileAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToProfile()
    }

}
