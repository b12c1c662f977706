/*
 * Drives a PIN-restore screen where digits are typed on an on-screen keyboard and a confirmation
 * code is then entered. Key taps and button clicks are forwarded to RestorePincodeViewModel as
 * command executions. The view model's state LiveData and its error listener come back as
 * visibility changes and a snackbar. The binding is inflated in onCreateViewInternal, wired by
 * initObservers in onViewCreated and cleared in onDestroy. Every handler runs inside
 * _binding?.apply, so it does nothing once the binding is null.
 */
package ru.melnenia.features.restorepincode

import android.os.Bundle
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.api.client.models.ApiError
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.restorepincode.databinding.FragmentRestorePincodeBinding

class RestorePincodeFragment :
    MvvmBaseFragment<RestorePincodeFeature.Coordinator>() {

    /**
     * Filled by injectDependencies; the lazy viewModel delegate below reads it only on first
     * access, so the view model must not be touched before injection.
     */
    @Inject
    override lateinit var viewModelFactory: RestorePincodeViewModelFactory

    override val viewModel by viewModels<RestorePincodeViewModel> { viewModelFactory }

    /**
     * Non-null only from inflation until onDestroy; handlers null-check it instead of asserting.
     */
    private var _binding: FragmentRestorePincodeBinding? = null

    /**
     * A nested fragment asks its parent for the coordinator, otherwise the hosting activity; the
     * unchecked cast throws ClassCastException if that host does not implement
     * ICoordinatorProvider.
     */
    override val provideCoordinator: RestorePincodeFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(RestorePincodeFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(RestorePincodeFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {

        // Builds the feature's Dagger component on top of the core component and injects this
        // fragment's fields, including viewModelFactory.
        DaggerRestorePincodeComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentRestorePincodeBinding.inflate(inflater, container, false)
        // The assertion holds because the binding was assigned on the line above.
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring needs the inflated binding, so it runs here rather than in onCreate.
        initObservers()
        _binding?.apply { disableEditTextEditing(phoneNumberEditText) }
    }

    /**
     * The soft-input mode belongs to the activity window, so it is reset here or the
     * hidden-keyboard mode set in disableEditTextEditing would outlive this screen.
     */
    override fun onDestroy() {

        //очистка привязок
        _binding = null

        //сброс режима экранной клавиатуры
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)

        super.onDestroyView()
    }

    private fun initObservers() {

        _binding?.apply {

            // Gives the layout's binding expressions the view model and ties their LiveData
            // observation to the view lifecycle, not the fragment's.
            setViewModel(this@RestorePincodeFragment.viewModel);
            setLifecycleOwner(viewLifecycleOwner)

            mainDigitalKeyboardView.setOnKeyListener(::onDigitalKeyboardKeyTapped);
            continueMaterialButton.setOnClickListener(::onButtonContinuePressed)
            receiveAgainTextView.setOnClickListener(::onReceiveAgainTextViewPressed)
            authorizeMaterialButton.setOnClickListener(::onAuthorizeMaterialButton)
            enterAccountTextView.setOnClickListener(::onEnterAccountTextViewPressed)
            emailOrPhoneNumberTextInputLayout.onButtonClearClickListener = View.OnClickListener { onButtonClearClickListener() };

            // Observing with viewLifecycleOwner stops state updates when the view is destroyed,
            // before _binding is cleared.
            this@RestorePincodeFragment.viewModel.state.observe(viewLifecycleOwner, ::onViewModelStateChanged)
            // Errors arrive through a listener rather than LiveData, so each request is shown once
            // and is not replayed.
            this@RestorePincodeFragment.viewModel.unsuccessfulNotificationRequest.setOnRequestListener(::onViewModelNotificationRequested)
        }
    }

    //ввод только с цифровой клавиатуры: системная клавиатура и меню выделения отключены
    private fun disableEditTextEditing(editText: EditText) {

        // Paired with the reset in onDestroy.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        editText.showSoftInputOnFocus = false
        // Returning false from onCreateActionMode suppresses the selection menu, so copy and paste
        // cannot bypass the digit keyboard.
        editText.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    /**
     * Each branch changes only some views; the rest keep what earlier states set. For example,
     * WAITING_FOR_CONFIRMATION_CODE then PIN_CODE_RECEIVE_AGAIN leaves hiddenCodeMaskView visible
     * while the timer hides.
     */
    private fun onViewModelStateChanged(state: RestorePincodeViewModel.States) {

        _binding?.apply {

            when (state) {

                // isValid is reset to true so an error look left by INVALID is cleared when input
                // starts again.
                RestorePincodeViewModel.States.ENTERING_PHONE_NUMBER -> {

                    mainDigitalKeyboardView.visibility = View.VISIBLE;
                    mainProgressView.visibility = View.GONE;
                    phoneNumberEditText.requestFocus()
                    hiddenCodeMaskView.isValid = true
                }
                RestorePincodeViewModel.States.WAITING_FOR_CONFIRMATION_CODE -> {
                    emailOrPhoneNumberTextInputLayout.visibility = View.GONE
                    continueMaterialButton.visibility = View.GONE
                    timerLinearLayoutCompat.visibility = View.VISIBLE
                    hiddenCodeMaskView.visibility = View.VISIBLE
                    mainDigitalKeyboardView.visibility = View.VISIBLE
                    mainProgressView.visibility = View.GONE
                    sendAgainTextView.visibility = View.VISIBLE
                    timerTextView.visibility = View.VISIBLE
                    restorePincodeHintTextView.visibility = View.GONE
                    confimationHintTextView.visibility = View.VISIBLE
                    receiveAgainTextView.visibility = View.GONE
                    hiddenCodeMaskView.isValid = true
                }
                RestorePincodeViewModel.States.PIN_CODE_SENT -> {
                    pincodeRecalledLinearLayoutCompat.visibility = View.GONE
                    pincodeIsSendAccountTextView.visibility = View.VISIBLE
                    authorizeMaterialButton.visibility = View.VISIBLE
                    timerLinearLayoutCompat.visibility = View.GONE
                    hiddenCodeMaskView.visibility = View.GONE
                    confimationHintTextView.visibility = View.GONE
                    hiddenCodeMaskView.isValid = true
                    mainProgressView.visibility = View.GONE
                    mainDigitalKeyboardView.visibility = View.GONE
                }
                RestorePincodeViewModel.States.PIN_CODE_RECEIVE_AGAIN -> {
                    sendAgainTextView.visibility = View.GONE
                    timerTextView.visibility = View.GONE
                    receiveAgainTextView.visibility = View.VISIBLE
                    mainDigitalKeyboardView.visibility = View.VISIBLE
                    mainProgressView.visibility = View.GONE
                }
                // The keyboard is swapped for the progress view, so no digits can be typed while
                // the check runs.
                RestorePincodeViewModel.States.VALIDATION -> {
                    mainDigitalKeyboardView.visibility = View.GONE;
                    mainProgressView.visibility = View.VISIBLE
                }
                // The keyboard stays hidden from VALIDATION; this branch changes only the code
                // mask.
                RestorePincodeViewModel.States.INVALID -> {
                    hiddenCodeMaskView.isValid = false
                    //после анимации ошибки с паузой очищаем введённый код
                    hiddenCodeMaskView.playCodeIsIncorrectAnimation {
                        // The fragment's lifecycleScope cancels the 600 ms delay and the clear
                        // command if the fragment is destroyed first.
                        lifecycleScope.launch {
                            delay(600)
                            this@RestorePincodeFragment.viewModel.clearConfirmationCodeCommand.execute()
                        }
                    }
                }
            }
        }
    }

    private fun onViewModelNotificationRequested(error: ApiError?) {

        _binding?.apply {

            // A null error and an error without a message both fall back to the generic string.
            var message = error?.message

            if (message == null)
                message = resources.getString(R.string.common_unknown_error_message)

            this@RestorePincodeFragment.showSnackMessage(message, false)
        }
    }

    /**
     * Only DIGIT and BACKSPACE reach the view model; every other key type is ignored.
     */
    private fun onDigitalKeyboardKeyTapped(type: DigitalKeyboardView.KeyType, digit: String) {

        _binding?.apply {

            when (type) {
                // Only the first character of the digit string is forwarded.
                DigitalKeyboardView.KeyType.DIGIT -> this@RestorePincodeFragment.viewModel.appendDigitCommand.execute(
                    digit[0]
                )
                DigitalKeyboardView.KeyType.BACKSPACE -> this@RestorePincodeFragment.viewModel.deleteLastDigitCommand.execute()
                else -> {}
            }
        }
    }

    /**
     * This and the following click handlers each map one tap to one view-model command with no
     * arguments; the clicked view is not read.
     */
    private fun onButtonContinuePressed(v: View) {

        _binding?.apply {

            this@RestorePincodeFragment.viewModel.continueCommand.execute()
        }
    }

    /**
     * Asks the view model for a new confirmation code.
     */
    private fun onReceiveAgainTextViewPressed(v: View) {

        _binding?.apply {

            this@RestorePincodeFragment.viewModel.requestNewCodeCommand.execute()
        }
    }

    /**
     * Runs the view model's completeCommand.
     */
    private fun onAuthorizeMaterialButton(v: View) {

        _binding?.apply {

            this@RestorePincodeFragment.viewModel.completeCommand.execute()
        }
    }

    /**
     * Runs the view model's goBackCommand.
     */
    private fun onEnterAccountTextViewPressed(v: View) {

        _binding?.apply {

            this@RestorePincodeFragment.viewModel.goBackCommand.execute()
        }
    }

    /**
     * Wired to the clear button of the input layout rather than the EditText, so clearing goes
     * through the view model.
     */
    private fun onButtonClearClickListener() {

        _binding?.apply {
            this@RestorePincodeFragment.viewModel.buttonClearPressedCommand.execute()
        }
    }

}
