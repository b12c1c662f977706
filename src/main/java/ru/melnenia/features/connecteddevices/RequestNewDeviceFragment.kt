/*
 * Shows a full-height bottom sheet that lists device items from RequestNewDeviceViewModel, with
 * data binding drawing the view model's state. The view model is built lazily from the injected
 * factory, so injectDependencies must run before viewModel is first read. The parent fragment must
 * implement ConnectedDevicesViewModelProvider, or the cast in onCreateViewInternal throws. A
 * refresh request from this dialog's view model runs the parent's
 * refreshDeviceRequestAvailabilityCommand, and the listeners set in onViewCreated are removed in
 * onDestroyView.
 */
package ru.melnenia.features.connecteddevices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.extentions.getScreenHeight
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.features.connecteddevices.adapter.RequestNewDeviceAdapter
import ru.melnenia.features.connecteddevices.connect.ConnectedDevicesViewModelProvider
import ru.melnenia.features.connecteddevices.databinding.FragmentRequestNewDeviceBinding

class RequestNewDeviceFragment: MvvmBaseBottomSheetDialogFragment() {

    companion object {
        /**
         * The class name serves as the fragment tag, and the shown instance is returned to the
         * caller.
         */
        fun showDialog(fragmentManager: FragmentManager): RequestNewDeviceFragment {
            return RequestNewDeviceFragment().apply {
                show(fragmentManager, javaClass.name)
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.NewBottomSheetDialogTheme
    }

    @Inject
    override lateinit var viewModelFactory: RequestNewDeviceViewModelFactory
    /**
     * The viewModels delegate creates the view model on first access, using the lateinit factory.
     */
    override val viewModel: RequestNewDeviceViewModel by viewModels { viewModelFactory }

    private lateinit var _binding: FragmentRequestNewDeviceBinding
    private lateinit var _adapter: RequestNewDeviceAdapter
    private lateinit var _connectedDevicesViewModel: ConnectedDevicesViewModel

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_request_new_device,
            container,
            false
        )
        _binding.viewModel = viewModel
        // Sets the current state once so the layout has values before the state observer first
        // fires.
        _binding.state = viewModel.state.value
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        _binding.lifecycleOwner = viewLifecycleOwner

        // The hosting fragment shares its connected-devices view model with this dialog
        _connectedDevicesViewModel = (parentFragment as ConnectedDevicesViewModelProvider).connectedDevicesViewModel

        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupView must run before setupObservers, because the items observer writes to the
        // lateinit _adapter.
        initDialog()
        setupView()
        setupObservers()
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerRequestNewDeviceComponent
            .factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onDestroyView() {
        // Clears both request listeners so their lambdas, which use _binding, _adapter and the
        // parent's view model, are not kept past the view.
        viewModel.newDeviceRequestFailedRequest.removeOnRequestListener()
        viewModel.refreshDeviceListScreen.removeOnRequestListener()
        super.onDestroyView()
    }

    private fun initDialog() {
        val dialog = dialog as BottomSheetDialog
        with(_binding) {
            // Uses the screen height and starts expanded with skipCollapsed, so the sheet opens
            // fully and never stops halfway.
            root.layoutParams.height = getScreenHeight()
            dialog.behavior.skipCollapsed = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.isFitToContents = true
        }
    }

    private fun setupView() {
        with(_binding) {
            closeButton.setOnClickListener {
                onBackPressed()
            }

            // Qualified because inside with(_binding) a bare viewModel would mean the binding's
            // property.
            _adapter = RequestNewDeviceAdapter(this@RequestNewDeviceFragment.viewModel)
            _binding.devicesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            _binding.devicesRecyclerView.adapter = _adapter
        }
    }

    private fun setupObservers() {
        // Each emission replaces the adapter's whole list.
        viewModel.items.observe(viewLifecycleOwner, { items ->
            _adapter.data = items
        })

        viewModel.newDeviceRequestFailedRequest.setOnRequestListener { error ->
            showSnackMessage(R.id.snackbarCoordinatorLayout, error.getErrorMessage(requireContext()))
        }

        // Lets the hosting screen refresh after this dialog's view model asks for it.
        viewModel.refreshDeviceListScreen.setOnRequestListener {
            _connectedDevicesViewModel.refreshDeviceRequestAvailabilityCommand.execute()
        }

        viewModel.state.observe(viewLifecycleOwner, { state ->
            _binding.state = state
        })
    }
}
