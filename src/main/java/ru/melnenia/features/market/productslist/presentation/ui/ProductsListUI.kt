/*
 * Renders the products list screen: the public entry collects the view model's UI state and passes
 * it, with the view model's intention handler, to a private renderer that picks a loading, error
 * or data layout.
 */
package ru.melnenia.features.market.productslist.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.melnenia.features.market.productslist.presentation.ProductsListViewModel
import ru.melnenia.features.market.productslist.presentation.model.Intention
import ru.melnenia.features.market.productslist.presentation.model.UiModel
import ru.melnenia.features.market.productslist.presentation.ui.splash.LoadingUi
import ru.melnenia.uikit.theme.LPTheme

private const val TRANSITION_SPEC_FADE_IN_DELAY_MILLIS = 100

@Composable
fun ProductsListUI(viewModel: ProductsListViewModel) {
    // Collection runs only while the lifecycle is at least RESUMED, so updates stop while the
    // screen is paused.
    val state by viewModel.uiModel.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.RESUMED)
    Content(state, Modifier.fillMaxSize(), viewModel::accept)
}

@Composable
private fun Content(model: UiModel, modifier: Modifier = Modifier, onIntention: (Intention) -> Unit) {
    // propagateMinConstraints passes the Box's minimum size down, so each branch fills the screen
    // even without its own size modifier.
    Box(modifier, propagateMinConstraints = true) {
        when (model) {
            UiModel.Loading -> LoadingUi()
            is UiModel.Error -> ContentError(model.title, model.message, Modifier.fillMaxSize(), onIntention)
            is UiModel.Data -> ContentData(model.searchQuery, model.products, model.searchIsOpened, onIntention = onIntention)
        }
    }
}

@Composable
@Preview
private fun ProductsListUIPreview(@PreviewParameter(PreviewParametersProvider::class) model: UiModel) {
    LPTheme {
        // Each sample state from the provider is drawn in the theme on a page background, with a
        // no-op intention handler.
        Content(model, Modifier.fillMaxSize().background(LPTheme.colorScheme.backgroundColors.pageBgZero), {})
    }
}
