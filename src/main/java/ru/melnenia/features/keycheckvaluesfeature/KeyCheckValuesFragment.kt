/*
 * Hosts the key check values screen. It inflates a data-bound layout, attaches the view model
 * built by the injected factory, and turns the view model's error requests into failure snackbars.
 * viewModelFactory must be injected before viewModel is first read, because the viewModels
 * delegate reads the factory lazily when the view model is first created.
 */
package ru.melnenia.features.keycheckvaluesfeature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.keycheckvaluesfeature.KeyCheckValuesViewModel.KeyCheckValuesError
import ru.melnenia.features.keycheckvaluesfeature.databinding.FragmentKeyCheckValuesBinding

class KeyCheckValuesFragment : MvvmBaseFragment<KeyCheckValuesFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: KeyCheckValuesViewModelFactory

    private var _bindingRef: FragmentKeyCheckValuesBinding? = null

    override val viewModel: KeyCheckValuesViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Resolved on every access. The parent fragment, or the activity if there is no parent, must
     * implement ICoordinatorProvider, or the cast throws ClassCastException.
     */
    override val provideCoordinator: KeyCheckValuesFeature.Coordinator
        get() = (if (parentFragment != null) parentFragment as ICoordinatorProvider
        else activity as ICoordinatorProvider
    ).getCoordinator(KeyCheckValuesFeature.Coordinator::class.java)

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerKeyCheckValuesComponent.factory().create(appComponent).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentKeyCheckValuesBinding>(
            inflater,
            R.layout.fragment_key_check_values,
            container,
            false,
        ).apply {
            // Tying the binding to the view lifecycle lets the layout observe view-model LiveData
            // only while this view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@KeyCheckValuesFragment.viewModel
        }
            // Registered on every view creation, so each newly created view wires the listener
            // again.
            viewModel.errorNotificationRequest.setOnRequestListener(::onErrorNotificationRequest)
        _bindingRef = binding
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment instance lives on.
        _bindingRef = null
        super.onDestroyView()
    }

    /**
     * KeyCheckValuesError has a single subclass, so the when has one branch. The exception message
     * is inserted into the string and may be null.
     */
    internal fun onErrorNotificationRequest(error: KeyCheckValuesError) {
        when (error) {
            is KeyCheckValuesError.ErrorGetCheckValues -> {
              val message =   resources.getString(
                    R.string.key_check_values_error_get_check_values, error.throwable.message
                )
               showSnackMessage(message, isSuccess = false)
            }
        }
    }
}
