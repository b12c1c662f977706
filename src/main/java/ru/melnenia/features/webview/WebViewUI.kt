/*
 * Renders a web page screen in Compose. WebViewUI reads the view model's state and hands it to a
 * stateless Content, which places a navigation bar above a Box holding the web view and its
 * overlays. The URL from UiState seeds a WebViewState. Its isLoading and isError flags decide
 * whether a progress bar or the error panel is layered over the page. The bar's options icon and
 * the error panel's first button share one goBack callback, and the refresh button calls reload on
 * that same WebViewState.
 */
package ru.melnenia.features.webview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ru.melnenia.coreui.ui.uikit.testTag
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonType
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.progress.Progress
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPTheme

@Composable
fun WebViewUI(viewModel: WebViewViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // keeps the last UiState seen and recomposes on each new one.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Wrapping viewModel.goBack in a plain lambda means Content needs no view model, which is what
    // lets the preview pass an empty callback.
    Content(
        modifier = Modifier.systemBarsPadding(),
        state = state,
        goBack = { viewModel.goBack() }
    )
}

@Composable
private fun Content(
    modifier: Modifier,
    state: UiState,
    goBack: () -> Unit
) {
    Column(
        modifier = modifier
            .background(LPTheme.colorScheme.backgroundColors.pageBgLight)
            .fillMaxSize()
            .testTag(WebViewTestTag.CONTENT_ROOT),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The close icon has no click handler of its own; taps reach goBack through onOptionsClick.
        NavigationBar(
            modifier = Modifier.testTag(WebViewTestTag.CONTENT_NAV_BAR),
            title = {
                Text(text = stringResource(R.string.webview_title), style = LPTheme.typography.headlineMiddle)
            },
            onOptionsClick = goBack,
            optionsIcon = {
                Image(
                    modifier = Modifier
                        .padding(start = LPTheme.sizes.size12dp, end = LPTheme.sizes.size16dp),
                    painter = painterResource(R.drawable.ic_close_webview),
                    contentDescription = null
                )
            }
        )
        // A Box draws its children in declaration order from the same top-start corner, so the
        // progress bar and the error panel sit on top of the web view rather than beside it.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // ComposeWebView and both checks below read this one object, so the overlays describe
            // the same page the web view shows.
            val webViewState: WebViewState = rememberWebViewState(state.url)
            ComposeWebView(webViewState = webViewState)
            // loadingState is passed straight to Progress as its progress value.
            if (webViewState.isLoading) {
                Progress(
                    progress = webViewState.loadingState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag(WebViewTestTag.PROGRESS)
                )
            }
            // Declared last, so when isError and isLoading are both true the error panel, which
            // fills the Box with its own background, is drawn over the progress bar as well as the
            // page.
            if (webViewState.isError) {
                WebViewError(goBack, { webViewState.reload() })
            }
        }
    }
}

@Composable
fun WebViewError(
    goBack: () -> Unit,
    refresh: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(LPTheme.colorScheme.backgroundColors.pageBgLight)
            .padding(LPTheme.sizes.size16dp)
            .testTag(WebViewTestTag.WEB_VIEW_ERROR),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before fillMaxWidth, so the image fills the width left after 36dp on each
        // side, with a further 36dp below it before the title.
        Image(
            painter = painterResource(R.drawable.webview_error),
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = LPTheme.sizes.size36dp)
                .padding(bottom = LPTheme.sizes.size36dp)
                .fillMaxWidth()
                .testTag(WebViewTestTag.WEB_VIEW_ERROR_IMAGE)
        )
        Text(
            text = stringResource(R.string.webview_not_found),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.headlineSmall,
            modifier = Modifier
                .testTag(WebViewTestTag.WEB_VIEW_ERROR_TITLE)
        )
        Spacer(Modifier.size(LPTheme.sizes.size8dp))
        Text(
            text = stringResource(R.string.webview_error_description),
            textAlign = TextAlign.Center,
            style = LPTheme.typography.bodySmall,
            modifier = Modifier
                .testTag(WebViewTestTag.WEB_VIEW_ERROR_SUBTITLE)
        )
        // fillMaxWidth comes before the paddings, so the button's slot spans the column while the
        // button itself is inset 56dp on each side and sits 36dp below the description.
        Button(
            onClick = goBack,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size36dp)
                .padding(horizontal = LPTheme.sizes.size56dp)
                .testTag(WebViewTestTag.GO_MAIN_BUTTON),
            text = stringResource(R.string.webview_go_to_main),
            leftIcon = painterResource(R.drawable.ic_left_up)
        )
        // Same layout as the button above but with a 16dp gap, and ButtonType.Secondary is its
        // only style difference.
        Button(
            onClick = refresh,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LPTheme.sizes.size16dp)
                .padding(horizontal = LPTheme.sizes.size56dp)
                .testTag(WebViewTestTag.REFRESH_BUTTON),
            text = stringResource(R.string.webview_refresh),
            leftIcon = painterResource(R.drawable.ic_refresh),
            type = ButtonType.Secondary
        )
    }
}

@Preview(showBackground = true)
@Composable
fun WebViewUIPreview() {
    // Calls Content directly with a literal UiState and a no-op goBack, so the preview needs no
    // view model.
    Content(modifier = Modifier.fillMaxSize(), state = UiState("google.com"), goBack = {})
}

@Preview(showBackground = true)
@Composable
fun WebViewErrorPreview() {
    WebViewError(goBack = {}, refresh = {})
}
