/*
 * Shows the progress of the fiscal shift check using a data-bound layout. onCreateViewInternal
 * inflates the layout and observes the view model's state for the view's lifetime, rewriting a
 * percent line and a status line on each emission. Dependencies come from a Dagger component built
 * on the app component, so injectDependencies must run before viewModel is first read.
 */
package ru.melnenia.features.fiscalshiftchecking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.fiscalshiftchecking.databinding.FragmentFiscalShiftCheckingBinding

@Deprecated("Возможно нужно будет использовать вместо FiscalShiftCheckingFragmentNew")
class FiscalShiftCheckingFragment : MvvmBaseFragment<FiscalShiftCheckingFeature.Coordinator>() {

    private lateinit var _binding: FragmentFiscalShiftCheckingBinding

    @Inject
    override lateinit var viewModelFactory: FiscalShiftCheckingViewModelFactory

    /**
     * The viewModels delegate is lazy and reads the lateinit factory on first access, which throws
     * if injection has not happened yet.
     */
    override val viewModel: FiscalShiftCheckingViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: FiscalShiftCheckingFeature.Coordinator
        get() {
            // The parent fragment takes priority over the activity, and either cast throws if that
            // host does not implement ICoordinatorProvider.
            return if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider)
                    .getCoordinator(FiscalShiftCheckingFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider)
                    .getCoordinator(FiscalShiftCheckingFeature.Coordinator::class.java)
            }
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerFiscalShiftCheckingComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the returned root to the fragment framework, while
        // container still supplies layout params.
        _binding = FragmentFiscalShiftCheckingBinding.inflate(
            inflater,
            container,
            false,
        )
        // Data-binding expressions in the layout then stop observing when the view is destroyed,
        // not the fragment.
        _binding.lifecycleOwner = viewLifecycleOwner

        val state = viewModel.state

        // If the fragment is detached, context is null and the percent text is set to null.
        state.observe(viewLifecycleOwner) { state ->
            _binding.progressOfCheckingTextView.text =
                context?.getString(R.string.fiscal_shift_checking_percent_format, state.percent)

            // The status text switches once the check passes the halfway mark
            val statusRes = if (state.percent < 50)
                // A percent of 49 picks status_0, while exactly 50 already picks status_1.
                R.string.fiscal_shift_checking_status_0
            else R.string.fiscal_shift_checking_status_1

            _binding.statusOfCheckingTextView.setText(statusRes)
        }

        return _binding.root
    }

}
