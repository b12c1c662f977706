/*
 * Runs the screen where the user enters a payment amount on an on-screen digit keyboard, types a
 * comment, and moves on to payment or customer data. Clicks, key presses and comment edits are
 * forwarded to EnterPaymentAmountViewModel commands, and the view model's amount, comment,
 * customer-data flag and pay availability are mirrored back into the binding. Listeners are
 * attached in onViewCreated and detached in onDestroyView before the binding is dropped. While the
 * soft keyboard is open, the digit keyboard and pay button are hidden, and a tap on the root
 * closes the keyboard.
 */
package ru.melnenia.features.opensalelite.enterpaymentamount

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.extentions.applyVerticalInsets
import ru.melnenia.coreui.extentions.doOnApplyWindowInsets
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.opensalelite.OpenSaleLiteCompletionDialog
import ru.melnenia.features.opensalelite.R
import ru.melnenia.features.opensalelite.databinding.FragmentEnterPaymentAmountBinding
import ru.melnenia.features.opensalelite.utils.EmptyCoordinator
import ru.melnenia.features.opensalelite.utils.openSaleLiteComponent

class EnterPaymentAmountFragment : MvvmBaseFragment<EmptyCoordinator>() {

    /**
     * Set in onCreateViewInternal and cleared in onDestroyView, so every access goes through safe
     * calls and callbacks arriving after the view is gone do nothing.
     */
    private var _binding: FragmentEnterPaymentAmountBinding? = null

    /**
     * Kept so removeListeners can detach the same watcher instance.
     */
    private var _commentTextWatcher: TextWatcher? = null

    @Inject
    override lateinit var viewModelFactory: EnterPaymentAmountViewModelFactory

    /**
     * Reading viewModel first reads the lateinit viewModelFactory, so it requires
     * injectDependencies to have filled it.
     */
    override val viewModel: EnterPaymentAmountViewModel by viewModels(
        factoryProducer = ::viewModelFactory
    )

    override val provideCoordinator: EmptyCoordinator = EmptyCoordinator

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // When openSaleLiteComponent is null, nothing is injected and viewModelFactory stays
        // unset.
        openSaleLiteComponent?.inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        return FragmentEnterPaymentAmountBinding.inflate(inflater, container, false).also { _binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    override fun onDestroyView() {
        removeListeners()
        _binding = null
        super.onDestroyView()
    }

    private fun initListeners() {
        _binding?.apply {
            goToEditCustomerDataButton.setOnClickListener {
                // Hiding the keyboard also clears focus, so the focus listener below sends
                // commentEditingDoneCommand before navigation.
                hideKeyboardForCommentEditText(null)
                viewModel.goToEnterCustomerDataCommand.execute()
            }
            goToPayButton.setOnClickListener(viewModel.acceptPaymentCommand::execute)
            closeButton.setOnClickListener {
                hideKeyboardForCommentEditText(null)
                viewModel.goBackCommand.execute()
            }
            commentLinearLayout.setOnClickListener {
                _binding?.commentAppCompatEditText?.let { showSoftKeyboardFor(it) }
            }
            // Losing focus, including through clearFocus in hideKeyboardForCommentEditText, marks
            // the end of comment editing.
            commentAppCompatEditText.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus.not()) {
                    viewModel.commentEditingDoneCommand.execute()
                }
            }
            amountNewDigitalKeyboardView.setOnKeyboardKeyClickListener(viewModel.keyboardKeyCommand::execute)
            _commentTextWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(text: Editable?) {
                    // Every change is sent, including changes made by setText in the comment
                    // observer, so that observer must filter echoes.
                    text?.toString()?.let { viewModel.commentChangedCommand.execute(it) }
                }
            }.also(commentAppCompatEditText::addTextChangedListener)
            root.applyVerticalInsets()
            // Each insets pass reruns hideControlsOnKeyboardShown, so the controls follow the IME
            // as it opens and closes.
            amountNewDigitalKeyboardView.doOnApplyWindowInsets(::hideControlsOnKeyboardShown)
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            launch {
                // flowWithLifecycle collects only while the view lifecycle is at least STARTED and
                // restarts collection on return.
                viewModel.amount.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
                    _binding?.amountTextView?.text = it
                }
            }
            launch {
                // Without this filter, setText would fire afterTextChanged, the view model would
                // emit the same text back, and typing would keep resetting the field and its
                // cursor.
                viewModel.comment.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .flowOn(Dispatchers.Main.immediate)
                    // Пропускаем значение, совпадающее с текущим текстом поля
                    .filterNot { it == _binding?.commentAppCompatEditText?.text?.toString() }
                    .collect {
                        _binding?.commentAppCompatEditText?.setText(it)
                    }
            }
            launch {
                // The button gets a filled person icon when customer data exists and an outline
                // icon otherwise.
                viewModel.customerDataExists.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { isFull ->
                        _binding?.goToEditCustomerDataButton?.let { button ->
                            val icon = ResourcesCompat.getDrawable(
                                button.resources,
                                if (isFull) R.drawable.ic_person_fill_24dp else R.drawable.ic_person_24dp,
                                button.context.theme
                            )
                            button.icon = icon
                        }
                    }
            }
        }
        // The pay button stays disabled whenever the accept command reports it cannot run.
        viewModel.acceptPaymentCommand.canExecute.observe(viewLifecycleOwner) {
            _binding?.goToPayButton?.isEnabled = it
        }
        viewModel.showCompletionDialogRequest.setOnRequestListener {
            showCompletionDialog()
        }
    }

    private fun removeListeners() {
        _binding?.apply {
            goToEditCustomerDataButton.setOnClickListener(null)
            goToPayButton.setOnClickListener(null)
            closeButton.setOnClickListener(null)
            commentLinearLayout.setOnClickListener(null)
            // The root listener is installed by hideControlsOnKeyboardShown, so it is cleared here
            // as well.
            root.setOnClickListener(null)
            commentAppCompatEditText.setOnFocusChangeListener(null)
            amountNewDigitalKeyboardView.setOnKeyboardKeyClickListener(null)
            _commentTextWatcher?.let { commentAppCompatEditText.removeTextChangedListener(it) }
        }
    }


    /**
     * Both dialog choices go straight to view model commands: one saves, the other deletes, then
     * each completes.
     */
    private fun showCompletionDialog(): AlertDialog =
        OpenSaleLiteCompletionDialog.show(
            requireContext(),
            viewModel.saveAndCompleteCommand::execute,
            viewModel.deleteAndCompleteCommand::execute
        )

    private fun hideControlsOnKeyboardShown(view: View, windowInsets: WindowInsetsCompat, initialPadding: Rect): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.ime())
        // A bottom IME inset above zero means the keyboard is shown; for example, bottom 0 makes
        // the digit keyboard and pay button visible and removes the root tap listener.
        val isKeyboardVisible = insets.bottom > 0
        _binding?.apply {
            root.setOnClickListener(
                if (isKeyboardVisible) View.OnClickListener(::hideKeyboardForCommentEditText) else null
            )
            amountNewDigitalKeyboardView.isVisible = isKeyboardVisible.not()
            goToPayButton.isVisible = isKeyboardVisible.not()
        }
        // The insets are returned unchanged, so they are not consumed here.
        return windowInsets
    }

    /**
     * The View parameter lets this serve as the root's OnClickListener; direct callers pass null.
     */
    private fun hideKeyboardForCommentEditText(v: View?) {
        _binding?.commentAppCompatEditText?.apply {
            val imm: InputMethodManager? =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            // Clearing focus triggers the focus listener, which executes
            // commentEditingDoneCommand.
            clearFocus()
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all state comes from the view model.
         */
        fun newInstance(): Fragment = EnterPaymentAmountFragment()
    }
}
