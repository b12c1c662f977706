/*
 * Shows a paged list of outlets and lets the user pick one after confirming it in a dialog. The
 * fragment inflates its binding and hooks the view model's confirmation request to a dialog. It
 * sends the adapter's load states, with the current item count, to the view model and feeds the
 * view model's paging data into the adapter. Both collections run in the view lifecycle scope, so
 * they stop when the view is destroyed.
 */
package ru.melnenia.features.bindtooutlet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.bindtooutlet.adapter.OutletsAdapter
import ru.melnenia.features.bindtooutlet.databinding.FragmentBindToOutletBinding

class BindToOutletFragment :
    MvvmBaseFragment<BindToOutletFeature.Coordinator>() {

    @Inject
    protected override lateinit var viewModelFactory: BindToOutletViewModelFactory
    protected override val viewModel: BindToOutletViewModel by viewModels { viewModelFactory }
    /**
     * Created lazily, so viewModel is only resolved on first use; item taps go straight to
     * selectOutletCommand.
     */
    private val _adapter: OutletsAdapter by lazy { OutletsAdapter(viewModel.selectOutletCommand::execute) }
    private lateinit var _binding: FragmentBindToOutletBinding

    /**
     * When nested, the parent fragment supplies the coordinator, otherwise the host activity does;
     * whichever is used must implement ICoordinatorProvider or the cast throws.
     */
    override val provideCoordinator: BindToOutletFeature.Coordinator
        get() =
            if (parentFragment != null) (parentFragment as ICoordinatorProvider)
                .getCoordinator(BindToOutletFeature.Coordinator::class.java)
            else (activity as ICoordinatorProvider)
                .getCoordinator(BindToOutletFeature.Coordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) =
        DaggerBindToOutletComponent.factory().create(appComponent).inject(this)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBindToOutletBinding.inflate(inflater, container, false)
        // Tying the binding to the view lifecycle stops data-bound updates once the view is gone.
        _binding.lifecycleOwner = viewLifecycleOwner

        // Suspends until the user answers the confirmation dialog
        viewModel.selectionConfirmationRequest.setOnRequestListener { outlet ->
            suspendCoroutine<Boolean> { cont ->
                val title =
                    resources.getString(R.string.bind_to_outlet_confirmation_title)
                val message =
                    resources.getString(R.string.bind_to_outlet_confirmation_message, outlet.name)
                val confirmBtnText =
                    resources.getString(R.string.bind_to_outlet_confirm_button)
                val cancelBtnText =
                    resources.getString(R.string.bind_to_outlet_cancel_button)
                // The dialog's Boolean answer becomes the request's result; a suspendCoroutine
                // continuation may be resumed only once.
                showConfirmAlertDialog(title, message, confirmBtnText, false, cancelBtnText) {
                    cont.resume(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            _adapter.loadStateFlow.collect {
                // The item count is read at each load state change, so the view model sees it
                // together with that state.
                viewModel.loadStateChangedCommand.execute(
                    BindToOutletViewModel.LoadStateWithAdapterItemsCount(it, _adapter.itemCount)
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.outlets.collect {
                _adapter.submitData(it)
            }
        }

        viewModel.initialError.observe(viewLifecycleOwner) { event ->
            event.value?.let {
                // Falls back to a generic message when the error carries none.
                showSnackMessage(it.message ?: resources.getString(R.string.common_unknown_error_message), false)
            }
        }

        _binding.pagingRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        _binding.pagingRecyclerView.adapter = _adapter
        _binding.viewModel = viewModel
        return _binding.root
    }
}
