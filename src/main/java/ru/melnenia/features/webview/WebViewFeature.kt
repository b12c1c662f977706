/*
 * Public entry point that builds the web screen fragment for a URL and defines the back-navigation
 * coordinator that hosts must provide.
 */
package ru.melnenia.features.webview

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object WebViewFeature {

  fun createFragment(url: String): Fragment =
      WebViewFragment.create(url)

  @PublicApi
  fun interface Coordinator : ICoordinator {
    fun goBack()
  }
}
