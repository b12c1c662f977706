/*
 * Shows the deferred-mode screen: Dagger injects the view-model factory, the layout is data-bound
 * to the view model, and the view model's error and success notification requests become snackbar
 * messages. Listeners are attached when the view is created and removed in onDestroyView.
 */
package ru.melnenia.features.terminaldeferredmode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.terminaldeferredmode.databinding.FragmentDeferredModeBinding

internal class DeferredModeFragment() :
    MvvmBaseFragment<DeferredModeFeature.Coordinator>() {

    /**
     * Set by injectDependencies; it must be set before viewModel is first read, because the lazy
     * delegate builds the view model from it.
     */
    @Inject
    override lateinit var viewModelFactory: DeferredModeViewModelFactory

    override val viewModel: DeferredModeViewModel by viewModels { viewModelFactory }

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: DeferredModeFeature.Coordinator
        get() {
            // Both casts are unchecked, so the host must implement ICoordinatorProvider and return
            // a Coordinator, or a ClassCastException is thrown.
            val coordinator: ICoordinator = if (parentFragment != null) {
                (parentFragment as ICoordinatorProvider).getCoordinator(DeferredModeFeature.Coordinator::class.java)
            } else {
                (activity as ICoordinatorProvider).getCoordinator(DeferredModeFeature.Coordinator::class.java)
            }
            return coordinator as DeferredModeFeature.Coordinator
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerDeferredModeComponent.factory().create(appComponent).inject(this)
    }

    /**
     * Holds the binding only while the view exists and is cleared in onDestroyView.
     */
    private var _bindingRef: FragmentDeferredModeBinding? = null

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentDeferredModeBinding>(
            inflater,
            R.layout.fragment_deferred_mode,
            container,
            false
        )
        // Binds the layout's observable data to the view lifecycle, so updates stop once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        viewModel.errorNotificationRequest.setOnRequestListener {
            // The listener's argument fills the keys_delete_error placeholder; the error path
            // passes false and the success path passes true.
            val message = resources.getString(R.string.keys_delete_error, it)
            showSnackMessage(message, false)
        }

        viewModel.successNotificationRequest.setOnRequestListener {
            val message = resources.getString(R.string.keys_delete_success)
            showSnackMessage(message, true)
        }

        _bindingRef = binding

        return binding.root
    }

    override fun onDestroyView() {
        _bindingRef = null
        activity?.hideKeyboard()
        super.onDestroyView()
        // Runs after the base teardown, so later requests from the view model no longer reach this
        // fragment's snackbar code.
        removeListeners()
    }

    private fun removeListeners() {
        viewModel.successNotificationRequest.removeOnRequestListener()
        viewModel.errorNotificationRequest.removeOnRequestListener()
    }
}
