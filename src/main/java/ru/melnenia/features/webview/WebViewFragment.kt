/*
 * Shows the web screen inside a fragment. The URL comes from the fragment arguments and is passed
 * into a Dagger component, which injects the view model factory. The Compose UI is then drawn from
 * that view model. The coordinator comes from the parent fragment if there is one, otherwise from
 * the activity.
 */
package ru.melnenia.features.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.webview.di.DaggerWebViewComponent

class WebViewFragment : MvvmBaseFragment<WebViewFeature.Coordinator>() {

  @Inject
  override lateinit var viewModelFactory: WebViewViewModelFactory

  override val viewModel: WebViewViewModelImpl by viewModels { viewModelFactory }

  private val urlContent: String by stringArgument(URL_KEY)

  override val provideCoordinator: WebViewFeature.Coordinator
    get() {
      // Whichever host is used must implement ICoordinatorProvider, or the cast throws.
      if (parentFragment != null) {
        return (parentFragment as ICoordinatorProvider).getCoordinator(WebViewFeature.Coordinator::class.java)
      }
      return (activity as ICoordinatorProvider).getCoordinator(WebViewFeature.Coordinator::class.java)
    }

  override fun injectDependencies(appComponent: CoreAppComponent) {
    // Reading urlContent needs the URL_KEY argument, which create sets, so the fragment should be
    // built through create.
    DaggerWebViewComponent.builder()
        .coreAppComponent(appComponent)
        .url(urlContent)
        .build()
        .inject(this)
  }

  override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
      UIKitView {
        WebViewUI(viewModel)
      }

  companion object {
    private const val URL_KEY = "url_key"

    fun create(url: String): Fragment {
      return WebViewFragment().withArguments(URL_KEY to url)
    }
  }
}
