/*
 * Shows a full-height bottom sheet where the user picks a contact type, enters an email or phone
 * number and a full name or organization, then saves. User actions go to
 * EnterCustomerDataViewModel as commands. State comes back through its uiModel flow, which the
 * fragment copies into the views, and saveCommand.canExecute drives the save button. onViewCreated
 * sets up views, listeners and observers in that order, and onDestroyView removes the listeners
 * before dropping the binding. The view model can close the sheet through closeInteractionRequest.
 */
package ru.melnenia.features.opensalelite.entercustomerdata

import android.content.Context
import android.os.Bundle
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.getScreenHeight
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseBottomSheetDialogFragment
import ru.melnenia.features.opensalelite.databinding.FragmentEnterCustomerDataBinding
import ru.melnenia.features.opensalelite.utils.openSaleLiteComponent

class EnterCustomerDataFragment : MvvmBaseBottomSheetDialogFragment() {

    /**
     * Filled by openSaleLiteComponent in injectDependencies; the viewModels delegate below reads
     * it only when viewModel is first accessed.
     */
    @Inject
    override lateinit var viewModelFactory: EnterCustomerDataViewModelFactory

    /**
     * Holds the view binding between onCreateViewInternal and onDestroyView and is null outside
     * that span, which is why later code reaches views through safe calls.
     */
    private var _binding: FragmentEnterCustomerDataBinding? = null

    /**
     * Kept so that the exact watchers returned by doAfterTextChanged can be removed in
     * removeListeners.
     */
    private var _emailOrPhoneNumberTextInputEditTextWatcher: TextWatcher? = null
    private var _fioOrOrganizationTextInputEditTextWatcher: TextWatcher? = null

    override val viewModel: EnterCustomerDataViewModel by viewModels(factoryProducer = ::viewModelFactory)

    override fun getTheme(): Int = R.style.NewBottomSheetDialogTheme

    override fun injectDependencies(appComponent: CoreAppComponent) {
        openSaleLiteComponent?.inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): ConstraintLayout {
        // With attachToParent false, the container only supplies layout params, and the root is
        // returned for the caller to attach.
        _binding = FragmentEnterCustomerDataBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        // removeListeners runs first because it reads _binding, which is cleared on the next line.
        removeListeners()
        _binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back presses go to goBackCommand instead of dismissing here, and true is returned for
        // every press.
        viewModel.goBackCommand.execute(Unit)
        return true
    }

    private fun initView() {
        // Stretching the root to the screen height, together with the expanded, non-draggable,
        // non-hideable behavior below, keeps the sheet fully open so the user cannot collapse or
        // swipe it away.
        _binding?.root?.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = getScreenHeight()
        }

        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.apply {
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
                isFitToContents = true
                isDraggable = false
                isHideable = false
            }

        // Titles are listed in ContactType declaration order, so an item's position equals its
        // enum ordinal. Both the click position sent to updateContactTypeCommand and the ordinal
        // lookup in initObservers rely on this.
        val contactTypeTitleArray = ContactType.values()
            .map(ContactType::titleResId)
            .map(::getString)
            .toTypedArray()

        _binding
            ?.contactTypeTextAutoCompleteTextView
            ?.setSimpleItems(contactTypeTitleArray)
    }

    private fun initListeners() {
        _binding?.apply {
            closeButton.setOnClickListener {
                hideKeyboard()
                viewModel.goBackCommand.execute(Unit)
            }
            saveMaterialButton.setOnClickListener {
                hideKeyboard()
                viewModel.saveCommand.execute()
            }
            contactTypeTextAutoCompleteTextView.setOnItemClickListener { _, _, position, _ ->
                hideKeyboard()
                viewModel.updateContactTypeCommand.execute(position)
            }

            // Each text change is forwarded as a string, and a null Editable is skipped.
            _emailOrPhoneNumberTextInputEditTextWatcher =
                emailOrPhoneNumberTextInputEditText.doAfterTextChanged { text ->
                    text?.toString()?.also(viewModel.updateEmailOrPhoneNumberCommand::execute)
                }
            _fioOrOrganizationTextInputEditTextWatcher =
                fioOrOrganizationTextInputEditText.doAfterTextChanged { text ->
                    text?.toString()?.also(viewModel.updateFioOrOrganizationCommand::execute)
                }
        }

        viewModel.closeInteractionRequest.setOnRequestListener {
            hideKeyboard()
            // dismissAllowingStateLoss lets the close go through even after the fragment state has
            // been saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the view lifecycle is below STARTED and
            // resumes it when the view returns, so updates are not applied to a stopped view.
            viewModel.uiModel
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { uiModel ->
                    _binding?.apply {
                        // Refills the dropdown only when it has no items, so later emissions do
                        // not replace the adapter.
                        if (contactTypeTextAutoCompleteTextView.adapter.isEmpty) {
                            val contactTypeTitleArray = uiModel.availableContactTypeTitles
                                .map(::getString)
                                .toTypedArray()
                            contactTypeTextAutoCompleteTextView.setSimpleItems(contactTypeTitleArray)
                        }
                        // Reads the title at the enum ordinal; for example, a contact type with
                        // ordinal 1 selects the second item. setText with filter false fills the
                        // field without opening a filtered dropdown, and it is skipped when the
                        // text already matches.
                        val selectedTitle = contactTypeTextAutoCompleteTextView.adapter.getItem(
                            uiModel.contactType.ordinal
                        ).toString()
                        if (contactTypeTextAutoCompleteTextView.text?.toString() != selectedTitle) {
                            contactTypeTextAutoCompleteTextView.setText(selectedTitle, false)
                        }

                        // The hint shows the current contact type's title, and the error and
                        // prefix are cleared whenever the model gives null for them.
                        emailOrPhoneNumberTextInputLayout.hint =
                            getString(uiModel.contactType.titleResId)
                        emailOrPhoneNumberTextInputLayout.error =
                            uiModel.activeContactTypeErrorResId?.let(::getString)

                        emailOrPhoneNumberTextInputLayout.prefixText =
                            uiModel.phoneOrEmailPrefix?.let(::getString)

                        val activeEmailOrPhoneNumber = emailOrPhoneNumberTextInputEditText.text
                            ?.toString()
                        // setText fires the watcher, which sends the same text back through
                        // updateEmailOrPhoneNumberCommand and causes another emission. Writing
                        // only when the text differs stops that echo from repeating and leaves the
                        // cursor alone while the user types.
                        if (uiModel.activeContact != activeEmailOrPhoneNumber) {
                            emailOrPhoneNumberTextInputLayout.updateWithoutHintAnimation {
                                emailOrPhoneNumberTextInputEditText.setText(
                                    /* text = */ uiModel.activeContact,
                                    /* type = */ TextView.BufferType.NORMAL,
                                )
                            }
                        }

                        val fioOrOrganization = fioOrOrganizationTextInputEditText.text
                            ?.toString()
                        if (uiModel.fioOrOrganization != fioOrOrganization) {
                            fioOrOrganizationTextInputLayout.updateWithoutHintAnimation {
                                fioOrOrganizationTextInputEditText.setText(
                                    /* text = */ uiModel.fioOrOrganization,
                                    /* type = */ TextView.BufferType.NORMAL,
                                )
                            }
                        }
                    }
                }
        }

        // The save button's enabled state follows canExecute, observed against the view lifecycle
        // so observation ends with the view.
        viewModel.saveCommand.canExecute.observe(viewLifecycleOwner) { canExecute ->
            _binding?.saveMaterialButton?.isEnabled = canExecute
        }
    }

    /**
     * Clears every listener set in initListeners, including the view model's close listener, so
     * neither the destroyed views nor this fragment get called back.
     */
    private fun removeListeners() {
        _binding?.apply {
            closeButton.setOnClickListener(null)
            saveMaterialButton.setOnClickListener(null)
            contactTypeTextAutoCompleteTextView.setOnItemClickListener(null)
            _emailOrPhoneNumberTextInputEditTextWatcher?.also(
                emailOrPhoneNumberTextInputEditText::removeTextChangedListener
            )
            _fioOrOrganizationTextInputEditTextWatcher?.also(
                fioOrOrganizationTextInputEditText::removeTextChangedListener
            )
        }
        viewModel.closeInteractionRequest.removeOnRequestListener()
    }

    private fun hideKeyboard() {
        // Does nothing when the fragment has no context or the binding is already gone.
        val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            as? InputMethodManager
        if (inputMethodManager != null) {
            _binding?.root?.let { root ->
                inputMethodManager.hideSoftInputFromWindow(root.windowToken, 2)
            }
        }
    }

    /**
     * Hint animation is turned off only during a programmatic update so the floating hint jumps
     * straight into place. Afterwards it is set back to enabled whatever its earlier value was.
     */
    private fun TextInputLayout.updateWithoutHintAnimation(update: () -> Unit) {
        isHintAnimationEnabled = false
        update()
        isHintAnimationEnabled = true
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            tag: String? = null,
        ): MvvmBaseBottomSheetDialogFragment {
            // Creates and shows a new sheet and returns the same instance that was passed to show.
            val dialog = EnterCustomerDataFragment()
            dialog.show(fragmentManager, tag)
            return dialog
        }
    }
}
