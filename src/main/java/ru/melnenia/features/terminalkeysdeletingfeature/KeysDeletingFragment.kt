/*
 * Fragment for the keys-deleting screen: it injects its view model factory through the Dagger
 * component, binds the layout to the view model and turns the view model's success and error
 * requests into snack messages. The coordinator it exposes comes from the parent fragment if there
 * is one, otherwise from the activity. Listeners registered when the view is created are removed
 * when the view is destroyed, so they exist only while a view does.
 */
package ru.melnenia.features.terminalkeysdeletingfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.hideKeyboard
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.terminalkeysdeletingfeature.databinding.FragmentKeysDeletingBinding

class KeysDeletingFragment :
    MvvmBaseFragment<KeysDeletingFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: KeyDeletingViewModelFactory

    override val viewModel: KeysDeletingViewModel by viewModels { viewModelFactory }

    private var _bindingRef: FragmentKeysDeletingBinding? = null

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerKeysDeletingComponent.factory().create(appComponent).inject(this)
    }

    /**
     * The parent fragment is preferred over the activity, and whichever one is used must implement
     * ICoordinatorProvider, otherwise the cast throws ClassCastException.
     */
    override val provideCoordinator: KeysDeletingFeature.Coordinator
        get() = if (parentFragment != null)
            (parentFragment as ICoordinatorProvider).getCoordinator(KeysDeletingFeature.Coordinator::class.java)
        else
            (activity as ICoordinatorProvider).getCoordinator(KeysDeletingFeature.Coordinator::class.java)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: FragmentKeysDeletingBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_keys_deleting,
                container,
                false
            )

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The text raised by the view model is formatted into the keys_delete_error string, so an
        // exception with no message is shown with an empty argument.
        viewModel.errorNotificationRequest.setOnRequestListener {
            showSnackMessage(
                resources.getString(R.string.keys_delete_error, it),
                false
            )
        }

        viewModel.successNotificationRequest.setOnRequestListener {
            showSnackMessage(
                resources.getString(R.string.keys_delete_success),
                true
            )
        }

        _bindingRef = binding
        return binding.root
    }

    /**
     * The view model lives as long as the fragment rather than its view, so the binding reference
     * and both request listeners are dropped here and set again by the next onCreateViewInternal.
     */
    override fun onDestroyView() {
        _bindingRef = null
        activity?.hideKeyboard()
        super.onDestroyView()
        removeListeners()
    }

    private fun removeListeners() {
        viewModel.successNotificationRequest.removeOnRequestListener()
        viewModel.errorNotificationRequest.removeOnRequestListener()
    }
}
