/*
 * Bottom sheet that shows a payment result through data binding to a PaymentsViewModel it shares
 * with its parent fragment. The refund button and the back press both become commands on that view
 * model. injectDependencies must assign the view model before onCreateViewInternal runs, because
 * the layout binds it there. Once the view exists, the sheet is sized to the screen and opens
 * fully expanded.
 */
package ru.melnenia.features.splitsettlement.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.extentions.getScreenHeightWithoutSystemInsets
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.features.splitsettlement.R
import ru.melnenia.features.splitsettlement.databinding.FragmentPaymentResultBinding

class PaymentResultBottomSheetFragment : MvvmBaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentPaymentResultBinding

    public override lateinit var viewModel: PaymentsViewModel

    @Inject
    public override lateinit var viewModelFactory: PaymentsViewModelFactory

    override fun getTheme(): Int = R.style.NewBottomSheetDialogTheme

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentResultBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDialog()

        binding.goToRefundButton.setOnClickListener {
            viewModel.goToRefundCommand.execute()
        }
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        getPaymentsComponent()?.inject(this)

        // The view model comes from the parent fragment's store, not this sheet's, so the sheet
        // and its parent work on the same PaymentsViewModel instance. This requires a parent
        // fragment that is a ViewModelStoreOwner.
        viewModel = ViewModelProvider(parentFragment as ViewModelStoreOwner)[PaymentsViewModel::class.java]
    }

    override fun onBackPressed(): Boolean {
        viewModel.goBackCommand.execute(Unit)

        return true
    }

    private fun initDialog() {
        with(dialog as BottomSheetDialog) {
            // The root is set to the screen height without system insets. Together with skipping
            // the collapsed state, this makes the sheet open straight at its full height.
            binding.root.layoutParams.height = getScreenHeightWithoutSystemInsets()
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isFitToContents = true
        }
    }

    companion object {
        fun showDialog(fragmentManager: FragmentManager): PaymentResultBottomSheetFragment {
            // The class name serves as the fragment tag.
            return PaymentResultBottomSheetFragment()
                .apply { show(fragmentManager, this.javaClass.name) }
        }
    }
}
