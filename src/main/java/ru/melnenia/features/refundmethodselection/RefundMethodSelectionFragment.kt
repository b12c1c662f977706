/*
 * Hosts the refund method selection screen. Dagger injection uses the GUIDs stored in the
 * fragment's arguments. The view model comes from the injected factory. When the view is created,
 * the fragment inflates the layout, runs the view model's init command, observes errors and wires
 * the back button.
 */
package ru.melnenia.features.refundmethodselection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.refundmethodselection.databinding.FragmentRefundMethodSelectionBinding

class RefundMethodSelectionFragment : MvvmBaseFragment<RefundMethodSelectionFeature.Coordinator>() {
 
    @Inject
    override lateinit var viewModelFactory: RefundMethodSelectionViewModelFactory
    
    /**
     * The first access reads the lateinit viewModelFactory, so it throws if it happens before
     * injectDependencies has run.
     */
    override val viewModel: RefundMethodSelectionViewModel by viewModels { viewModelFactory }
    
    // region :: ВНУТРЕННЕЕ СОСТОЯНИЕ
    private var _binding: FragmentRefundMethodSelectionBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateViewInternal assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)
    //endregion
    
    // region :: ПРОВАЙДЕРЫ ЗАВИСИМОСТЕЙ
    override val provideCoordinator: RefundMethodSelectionFeature.Coordinator
        get() {
            // Prefers the parent fragment as coordinator provider and falls back to the activity.
            // A host that does not implement ICoordinatorProvider makes the cast throw.
            return (if (parentFragment != null) parentFragment as ICoordinatorProvider else activity as ICoordinatorProvider)
            .getCoordinator(RefundMethodSelectionFeature.Coordinator::class.java)
        }
    
    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Both GUIDs must be in the arguments, as newInstance puts them there. A fragment created
        // any other way fails here because requireNotNull throws IllegalArgumentException.
        DaggerRefundMethodSelectionComponent.factory()
            .create(appComponent, RefundMethodSelectionModule(
            sessionGuid = requireNotNull(arguments?.getString(KEY_SESSION_GUID)),
            saleGuid = requireNotNull(arguments?.getString(KEY_SALE_GUID))
        ))
            .inject(this)
    }
    //endregion
    
    // region :: ОБРАБОТКА СОБЫТИЙ ЗАПУСКА / ОСТАНОВКИ ФРАГМЕНТА
    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRefundMethodSelectionBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the init command runs again whenever the view is
        // recreated while the view model survives.
        viewModel.initCommand.execute()
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupListeners()
    }
 //endregion
    
    // region :: РЕГИСТРАЦИЯ ОБРАБОТЧИКОВ СОБЫТИЙ
    private fun setupObservers() {
        // Each error message hides the progress view and shows the error group. The observer is
        // tied to the view lifecycle, so it stops when the view is destroyed.
        viewModel.errorMsg.observe(viewLifecycleOwner, { errorMsg ->
            binding.errorMessageTextView.text = errorMsg
            binding.progressNewProgressView.visible(false)
            binding.errorGroup.visible(true)
        })
    }
    
    private fun setupListeners() {
        binding.backButton.setOnClickListener {
            viewModel.goBackCommand.execute()
        }
    }
    //endregion
    
    // region :: API
    companion object {

        private const val KEY_SESSION_GUID = "key_session_guid"
        private const val KEY_SALE_GUID = "key_sale_guid"
        
        fun newInstance(sessionGuid: String, saleGuid: String): Fragment {
            return RefundMethodSelectionFragment().apply {
                arguments = bundleOf(
                    KEY_SESSION_GUID to sessionGuid,
                    KEY_SALE_GUID to saleGuid
                )
            }
        }
    }
    
}
//endregion
