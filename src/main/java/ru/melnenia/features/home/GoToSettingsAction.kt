/*
 * Invoking this calls the view model's settings navigation method once.
 */
package ru.melnenia.features.home

internal class GoToSettingsAction(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.goToSettings()
    }

}
