/*
 * Shows the workplace activation screen as a fragment: a Dagger component built from the app
 * component injects the view model factory, the view model is created through that factory, and
 * the view is a Compose UI bound to the view model.
 */
package ru.melnenia.features.activateworkplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.activateworkplace.ui.ActivateWorkplaceUI

class ActivateWorkplaceFragmentNew : MvvmBaseFragment<ActivateWorkplaceFeature.Coordinator>() {
  @Inject
  override lateinit var viewModelFactory: ActivateWorkplaceViewModelFactory

  /**
   * Resolved lazily on first read, so viewModelFactory must already be injected by then, or the
   * lateinit access throws.
   */
  override val viewModel: ActivateWorkplaceViewModel by viewModels { viewModelFactory }

  // The coordinator comes from the parent fragment when nested, otherwise from the host activity.
  override val provideCoordinator: ActivateWorkplaceFeature.Coordinator
    get() {
      // A parent fragment takes precedence over the activity, and whichever is used must implement
      // ICoordinatorProvider, or the cast throws.
      return if (parentFragment != null) {
        (parentFragment as ICoordinatorProvider).getCoordinator(ActivateWorkplaceFeature.Coordinator::class.java)
      } else {
        (activity as ICoordinatorProvider).getCoordinator(ActivateWorkplaceFeature.Coordinator::class.java)
      }
    }

  override fun injectDependencies(appComponent: CoreAppComponent) {
    DaggerActivateWorkplaceComponent.factory().create(appComponent).inject(this)
  }

  override fun onCreateViewInternal(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): ComposeView {
    return UIKitView {
      ActivateWorkplaceUI(viewModel)
    }
  }
}
