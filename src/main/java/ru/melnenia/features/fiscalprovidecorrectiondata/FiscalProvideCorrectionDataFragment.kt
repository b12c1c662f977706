/*
 * Shows the correction-data form, which data binding ties to a view model that is driven by
 * commands. Injection builds a component from the session and sale GUIDs held in the fragment
 * arguments, so the fragment must be created through newInstance. Once the view is built, the date
 * pick, the correction type choice and document number edits are sent to the view model as
 * commands. The state observer then switches between the progress view and the form, and
 * initCommand starts the view model.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata

import android.app.DatePickerDialog
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.fiscalprovidecorrectiondata.databinding.FragmentFiscalProvideCorrectionDataBinding

class FiscalProvideCorrectionDataFragment
    : MvvmBaseFragment<FiscalProvideCorrectionDataFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: FiscalProvideCorrectionDataViewModelFactory

    override val viewModel by viewModels<FiscalProvideCorrectionDataViewModel> { viewModelFactory }

    // Resolved on every access: a nested fragment asks its parent, and any other fragment asks its
    // activity. Whichever host it asks must implement ICoordinatorProvider, or the cast throws.
    override val provideCoordinator: FiscalProvideCorrectionDataFeature.Coordinator get() =
        when {
            this.parentFragment != null -> (parentFragment as ICoordinatorProvider).getCoordinator(
                FiscalProvideCorrectionDataFeature.Coordinator::class.java
            )
            else -> (activity as ICoordinatorProvider).getCoordinator(FiscalProvideCorrectionDataFeature.Coordinator::class.java)
        }

    // Non-null only while the view exists; it is cleared in onDestroyView so the destroyed view
    // hierarchy is not kept alive.
    private var _binding: FragmentFiscalProvideCorrectionDataBinding? = null

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The GUIDs come from the arguments written by newInstance; requireNotNull throws
        // IllegalArgumentException if either one is absent.
        DaggerFiscalProvideCorrectionDataComponent.factory()
            .create(
                coreAppComponent = appComponent,
                module = FiscalProvideCorrectionDataModule(
                    sessionGuid = requireNotNull(arguments?.getString(KEY_SESSION_GUID)),
                    saleGuid = requireNotNull(arguments?.getString(KEY_SALE_GUID)),
                )
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFiscalProvideCorrectionDataBinding.inflate(inflater, container, false)
            .apply {
                viewModel = this@FiscalProvideCorrectionDataFragment.viewModel
                lifecycleOwner = viewLifecycleOwner
            }
            .also { _binding = it }

        // Debounced: clicks within 100 ms of the previous one are ignored
        binding.dateClickView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 100) {
                    return
                }

                showDatePicker()

                // Stamped after the dialog is shown, so the 100 ms window starts when the picker
                // opens; for example, a second tap 60 ms later is dropped.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        // Only the position of the chosen item reaches the command; the keyboard is hidden
        // afterwards because the choice is already made.
        binding.initiatorMaterialAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
            viewModel.selectCorrectionTypeCommand.execute(position)

            activity?.hideKeyboard()
        }

        binding.docNumberTextInputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text after each edit, not just the change, so the view
                // model always holds the latest value.
                viewModel.docNumberChangedCommand.execute(s.toString())
            }

        })

        initObservers()

        // Runs after the observers are attached, so the first state it publishes reaches the
        // views.
        viewModel.initCommand.execute()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        activity?.hideKeyboard()

        _binding = null
    }


    private fun showDatePicker() {
        // The current time in the device zone preselects today. Converted from epoch seconds to
        // the milliseconds that maxDate expects, it also blocks any later day.
        val time = ZonedDateTime.now()

        // Android's picker months are zero-based, hence monthValue - 1 going in and month + 1
        // coming out. A pick of day 2 in picker month 2 is sent as day 2 of month 3 at 12:00 UTC.
        DatePickerDialog(
            requireNotNull(_binding?.root?.context),
            R.style.DatePickerTheme,
            { _, year, month, dayOfMonth ->
                viewModel.correctionDateChangedCommand.execute(
                    OffsetDateTime.of(
                        year,
                        month + 1,
                        dayOfMonth,
                        12,
                        0,
                        0,
                        0,
                        ZoneOffset.UTC
                    )
                )
            },
            time.year,
            time.monthValue - 1,
            time.dayOfMonth
        ).also { it.datePicker.maxDate = time.toEpochSecond() * 1000 }
            .show()
    }

    private fun initObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            val binding = requireNotNull(_binding)

            // LOADING shows only the progress view, and DEFAULT shows the form and the save
            // button; any other state leaves visibility as it was.
            when (state) {
                FiscalProvideCorrectionDataViewModel.State.LOADING -> {
                    binding.contentGroup.isVisible = false
                    binding.progressView.isVisible = true
                    binding.saveMaterialButton.isVisible = false
                }
                FiscalProvideCorrectionDataViewModel.State.DEFAULT -> {
                    binding.contentGroup.isVisible = true
                    binding.progressView.isVisible = false
                    binding.saveMaterialButton.isVisible = true
                }
                else -> {
                }
            }
        }
    }

    companion object {
        private const val KEY_SESSION_GUID = "key_session_guid"
        private const val KEY_SALE_GUID = "key_sale_guid"

        /**
         * Stores the GUIDs under the keys that injectDependencies reads back; fragment arguments
         * survive recreation, so the keys are still there after a restore.
         */
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment =
            FiscalProvideCorrectionDataFragment().also {
                it.arguments = bundleOf(
                    KEY_SESSION_GUID to sessionGuid,
                    KEY_SALE_GUID to saleGuid
                )
            }
    }
}
