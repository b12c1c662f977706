/*
 * Legacy card-operation screen that inflates a data-binding layout, wires it to the base class's
 * viewModel, and connects EMV application selection and signature capture to view model requests.
 * Dependencies come from a per-fragment Dagger component whose module is built from _params. The
 * view is built in onCreateViewInternal, and the binding fields are usable only after that point.
 */
package ru.melnenia.features.moneyoperationbycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.features.moneyoperationbycard.databinding.FragmentMoneyOperationByCardBinding

open class MoneyOperationByCardFragmentLegacy : MoneyOperationByCardFragmentBase() {

    private lateinit var _binding: FragmentMoneyOperationByCardBinding

    @Inject
    internal lateinit var emvAppAdapter: EmvAppAdapter

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // A new component is created on each injection, so the module receives this fragment's
        // _params.
        DaggerMoneyOperationByCardComponent.factory()
            .create(
                appComponent = appComponent,
                module = MoneyOperationByCardModule(_params)
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_money_operation_by_card,
            container,
            false
        )
        // Without a lifecycle owner, the layout's bound observables would not update while the
        // view is shown.
        _binding.lifecycleOwner = viewLifecycleOwner
        _binding.viewModel = viewModel

        initAdapter()
        initObservers()
        initListeners()
        initSignatureListener()

        return _binding.root
    }

    private fun initAdapter() {
        _binding.emvAppSelectingRecyclerView.adapter = emvAppAdapter

        val request = viewModel.emvAppSelectingRequest

        with(emvAppAdapter) {
            // Bound reference: each tap on an EMV app raises the view model's selection request.
            onEmvAppClickListener = request::raise
        }

        // Keep the EMV application list in sync while the fragment is resumed
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops on pause and restarts on resume, resubmitting the latest list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.emvApps.collect { emvAppAdapter.submitList(it) }
            }
        }
    }

    override fun initSignatureListener() {
        // These listeners read _binding when they fire, so after the view is recreated they use
        // the current signature view.
        viewModel.signatureEnteringResultRequest.setOnRequestListener {
            _binding.signatureDrawView.generateByteArray()
        }

        viewModel.signatureResetRequest.setOnRequestListener {
            _binding.signatureDrawView.clear()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so that taps after the view is gone no longer raise the request.
        emvAppAdapter.onEmvAppClickListener = null

        super.onDestroyView()
    }

    companion object {

        fun createFragment(params: MoneyOperationByCardParams): MoneyOperationByCardFragmentLegacy {
            return MoneyOperationByCardFragmentLegacy().also {
                attachBundleToFragment(it, params)
            }
        }
    }
}
