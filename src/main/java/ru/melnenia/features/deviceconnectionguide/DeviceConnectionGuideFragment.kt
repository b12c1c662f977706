/*
 * Shows a connection guide for one class of device. The class is passed in through newInstance,
 * stored in the fragment arguments and read back to build the Dagger module. While the view
 * exists, the fragment collects the view model's screenState and uses it to fill the model
 * dropdown, show the selected model and put the matching guide into a child container. When the
 * user picks a model, the choice goes back to the view model through updateModelSelectionCommand,
 * which then drives the next state.
 */
package ru.melnenia.features.deviceconnectionguide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.launch

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.DeviceClass
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.deviceconnectionguide.DeviceConnectionGuideViewModel.DeviceModel
import ru.melnenia.features.deviceconnectionguide.databinding.FragmentDeviceConnectionGuideBinding
import ru.melnenia.features.deviceconnectionguide.guides.MertechScannerGuideFragment

internal class DeviceConnectionGuideFragment : MvvmBaseFragment<DeviceConnectionGuideFeature.Coordinator>() {
	companion object {
		fun newInstance(deviceClass: DeviceClass) : Fragment {
			val fragment = DeviceConnectionGuideFragment()
			val arguments = Bundle()
			arguments.putSerializable(DEVICE_CLASS_KEY, deviceClass)
			fragment.arguments = arguments

			return fragment
		}

		private const val DEVICE_CLASS_KEY = "device_class_key"
	}

	@Inject override lateinit var viewModelFactory: DeviceConnectionGuideViewModelFactory
	override val viewModel: DeviceConnectionGuideViewModel by viewModels { viewModelFactory }

	override val provideCoordinator: DeviceConnectionGuideFeature.Coordinator
		get() {
			// When this fragment is nested, the coordinator comes from the parent fragment;
			// otherwise it comes from the activity. Whichever host is used must implement
			// ICoordinatorProvider, or the cast throws.
			return if (parentFragment != null) {
				val coordinatorProvider = parentFragment as ICoordinatorProvider
				coordinatorProvider.getCoordinator(DeviceConnectionGuideFeature.Coordinator::class.java)
			} else {
				val coordinatorProvider = activity as ICoordinatorProvider
				coordinatorProvider.getCoordinator(DeviceConnectionGuideFeature.Coordinator::class.java)
			}
		}

	private val deviceClass: DeviceClass? by serializableArgument(DEVICE_CLASS_KEY)

	override fun injectDependencies(appComponent: CoreAppComponent) {
		// This needs the argument that newInstance stores, because the module takes the class as a
		// non-null value.
		DaggerDeviceConnectionGuideComponent.factory()
			.create(appComponent, DeviceConnectionGuideModule(deviceClass!!))
			.inject(this)
	}

	override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		val binding = FragmentDeviceConnectionGuideBinding.inflate(inflater, container, false).apply {
			viewModel = this@DeviceConnectionGuideFragment.viewModel
			lifecycleOwner = viewLifecycleOwner
			executePendingBindings()
		}

		// The collection is tied to viewLifecycleOwner, so it stops when the view is destroyed and
		// starts again with the next view.
		viewLifecycleOwner.lifecycleScope.launch {
			viewModel.screenState.collect { state ->
				when (state.deviceClass) {
					DeviceClass.BARCODE_SCANNER -> {
						binding.chooseModelFromListTextView.setText(R.string.device_connection_guide_choose_scanner)
						binding.modelTextInputLayout.hint = resources.getString(R.string.device_connection_guide_scanner_model_hint)
					}
					DeviceClass.FISCAL_REGISTRAR -> TODO()
					DeviceClass.PAYMENT_TERMINAL -> TODO()
					DeviceClass.QUICK_PAYMENTS_TERMINAL -> TODO()
					DeviceClass.QUICK_PAYMENTS_DISPLAY -> TODO()
					DeviceClass.RECEIPT_PRINTER -> TODO()
					DeviceClass.BNPL_TERMINAL -> TODO("No connection guide implemented")
				}

				// The labels are built in the same order as state.deviceModels, so a dropdown
				// position and an indexOf result both map directly to a model.
				val modelDisplayItems = state.deviceModels.map { deviceModel ->
					when (deviceModel) {
						DeviceModel.BARCODE_SCANNER_MERTECH -> R.string.device_connection_guide_scanner_mertech
					}
				}.map { stringId ->
					getString(stringId)
				}.toTypedArray()

				binding.modelTextAutoCompleteTextView.setSimpleItems(modelDisplayItems)
				// The listener is set again on every emission, so it always indexes the current
				// state's list.
				binding.modelTextAutoCompleteTextView.setOnItemClickListener { _, _, index, _ ->
					viewModel.updateModelSelectionCommand.execute(state.deviceModels[index])
				}

				val selectedModel = state.selectedDeviceModel

				if (selectedModel != null) {
					val index = state.deviceModels.indexOf(selectedModel)
					// Passing false as the filter flag updates the text without filtering or
					// opening the dropdown.
					binding.modelTextAutoCompleteTextView.setText(modelDisplayItems[index], false)
				} else {
					binding.modelTextAutoCompleteTextView.setText(null, false)
				}

				// A selected model replaces whatever is in the container with a new guide
				// fragment. When nothing is selected, the elvis branch removes any existing guide.
				// commitNow applies both changes at once, before the next state arrives.
				when (selectedModel) {
					null -> null
					DeviceModel.BARCODE_SCANNER_MERTECH -> MertechScannerGuideFragment()
				}
					?.let {
						childFragmentManager.beginTransaction()
							.replace(R.id.guideContainerFrameLayout, it)
							.commitNow()
					}
					?: childFragmentManager.findFragmentById(R.id.guideContainerFrameLayout)
						?.let {
							childFragmentManager.beginTransaction()
								.remove(it)
								.commitNow()
						}
			}
		}

		return binding.root
	}
}
