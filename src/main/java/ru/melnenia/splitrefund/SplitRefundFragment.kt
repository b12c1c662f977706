/*
 * Shows the split-refund screen: it reads the feature params from its arguments, asks the view
 * model to calculate refund data, and then renders the totals, back icon and refund-method list
 * from the view model's refundsData flow. Navigation events from the view model are turned into
 * coordinator calls or an amount-entry dialog, and interruption requests open a confirm/cancel
 * dialog whose answer goes back to the view model as a command. All three collectors run on the
 * view lifecycle and only while it is RESUMED. The coordinator comes from the parent fragment when
 * nested, otherwise from the activity.
 */
package ru.melnenia.splitrefund

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.BundleExtractorDelegate
import ru.melnenia.coreui.ui.list.VerticalContentDecoration
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.splitrefund.R
import ru.melnenia.features.splitrefund.databinding.DialogConfirmRefundInterruptionForSplitRefundBinding
import ru.melnenia.features.splitrefund.databinding.FragmentSplitRefundFeatureBinding
import ru.melnenia.splitrefund.enterrefundamount.EnterRefundAmountFragment

internal class SplitRefundFragment :
    MvvmBaseFragment<SplitRefundFeature.Coordinator>() {

    /**
     * Nullable so the view can be dropped in onDestroyView; every use goes through a null check.
     */
    private var binding: FragmentSplitRefundFeatureBinding? = null

    @Inject
    override lateinit var viewModelFactory: SplitRefundViewModelFactory

    /**
     * Built on first access, which is in initViews, so it is created after viewModel is available.
     */
    private val adapter by lazy {
        SplitRefundAdapter(viewModel)
    }

    /**
     * Throws if there are no arguments, or if PARAMS_KEY is missing or holds another type, because
     * the cast is to a non-null Params.
     */
    private val params: SplitRefundFeature.Params by BundleExtractorDelegate { thisRef: Fragment ->
        val arguments = requireNotNull(thisRef.arguments) { "Bundle must not be null" }
        // The typed getSerializable overload exists only from API 33
        val value = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getSerializable(PARAMS_KEY, SplitRefundFeature.Params::class.java)
        } else {
            arguments.getSerializable(PARAMS_KEY)
        }
        value as SplitRefundFeature.Params
    }

    /**
     * The factory lambda runs only on the first read of viewModel, so viewModelFactory must
     * already be injected by then.
     */
    override val viewModel: SplitRefundViewModel by viewModels { viewModelFactory }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds the feature component from the app component and fills the @Inject field
        // viewModelFactory.
        DaggerSplitRefundComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        val binding = FragmentSplitRefundFeatureBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Runs on every view creation, so a recreated view triggers a new calculation; views and
        // adapter are set up first.
        viewModel.calculateRefundDataCommand.execute(params)
        observeState()
        observeNavigation()
        observeRefundInterruptionConfirmation()
    }

    override fun onDestroyView() {
        // Cleared before super so no callback reaches the old view after it is destroyed.
        binding = null
        super.onDestroyView()
    }

    /**
     * A getter, so the provider is looked up on each access; the cast fails if the host does not
     * implement ICoordinatorProvider.
     */
    override val provideCoordinator: SplitRefundFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(SplitRefundFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SplitRefundFeature.Coordinator::class.java)
        }

    private fun observeState() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below RESUMED and restarts from scratch on the
            // next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.refundsData.collect { refundsData ->
                    if (refundsData == null) return@collect
                    binding?.run {
                        sumToRefundTextView.setText(refundsData.sumToRefund.toReadableString())
                        sessionSumTextView.setText(
                            getString(
                                R.string.split_refund_remaining_to_refund_format,
                                refundsData.totalSessionSum.toReadableString()
                            )
                        )
                        // Once any refund in the session has completed, the button shows a close
                        // icon instead of a back icon.
                        backButton.setIconResource(
                            if (refundsData.hasCompletedAnyRefundInCurrentSession)
                                R.drawable.ic_close_for_split_refund
                            else R.drawable.ic_back_for_split_refund
                        )
                    }
                    // Outside the binding block, so the list data is updated even if the binding
                    // is already gone.
                    adapter.bind(refundsData)
                }
            }
        }
    }

    private fun initViews() {
        // Returns without setting anything up when no view binding exists.
        with(binding ?: return) {
            refundMethodsRecyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@SplitRefundFragment.adapter
                addItemDecoration(
                    VerticalContentDecoration(
                        topOffset = R.dimen.margin_default_medium
                    )
                )
            }
            backButton.setOnClickListener {
                viewModel.goBackCommand.execute()
            }
        }
    }

    private fun observeNavigation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.navigateTo.collect {
                    when (it) {
                        SplitRefundDestination.Back -> {
                            provideCoordinator.goBack()
                        }
                        is SplitRefundDestination.EnterRefundAmount -> {
                            val dialog = EnterRefundAmountFragment.newInstance(it.params)
                            // Shown in the child fragment manager, so the dialog belongs to this
                            // fragment; the tag is the simple class name of this fragment's own
                            // params, not of the destination's.
                            dialog.show(childFragmentManager, params::class.java.simpleName)
                        }
                        SplitRefundDestination.CompleteDespiteError -> {
                            provideCoordinator.completeRefundDespiteError()
                        }
                        SplitRefundDestination.CompletedSuccessfully -> {
                            provideCoordinator.completeSuccessfully()
                        }
                    }
                }
            }
        }
    }

    private fun observeRefundInterruptionConfirmation() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.confirmRefundInterruption.collect {
                    showQuitConfirmationDialog()
                }
            }
        }
    }

    /**
     * Builds a new dialog for each emission; each button dismisses it before passing the choice to
     * the view model.
     */
    private fun showQuitConfirmationDialog() {
        val safeActivity = requireActivity()
        val builder = AlertDialog.Builder(safeActivity)
        val dialogBinding = DialogConfirmRefundInterruptionForSplitRefundBinding.inflate(
            LayoutInflater.from(safeActivity)
        )
        builder.setView(dialogBinding.root)
        val dialog = builder.create()
        with(dialogBinding) {
            confirmQuitButton.setOnClickListener {
                dialog.dismiss()
                viewModel.confirmQuitCommand.execute()
            }
            cancelButton.setOnClickListener {
                dialog.dismiss()
                viewModel.cancelQuitCommand.execute()
            }
        }
        dialog.show()
    }

    companion object {

        /**
         * The same key is used by newInstance to store the params and by the params delegate to
         * read them back.
         */
        private const val PARAMS_KEY = "params"

        /**
         * The params delegate reads the value back with getSerializable, so params must be
         * Serializable.
         */
        fun newInstance(params: SplitRefundFeature.Params): Fragment {
            return SplitRefundFragment().withArguments(
                PARAMS_KEY to params
            )
        }
    }
}
