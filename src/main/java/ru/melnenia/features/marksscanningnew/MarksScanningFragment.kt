/*
 * Hosts the marks scanning screen for one sale session, taking the session and sale GUIDs from its
 * arguments and handing them through MarksScanningModule to the view model factory. When the view
 * is created, it observes the view model's scan type and puts the matching scanner fragment into
 * the container, or asks the view model to skip all positions when there is no scanner. Its
 * coordinator comes from the parent fragment or, failing that, the activity.
 */
package ru.melnenia.features.marksscanningnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.ScannerDeviceHandler
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.marksscanningnew.databinding.FragmentMarksScanningNewBinding
import ru.melnenia.features.marksscanningnew.scanning.ExternalScannerFragment
import ru.melnenia.features.marksscanningnew.scanning.MarksCameraScannerFragment
import ru.melnenia.features.scanningcore.ScanType

class MarksScanningFragment : MvvmBaseFragment<MarksScanningFeature.Coordinator>() {

  /**
   * Both are read from the arguments that createFragment sets, and injectDependencies passes them
   * into the Dagger module.
   */
  private val _saleGuid by stringArgument(SALE_GUID_KEY)
  private val _sessionGuid by stringArgument(SESSION_GUID_KEY)

  companion object {
    private const val SESSION_GUID_KEY = "session_guid_key"
    private const val SALE_GUID_KEY = "sale_guid_key"

    // Use this instead of the bare constructor so that both GUIDs are in the arguments before
    // injection reads them.
    fun createFragment(sessionGuid: String, saleGuid: String): MarksScanningFragment {
      return MarksScanningFragment().apply {
        arguments = bundleOf(
          Pair(SESSION_GUID_KEY, sessionGuid),
          Pair(SALE_GUID_KEY, saleGuid)
        )
      }
    }
  }

  /**
   * The view model is created lazily through viewModelFactory, so the factory must be injected
   * before viewModel is first accessed.
   */
  override val viewModel: MarksScanningViewModel by viewModels { viewModelFactory }

  override fun injectDependencies(appComponent: CoreAppComponent) {
    DaggerMarksScanningComponent.factory()
      .create(appComponent, MarksScanningModule(_saleGuid, _sessionGuid))
      .inject(this)
  }

  @Inject
  override lateinit var viewModelFactory: MarksScanningViewModelFactory

  @Inject
  lateinit var scannerDeviceHandler: ScannerDeviceHandler

  override fun onCreateViewInternal(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View? {
    val binding = FragmentMarksScanningNewBinding.inflate(inflater, container, false)

    binding.apply {
      viewModel.apply {
        // replace keeps at most one scanner fragment in the container, and commitNow attaches it
        // before the observer returns.
        scanType.observe(viewLifecycleOwner) {
          when (it) {
            ScanType.EXTERNAL -> childFragmentManager.beginTransaction()
              .replace(R.id.sceneConstraintLayout, ExternalScannerFragment()).commitNow()
            ScanType.CAMERA -> childFragmentManager.beginTransaction()
              .replace(R.id.sceneConstraintLayout, MarksCameraScannerFragment()).commitNow()
            // With no scanner available, the positions are skipped instead of being scanned.
            ScanType.NONE -> viewModel.skipAllPositionsCommand.execute()
            else -> {}
          }
        }
      }
    }

    viewModel.initCommand.execute()

    return binding.root
  }

  override val provideCoordinator: MarksScanningFeature.Coordinator
    get() {
      // Both casts are non-nullable, so a host that does not implement ICoordinatorProvider, or a
      // missing activity, throws.
      return if (parentFragment != null) {
        (parentFragment as ICoordinatorProvider)
          .getCoordinator(MarksScanningFeature.Coordinator::class.java)
      } else {
        (activity as ICoordinatorProvider)
          .getCoordinator(MarksScanningFeature.Coordinator::class.java)
      }
    }
}
