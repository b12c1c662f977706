/*
 * Hosts an Android WebView inside Compose and connects its callbacks to a WebViewState. The
 * factory builds the view once and attaches a client that turns main-frame load failures into
 * isError plus a blank page. It also attaches a chrome client that writes progress into
 * loadingState as a fraction from 0 to 1. The state receives a reference to the view, and
 * contentUrl is loaded both at creation and in every update pass.
 */
package ru.melnenia.features.webview

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import ru.melnenia.coreui.ui.uikit.testTag

/**
 * Divides WebChromeClient progress, which runs from 0 to 100; as a Float it stops integer
 * truncation, so 45 becomes 0.45.
 */
private const val MAX_WEB_LOADING_PROGRESS = 100f

@Composable
fun ComposeWebView(
  webViewState: WebViewState,
) {
  // Update runs after the factory and again on later recompositions, so contentUrl is reloaded
  // each time it runs.
  AndroidView(
    factory = { context: Context ->
      val webView = WebView(context)

      webView.apply {
        layoutParams = ViewGroup.LayoutParams(
          /* width = */ ViewGroup.LayoutParams.MATCH_PARENT,
          /* height = */ ViewGroup.LayoutParams.MATCH_PARENT,
        )
        webViewClient = buildWebViewClient(webViewState = webViewState)
        webChromeClient = buildWebChromeClient(webViewState = webViewState)

        // The state gets this reference only here in the factory, not in update.
        webViewState.saveWebViewRef(this)

        settings.javaScriptEnabled = true
        loadUrl(webViewState.contentUrl)
      }
    },
    modifier = Modifier.testTag(WebViewTestTag.WEB_VIEW),
    update = { webView ->
      webView.loadUrl(webViewState.contentUrl)
    }
  )
}

/**
 * A new state is created only when contentUrl changes; otherwise the same instance survives
 * recomposition.
 */
@Composable
fun rememberWebViewState(contentUrl: String): WebViewState = remember(contentUrl) {
  WebViewState(
    contentUrl = contentUrl,
  )
}

internal fun buildWebViewClient(webViewState: WebViewState) = object : WebViewClient() {

  override fun onReceivedHttpError(
    view: WebView,
    request: WebResourceRequest,
    errorResponse: WebResourceResponse,
  ) {
    super.onReceivedHttpError(view, request, errorResponse)
    // Only main-frame failures set isError. Failed images, scripts or iframes leave the page shown.
    // The failed page is then swapped for about:blank.
    if (request.isForMainFrame) {
      webViewState.isError = true
      view.loadUrl("about:blank")
    }
  }

  override fun onReceivedError(
    view: WebView,
    request: WebResourceRequest,
    error: WebResourceError,
  ) {
    super.onReceivedError(view, request, error)
    // The request-based overload exists only from API 23 (M), and here only main-frame errors
    // count; the deprecated overload below covers older devices.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && request.isForMainFrame) {
      webViewState.isError = true
      view.loadUrl("about:blank")
    }
  }

  @Deprecated("For api level 22")
  override fun onReceivedError(
    view: WebView,
    errorCode: Int,
    description: String,
    failingUrl: String,
  ) {
    super.onReceivedError(view, errorCode, description, failingUrl)
    // No request is passed to this overload, so isError is set without any main-frame check.
    webViewState.isError = true
    view.loadUrl("about:blank")
  }

  override fun onPageStarted(
    view: WebView?,
    url: String?,
    favicon: Bitmap?,
  ) {
    super.onPageStarted(view, url, favicon)
  }
}

internal fun buildWebChromeClient(webViewState: WebViewState) = object : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
      super.onProgressChanged(view, newProgress)
      webViewState.loadingState = (newProgress / MAX_WEB_LOADING_PROGRESS)
    }
}
