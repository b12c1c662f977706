/*
 * Drives a screen for finding a new Bluetooth device, switching between a permission prompt, a
 * search or connection error view and a device list. The device class and driver name travel in
 * the arguments bundle, which must be set before injection because they build the Dagger module.
 * Each emission of the view model's state inflates or reuses a layout binding and animates the
 * scene root to it. Permission requests go from the view model's request listener to the activity
 * result launcher, and the outcome returns to the view model as one boolean.
 */
package ru.melnenia.features.newbluetoothdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.ChangeClipBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.newbluetoothdevice.adapter.OtherDevicesAdapter
import ru.melnenia.features.newbluetoothdevice.adapter.SuitableDevicesAdapter
import ru.melnenia.features.newbluetoothdevice.bluetooth.CheckPermissionToSearchForBluetoothDevicesInteractor
import ru.melnenia.features.newbluetoothdevice.databinding.FragmentNewBluetoothDeviceBinding
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutConnectionErrorForNewBluetoothDeviceBinding
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutDeviceListForNewBluetoothDeviceBinding
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutPermissionForNewBluetoothDeviceBinding
import ru.melnenia.features.newbluetoothdevice.databinding.LayoutSearchErrorForNewBluetoothDeviceBinding

internal class NewBluetoothDeviceFragment : MvvmBaseFragment<NewBluetoothDeviceFeature.Coordinator>() {

	companion object {
		const val DEVICE_CLASS_KEY = "DEVICE_CLASS_KEY"
		const val DRIVER_NAME_KEY = "DRIVER_NAME_KEY"

		/**
		 * Sets the only arguments this fragment reads. The device class goes in as a serializable
		 * value, which _deviceClass reads back.
		 */
		fun create(
			deviceClass: NewBluetoothDeviceFeature.DeviceClass,
			driverName: String
		) = NewBluetoothDeviceFragment().apply {
			arguments = bundleOf(
				DEVICE_CLASS_KEY to deviceClass,
				DRIVER_NAME_KEY to driverName
			)
		}
	}

	/**
	 * Assigned in onCreateViewInternal. Reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var _binding: FragmentNewBluetoothDeviceBinding
	/**
	 * Stays null until the first DEVICE_LIST state of the current view. It is cleared in
	 * onDestroyView so that a new view inflates a fresh binding tied to its own lifecycle owner.
	 */
	private var _layoutDeviceListForNewBluetoothDeviceBinding: LayoutDeviceListForNewBluetoothDeviceBinding? = null

	@Inject
	internal lateinit var checkPermissionToSearchForBluetoothDevicesInteractor: CheckPermissionToSearchForBluetoothDevicesInteractor

	@Inject
	override lateinit var viewModelFactory: NewBluetoothDeviceViewModelFactory

	override val viewModel: NewBluetoothDeviceViewModel by viewModels { viewModelFactory }

	/**
	 * Registered as a property initializer, so it exists before the fragment is created, as the
	 * Activity Result API requires. The result map is reduced to true only when every permission
	 * is granted. An empty map also gives true, because all on an empty collection is true.
	 */
	private val _permissionCallback =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { res ->
			viewModel.handleResultOfPermissionRequestCommand.execute(
				res.all { it.value }
			)
		}

	/**
	 * Nullable, but injectDependencies dereferences it with !!. A fragment built without the
	 * argument fails at injection.
	 */
	private val _deviceClass: NewBluetoothDeviceFeature.DeviceClass?
			by serializableArgument(DEVICE_CLASS_KEY)

	/**
	 * A nested fragment asks its parent for the coordinator; otherwise the activity supplies it.
	 * If that host does not implement ICoordinatorProvider, the cast throws ClassCastException.
	 */
	override val provideCoordinator: NewBluetoothDeviceFeature.Coordinator
		get() = if (parentFragment != null) {
			(parentFragment as ICoordinatorProvider)
				.getCoordinator(NewBluetoothDeviceFeature.Coordinator::class.java)
		} else {
			(activity as ICoordinatorProvider)
				.getCoordinator(NewBluetoothDeviceFeature.Coordinator::class.java)
		}

	/**
	 * Read again from the arguments on each access. It throws IllegalStateException if the
	 * arguments or the key are missing.
	 */
	private val _driverName: String
		get() = arguments?.getString(DRIVER_NAME_KEY) ?: error("impossible")

	override fun injectDependencies(appComponent: CoreAppComponent) {
		// This also injects viewModelFactory, so viewModel must not be touched before this runs.
		DaggerNewBluetoothDeviceComponent
			.factory()
			.create(
				appComponent = appComponent,
				module = NewBluetoothDeviceModule(
					_deviceClass!!,
					_driverName
				)
			).inject(this)
	}

	override fun onCreateViewInternal(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = DataBindingUtil.inflate(
			inflater,
			R.layout.fragment_new_bluetooth_device,
			container,
			false
		)
		_binding.lifecycleOwner = viewLifecycleOwner

		val suitableDevicesAdapter = SuitableDevicesAdapter(viewLifecycleOwner, viewModel)
		val otherDevicesAdapter = OtherDevicesAdapter(viewLifecycleOwner, viewModel)
		// The suitable devices are listed first, followed by the other devices, in one
		// RecyclerView.
		val combinedDevicesAdapter = ConcatAdapter(suitableDevicesAdapter, otherDevicesAdapter)

		viewModel.suitableDevices.observe(viewLifecycleOwner) {
			suitableDevicesAdapter.bind(it)
		}

		viewModel.otherDevicesCombinedData.observe(viewLifecycleOwner) {
			otherDevicesAdapter.bind(it)
		}

		// Every emission builds a new Scene, even when the state repeats. Only the device list
		// binding is reused between emissions.
		viewModel.state.observe(viewLifecycleOwner) { state ->
			val scene = _binding.sceneConstraintLayout
			val transitionScene = when (state) {
				NewBluetoothDeviceViewModel.States.PERMISSION_REQUEST ->
					LayoutPermissionForNewBluetoothDeviceBinding.inflate(inflater, scene, false)
						.apply {
							viewModel = this@NewBluetoothDeviceFragment.viewModel
							lifecycleOwner = viewLifecycleOwner
							executePendingBindings()
						}.let { permissionBinding ->
							Scene(scene, permissionBinding.root).also {
								// The number of required permissions selects the plural form of
								// every text on the permission layout.
								val permissions =
									checkPermissionToSearchForBluetoothDevicesInteractor.getRequiredPermissions()

								applyPermissionsRequestRationaleDescription(
									permissionBinding,
									permissions.size
								)

								// This is true only when no required permission needs a rationale,
								// and then the request starts at once. For example, with two
								// permissions where one needs a rationale, none returns false: no
								// request is made, and the layout stays with its two-permission
								// texts.
								val isShowRationale =
									permissions.none { shouldShowRequestPermissionRationale(it) }

								if (isShowRationale) {
									viewModel.requestPermissionCommand.execute()
								}
							}
						}

				// Both states show the same error layout.
				NewBluetoothDeviceViewModel.States.SEARCH_ERROR,
				NewBluetoothDeviceViewModel.States.PERMISSION_REQUEST_UNAVAILABLE ->
					LayoutSearchErrorForNewBluetoothDeviceBinding.inflate(inflater, scene, false)
						.apply {
							viewModel = this@NewBluetoothDeviceFragment.viewModel
							lifecycleOwner = viewLifecycleOwner
							executePendingBindings()
						}.let { scanErrorBinding ->
							Scene(scene, scanErrorBinding.root)
						}

				NewBluetoothDeviceViewModel.States.CONNECTION_ERROR ->
					LayoutConnectionErrorForNewBluetoothDeviceBinding.inflate(inflater, scene, false)
						.apply {
							viewModel = this@NewBluetoothDeviceFragment.viewModel
							lifecycleOwner = viewLifecycleOwner
							executePendingBindings()
						}.let { connectionErrorBinding ->
							Scene(scene, connectionErrorBinding.root)
						}

				// The device list binding is inflated and wired to the adapters only on the first
				// entry into this state of each view. Later entries reuse it, so the list keeps its
				// items across error or permission screens.
				NewBluetoothDeviceViewModel.States.DEVICE_LIST ->
					(_layoutDeviceListForNewBluetoothDeviceBinding
						?: LayoutDeviceListForNewBluetoothDeviceBinding.inflate(
							inflater,
							scene,
							false
						).also {
							_layoutDeviceListForNewBluetoothDeviceBinding = it

							it.apply {
								viewModel = this@NewBluetoothDeviceFragment.viewModel
								lifecycleOwner = viewLifecycleOwner

								devicesRecyclerView.apply {
									layoutManager = LinearLayoutManager(context)
									adapter = combinedDevicesAdapter
								}

								executePendingBindings()
							}
						}).let { deviceList ->
						Scene(scene, deviceList.root)
					}

				// A null state is not expected here and throws IllegalStateException.
				null -> error("impossible")
			}

			// Only clip bounds are animated. TransitionManager.go swaps the scene root's children
			// for the chosen layout.
			val set = TransitionSet().apply {
				ordering = TransitionSet.ORDERING_TOGETHER

				addTransition(ChangeClipBounds())
			}
			TransitionManager.go(transitionScene, set)
		}
		return _binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Set once the view exists, because launching the request relies on the interactor's
		// current permission list.
		viewModel.permissionRequest.setOnRequestListener {
			_permissionCallback.launch(
				checkPermissionToSearchForBluetoothDevicesInteractor.getRequiredPermissions()
			)
		}
	}

	override fun onDestroyView() {
		// Dropping the listener stops the view model from launching a request while the fragment
		// has no view.
		viewModel.permissionRequest.removeOnRequestListener()
		_layoutDeviceListForNewBluetoothDeviceBinding = null
		super.onDestroyView()
	}

	private fun applyPermissionsRequestRationaleDescription(
		binding: LayoutPermissionForNewBluetoothDeviceBinding,
		requiredPermissionQuantity: Int
	) {
		// getQuantityString picks the plural form by count, so one permission and three
		// permissions get different wording.
		binding.headlineTextView.text = resources.getQuantityString(
			R.plurals.new_bluetooth_device_header_permission_request,
			requiredPermissionQuantity
		)
		binding.messageTextView.text = resources.getQuantityString(
			R.plurals.new_bluetooth_device_info_permission_request,
			requiredPermissionQuantity
		)
		binding.helpTextView.text = resources.getQuantityString(
			R.plurals.new_bluetooth_device_help_permission_request,
			requiredPermissionQuantity
		)
		binding.requestPermissionButton.text = resources.getQuantityString(
			R.plurals.new_bluetooth_device_button_request_permission,
			requiredPermissionQuantity
		)
	}
}
