/*
 * A no-argument function forwarding each call to the view model's support method.
 */
package ru.melnenia.features.home

internal class GoToSupportAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToSupport()
    }

}
