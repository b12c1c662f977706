/*
 * Shows a digital keypad for entering a code and forwards each tap to the view model's commands.
 * It reflects the view model's state by swapping the keypad for a progress view during validation
 * and marking the code mask valid or invalid. Dagger injection supplies the factory that the view
 * model is lazily built from. The binding, key listener and both view model subscriptions are all
 * set up in onCreateViewInternal, so the state and notification callbacks rely on the binding
 * already existing.
 */
package ru.melnenia.features.activateworkplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import ru.melnenia.features.activateworkplace.databinding.FragmentActivateWorkplaceBinding

class ActivateWorkplaceFragment : MvvmBaseFragment<ActivateWorkplaceFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: ActivateWorkplaceViewModelFactory
    /**
     * The view model is created lazily on first access, so viewModelFactory must already be
     * injected by then.
     */
    override val viewModel: ActivateWorkplaceViewModel by viewModels { viewModelFactory }
    /**
     * The parent fragment is asked for the coordinator when one exists, otherwise the activity;
     * whichever is used must implement ICoordinatorProvider, or the cast throws.
     */
    override val provideCoordinator: ActivateWorkplaceFeature.Coordinator
        get() = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(ActivateWorkplaceFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(ActivateWorkplaceFeature.Coordinator::class.java)
        }

    private lateinit var _binding: FragmentActivateWorkplaceBinding

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerActivateWorkplaceComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentActivateWorkplaceBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner to the view's lifecycle makes bound LiveData in the layout
        // update only while the view exists.
        _binding.viewModel = viewModel
        _binding.lifecycleOwner = viewLifecycleOwner
        // Only DIGIT and BACKSPACE keys reach the view model; any other key type is ignored in
        // onDigitalKeyboardKeyTapped.
        _binding.mainDigitalKeyboardView.setOnKeyListener { keyType: DigitalKeyboardView.KeyType, keyText: String -> onDigitalKeyboardKeyTapped(keyType, keyText) }

        // Подписка на изменения состояния (статуса) VM
        viewModel.state.observe(viewLifecycleOwner) { state -> onViewModelStateChanged(state) }

        // Подписка на запрос уведомления/оповещения от VM
        viewModel.unsuccessfulNotificationRequest.setOnRequestListener { error -> onViewModelNotificationRequested(error) }

        return _binding.root
    }

    private fun onViewModelStateChanged(state: ActivateWorkplaceViewModel.States) {
        when (state) {
            // Returning to DEFAULT also clears the invalid mark left by a previous INVALID state.
            ActivateWorkplaceViewModel.States.DEFAULT -> {
                _binding.mainDigitalKeyboardView.visibility = View.VISIBLE
                _binding.mainProgressView.visibility = View.GONE
                _binding.hiddenCodeMaskView.isValid = true
            }
            ActivateWorkplaceViewModel.States.VALIDATION -> {
                _binding.mainDigitalKeyboardView.visibility = View.GONE
                _binding.mainProgressView.visibility = View.VISIBLE
            }
            ActivateWorkplaceViewModel.States.INVALID -> {
                _binding.hiddenCodeMaskView.isValid = false
                // After the error animation finishes, the entered code is reset 600 ms later;
                // launching in lifecycleScope cancels that pending reset if the fragment is
                // destroyed first.
                _binding.hiddenCodeMaskView.playCodeIsIncorrectAnimation {
                    // Сброс введённого кода после анимации ошибки
                    lifecycleScope.launch {
                        delay(600)
                        viewModel.resetCommand.execute()
                    }
                }
            }
            else -> {}
        }
    }

    private fun onViewModelNotificationRequested(error: ApiError?) {
        // The fallback text is used both when error is null and when its message is null.
        val message = error?.message ?: resources.getString(R.string.common_unknown_error_message)
        showSnackMessage(message, false)
    }

    private fun onDigitalKeyboardKeyTapped(keyType: DigitalKeyboardView.KeyType, keyText: String) {
        when (keyType) {
            // Only the first character of the key text is passed, so a digit key's text must be
            // non-empty.
            DigitalKeyboardView.KeyType.DIGIT -> viewModel.appendDigitCommand.execute(keyText[0])
            DigitalKeyboardView.KeyType.BACKSPACE -> viewModel.deleteLastDigitCommand.execute()
            else -> {}
        }
    }
}
