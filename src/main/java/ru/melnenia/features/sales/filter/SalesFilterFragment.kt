/*
 * Shows a full-screen dialog for choosing sales filters: two checkboxes narrow sales by employee
 * and workplace, and four select deal payment statuses. The dialog's own view model holds the
 * filter being edited. render copies its salesFilter into the checkboxes, and each checkbox change
 * copies the checkbox states back through updateSalesFilterStateCommand. Save runs the dialog view
 * model's save command, then the parent's invalidate command, and closes the dialog. The view
 * model factory is injected in onAttach, so the view model must not be touched before that.
 */
package ru.melnenia.features.sales.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.google.android.material.color.MaterialColors
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.core.CoreApp
import ru.melnenia.features.sales.R
import ru.melnenia.features.sales.SalesFilter
import ru.melnenia.features.sales.SalesViewModel
import ru.melnenia.features.sales.databinding.FragmentSalesFilterBinding
import javax.inject.Inject

class SalesFilterFragment : DialogFragment() {

    companion object {
        fun showDialog(fragmentManager: FragmentManager): SalesFilterFragment =
            SalesFilterFragment().apply {
                // The tag is the simple class name, such as "SalesFilterFragment", so the fragment
                // manager can find the dialog by that string.
                show(fragmentManager, this::class.java.simpleName)
            }
    }

    @Inject
    protected lateinit var viewModelFactory: SalesFilterViewModelFactory
    /**
     * Scoped to the parent fragment through requireParentFragment, so the dialog must be shown
     * from a fragment's child fragment manager or this lookup throws.
     */
    private val parentViewModel: SalesViewModel by viewModels({ requireParentFragment() })
    /**
     * Created lazily on first access, and the factory it needs is only set by the injection in
     * onAttach.
     */
    private val viewModel: SalesFilterViewModel by viewModels { viewModelFactory }

    private lateinit var binding: FragmentSalesFilterBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val coreComponent = CoreApp.component
        // Fills viewModelFactory before onCreateView reaches the viewModel delegate.
        DaggerSalesFilterComponent.factory().create(coreComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, and the given theme supplies the full-screen
        // look.
        setStyle(0, R.style.FullscreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_sales_filter, container, false
        )

        // Every checkbox gets the same listener, so any change republishes the whole filter,
        // whether it comes from the user, a reset button or render.
        listOf(
            binding.onlyMySalesCheckBox,
            binding.onlyCurrentWorkplaceCheckBox,
            binding.notPaidCheckBox,
            binding.fullyPaidCheckBox,
            binding.partlyRefundedCheckBox,
            binding.fullyRefundedCheckBox
        ).forEach { setupCheckbox(it) }

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        // Only enabled checkboxes are cleared, so an option the filter forbids editing keeps the
        // value render gave it. Each cleared box fires its listener and pushes the new state.
        binding.byEmployeeFilterResetButton.setOnClickListener {
            with(binding) {
                if (onlyMySalesCheckBox.isEnabled) {
                    onlyMySalesCheckBox.isChecked = false
                }
                if (onlyCurrentWorkplaceCheckBox.isEnabled) {
                    onlyCurrentWorkplaceCheckBox.isChecked = false
                }
            }
        }

        // The status boxes are cleared unconditionally, since render never disables them.
        binding.byStatusFilterResetButton.setOnClickListener {
            with(binding) {
                fullyPaidCheckBox.isChecked = false
                notPaidCheckBox.isChecked = false
                partlyRefundedCheckBox.isChecked = false
                fullyRefundedCheckBox.isChecked = false
            }
        }

        // The filter is saved before the parent is told to invalidate its data, and only then does
        // the dialog close.
        binding.saveButton.setOnClickListener {
            viewModel.saveSalesFilterCommand.execute()
            parentViewModel.invalidateDataCommand.execute()
            dismiss()
        }

        // render runs on each salesFilter emission while the view lifecycle is active.
        with(viewModel) {
            salesFilter.observe(viewLifecycleOwner) { render(it) }
        }

        return binding.root
    }

    private fun setupCheckbox(checkBox: AppCompatCheckBox) {
        // Reset button states are recomputed from the checkboxes first. Then the view model gets a
        // copy of its current filter with the two employee flags and the payment-status set
        // replaced.
        checkBox.setOnCheckedChangeListener { _, _ ->
            binding.byEmployeeFilterResetButton.isEnabled = canResetByEmployeeFilter()
            binding.byStatusFilterResetButton.isEnabled = canResetStatusFilter()

            // If salesFilter has no value yet, the safe call yields null and null is passed to the
            // command.
            viewModel.updateSalesFilterStateCommand.execute(
                viewModel.salesFilter.value?.copy(
                    currentSalesFilterForOpenedBy = binding.onlyMySalesCheckBox.isChecked,
                    currentSalesFilterForCurrentWorkplace = binding.onlyCurrentWorkplaceCheckBox.isChecked,
                    currentSalesFilterForPaymentStatus = mutableSetOf<DealPaymentStatus>().apply {
                        // Each ticked box adds one status. With notPaid and fullyRefunded ticked
                        // the set is {NOT_PAID, REFUNDED}, and with none ticked it is empty.
                        if (binding.notPaidCheckBox.isChecked) add(DealPaymentStatus.NOT_PAID)
                        if (binding.fullyPaidCheckBox.isChecked) add(DealPaymentStatus.PAID)
                        if (binding.partlyRefundedCheckBox.isChecked) add(DealPaymentStatus.PARTIALLY_REFUNDED)
                        if (binding.fullyRefundedCheckBox.isChecked) add(DealPaymentStatus.REFUNDED)
                    }
                )
            )
        }
    }

    /**
     * True only when a box is both ticked and enabled. For example, a ticked but disabled "only my
     * sales" box with an unticked workplace box gives false, since a reset could not change
     * anything.
     */
    private fun canResetByEmployeeFilter(): Boolean {
        val currentSalesAllowed = if (binding.onlyCurrentWorkplaceCheckBox.isChecked) {
            binding.onlyCurrentWorkplaceCheckBox.isEnabled
        } else false

        val mySalesAllowed = if (binding.onlyMySalesCheckBox.isEnabled) {
            binding.onlyMySalesCheckBox.isChecked
        } else false

        return currentSalesAllowed || mySalesAllowed
    }

    /**
     * True if any of the four status boxes is ticked, whatever their enabled state.
     */
    private fun canResetStatusFilter(): Boolean {
        return (binding.fullyPaidCheckBox.isChecked || binding.partlyRefundedCheckBox.isChecked
                || binding.fullyRefundedCheckBox.isChecked || binding.notPaidCheckBox.isChecked)
    }

    /**
     * Copies the filter into the views. Setting isChecked fires the checkbox listeners when the
     * state actually changes, and those listeners are what re-enable the reset buttons.
     */
    private fun render(salesFilter: SalesFilter) {
        with(binding) {
            // для возможностей фильтра "Только мои"
            if (!salesFilter.canEditCurrentSalesFilterForOpenedBy) {
                // Nothing here re-enables this box, so once disabled it stays disabled for the
                // life of this view.
                onlyMySalesCheckBox.isEnabled = false
                onlyMySalesTextView.setTextColor(
                    MaterialColors.getColor(
                        root.context, R.attr.themeColorForegroundAlpha32, onlyMySalesTextView.currentTextColor
                    )
                )
            }
            onlyMySalesCheckBox.isChecked = salesFilter.currentSalesFilterForOpenedBy
            // для "рабочей точки(салон)"
            if (!salesFilter.canEditCurrentSalesFilterForCurrentWorkplace) {
                onlyCurrentWorkplaceCheckBox.isEnabled = false
                onlyCurrentWorkplaceTextView.setTextColor(
                    MaterialColors.getColor(
                        root.context, R.attr.themeColorForegroundAlpha32, onlyCurrentWorkplaceTextView.currentTextColor
                    )
                )
            }
            // Unlike the box above, this one is set from the flag on every render, so it can
            // become enabled again.
            onlyCurrentWorkplaceCheckBox.isEnabled = salesFilter.canEditCurrentSalesFilterForCurrentWorkplace
            onlyCurrentWorkplaceCheckBox.isChecked = salesFilter.currentSalesFilterForCurrentWorkplace
            // если чекбоксы по сотруднику оба не отмечены, то блокируем кнопку сброса этого фильтра
            if (!salesFilter.currentSalesFilterForCurrentWorkplace && !salesFilter.currentSalesFilterForOpenedBy) {
                // render only turns this button off; turning it on is left to the checkbox
                // listener.
                binding.byEmployeeFilterResetButton.isEnabled = false
            }
            // в lite-режиме скрываем вариант "Частично возвращены"
            partlyRefundedOptionLinearLayout.visibility = if (salesFilter.isLiteMode) View.GONE else View.VISIBLE

            // Hiding the row leaves partlyRefundedCheckBox in place, so a PARTIALLY_REFUNDED
            // status still ticks it and still counts in canResetStatusFilter.
            salesFilter.currentSalesFilterForPaymentStatus.let { paymentStatuses ->
                notPaidCheckBox.isChecked = paymentStatuses.contains(DealPaymentStatus.NOT_PAID)
                fullyPaidCheckBox.isChecked = paymentStatuses.contains(DealPaymentStatus.PAID)
                partlyRefundedCheckBox.isChecked = paymentStatuses.contains(DealPaymentStatus.PARTIALLY_REFUNDED)
                fullyRefundedCheckBox.isChecked = paymentStatuses.contains(DealPaymentStatus.REFUNDED)

                // отключаем кнопку сброса для статуса оплаты, если все чекбоксы не отмечены
                if (!paymentStatuses.contains(DealPaymentStatus.NOT_PAID)
                    && !paymentStatuses.contains(DealPaymentStatus.PAID)
                    && !paymentStatuses.contains(DealPaymentStatus.PARTIALLY_REFUNDED)
                    && !paymentStatuses.contains(DealPaymentStatus.REFUNDED)
                ) {
                    // Disabled only when the set holds none of the four statuses; like the
                    // employee button, it is enabled again only by the checkbox listener.
                    byStatusFilterResetButton.isEnabled = false
                }

            }
        }
    }
}
