/*
 * Passes each banner click action it receives straight to the view model.
 */
package ru.melnenia.features.home

internal class ExecuteBannerAction(private val viewModel: HomeViewModel) : (BannerClickAction) -> Unit {

    override fun invoke(action: BannerClickAction) {
        viewModel.executeBannerAction(action)
    }

}
