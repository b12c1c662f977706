/*
 * A PIN-entry sign-in screen, marked deprecated, that turns keypad taps into view model commands
 * and redraws itself from the view model's state. Dependencies come from a sign-in Dagger
 * component, which is built on an API-operations component that is created on each injection. The
 * layout is inflated with data binding tied to the view model. A wrong PIN plays an error
 * animation, pauses, then resets the code. A skip-PIN dialog is tracked as a child fragment, so a
 * new request replaces the old dialog rather than stacking on it.
 */
package ru.melnenia.features.signin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.customview.DigitalKeyboardView.KeyType
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.signin.databinding.FragmentSignInBinding
import ru.melnenia.libraries.api.operations.di.DaggerLifePosApiOperationsComponent

@Deprecated("В скором времени будет удалено. Используйте SignInFragmentNew.")
internal class SignInFragment :
    MvvmBaseFragment<SignInFeature.Coordinator>(),
    SignInViewModelProvider {

    private lateinit var _binding: FragmentSignInBinding
    /**
     * Null when no skip dialog is known. After recreation it is refilled in onViewCreated.
     */
    private var _skipPincodeFragment: SkipPincodeFragment? = null

    @Inject
    override lateinit var viewModelFactory: SignInViewModelFactory

    /**
     * The factory is read lazily, so it must already be injected when viewModel is first accessed,
     * for example in onCreateViewInternal.
     */
    override val viewModel: SignInViewModel by viewModels { viewModelFactory }

    override val provideCoordinator: SignInFeature.Coordinator
        get() {
            // A nested fragment asks its parent for the coordinator, and a top-level one asks the
            // activity. The cast throws if that host does not implement ICoordinatorProvider.
            return if (parentFragment != null)
                (parentFragment as ICoordinatorProvider).getCoordinator(SignInFeature.Coordinator::class.java)
            else
                (activity as ICoordinatorProvider).getCoordinator(SignInFeature.Coordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The API-operations component takes the app component's context and configuration, and it
        // is then passed as a dependency of the sign-in component.
        val component = DaggerLifePosApiOperationsComponent.builder()
            .context(appComponent.context())
            .configuration(appComponent.lifePosApiOperationsConfiguration())
            .build()
        DaggerSignInComponent.builder()
            .coreAppComponent(appComponent)
            .lifePosApiOperationsComponent(component)
            .build()
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog restored by the child fragment manager is picked up here, so the next show
        // request can dismiss it first.
        _skipPincodeFragment = childFragmentManager.fragments.filterIsInstance<SkipPincodeFragment>()
            .firstOrNull()
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        _binding.setViewModel(viewModel)
        // Binding to the view lifecycle stops bound values from updating after the view is
        // destroyed.
        _binding.setLifecycleOwner(viewLifecycleOwner)
        _binding.mainDigitalKeyboardView.setOnKeyListener(::onDigitalKeyboardKeyTapped)
        _binding.restorePincodeTextView.setOnClickListener(::onRestorePincodeTextViewClicked)
        viewModel.state.observe(viewLifecycleOwner, ::onViewModelStateChanged)
        viewModel.wrongPinNotificationRequest.setOnRequestListener {
            showSnackMessage(resources.getString(R.string.sign_in_wrong_pin_code), false)
        }
        viewModel.showSkipPincodeDialogRequest.setOnRequestListener {
            // The previous dialog is dismissed before a new one is shown, so only one is
            // referenced.
            _skipPincodeFragment?.dismiss()
            _skipPincodeFragment = SkipPincodeFragment.showDialog(childFragmentManager)
        }
        return _binding.root
    }

    private fun onRestorePincodeTextViewClicked(v: View) {
        viewModel.restorePincodeCommand.execute()
    }

    override fun onDestroyView() {
        // The listener calls into childFragmentManager, so it is detached before the view goes
        // away.
        viewModel.showSkipPincodeDialogRequest.removeOnRequestListener()
        super.onDestroyView()
    }

    private fun onDigitalKeyboardKeyTapped(keyType: KeyType, keyText: String) {
        when (keyType) {
            // The first character of the key text is sent, so a key labelled "7" appends '7'.
            KeyType.DIGIT -> viewModel.appendDigitCommand.execute(keyText[0])
            KeyType.BACKSPACE -> viewModel.deleteLastDigitCommand.execute()
            else -> {
            }
        }
    }

    private fun onViewModelStateChanged(state: SignInViewModel.States) {
        when (state) {
            SignInViewModel.States.DEFAULT -> {
                _binding.mainDigitalKeyboardView.visibility = View.VISIBLE
                _binding.mainProgressView.visibility = View.GONE
                // This resets the mask from the error look left by INVALID.
                _binding.hiddenCodeMaskView.isValid = true
            }
            SignInViewModel.States.INVALID -> {
                // The keyboard stays disabled through the animation and the pause, so no digits
                // arrive mid-reset.
                _binding.mainDigitalKeyboardView.isEnabled = false
                _binding.hiddenCodeMaskView.isValid = false
                _binding.hiddenCodeMaskView.playCodeIsIncorrectAnimation {
                    // After a short pause, clear the entered code and unlock the keyboard
                    lifecycleScope.launch {
                        // The code waits 600 ms after the animation ends. It runs in the
                        // fragment's lifecycleScope, so it is cancelled if the fragment is
                        // destroyed.
                        delay(600)
                        viewModel.resetCommand.execute()
                        _binding.mainDigitalKeyboardView.isEnabled = true
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * This returns the same view model instance to callers through SignInViewModelProvider.
     */
    override fun getSignInViewModel(): SignInViewModel {
        return viewModel
    }
}
