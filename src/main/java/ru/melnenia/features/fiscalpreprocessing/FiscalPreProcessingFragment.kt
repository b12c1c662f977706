/*
 * Hosts the pre-processing screen. newInstance packs the session guid, sale guid and optional
 * correction flag into the arguments. injectDependencies reads them back into a Dagger component
 * built for this fragment, which injects the view model factory. The view model is then built
 * lazily through that factory. On view creation the layout is inflated and the view model's init
 * command runs, with no binding of views here.
 */
package ru.melnenia.features.fiscalpreprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.fiscalpreprocessing.FiscalPreProcessingFeature.Coordinator
import ru.melnenia.features.fiscalpreprocessing.databinding.FragmentFiscalPreProcessingBinding

class FiscalPreProcessingFragment : MvvmBaseFragment<Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: FiscalPreProcessingViewModelFactory

    /**
     * Lazy, so the factory is only read on first use of viewModel; reading it before injection
     * sets the lateinit field throws UninitializedPropertyAccessException.
     */
    private val viewModelDelegate = createViewModelLazy(
        FiscalPreProcessingViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    override val viewModel by viewModelDelegate

    @Suppress("UNCHECKED_CAST")
    override val provideCoordinator: Coordinator get() {
        return (
            parentFragment?.let { it as ICoordinatorProvider }
                ?: activity as ICoordinatorProvider
            ).getCoordinator(Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // A missing session or sale guid makes requireNotNull throw, while a missing or
        // non-Boolean correction entry becomes null.
        DaggerFiscalPreProcessingComponent.factory()
            .create(
                appComponent,
                FiscalPreProcessingModule(
                    sessionGuid = requireNotNull(arguments?.getString(KEY_SESSION_GUID)),
                    saleGuid = requireNotNull(arguments?.getString(KEY_SALE_GUID)),
                    asCorrection = arguments?.get(KEY_AS_CORRECTION) as? Boolean
                )
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentFiscalPreProcessingBinding.inflate(inflater, container, false)
        // Each call runs the init command again, so recreating the view repeats the
        // initialisation.
        viewModel.initCommand.execute()
        return binding.root
    }

    companion object {
        private const val KEY_SESSION_GUID = "key_session_guid"
        private const val KEY_SALE_GUID = "key_sale_guid"
        private const val KEY_AS_CORRECTION = "key_as_correction"

        /**
         * The values live in the arguments Bundle, so they come back when the system recreates the
         * fragment; a null asCorrection is stored as a null entry.
         */
        fun newInstance(sessionGuid: String, saleGuid: String, asCorrection: Boolean?): Fragment {
            return FiscalPreProcessingFragment().apply {
                arguments = bundleOf(
                    KEY_SESSION_GUID to sessionGuid,
                    KEY_SALE_GUID to saleGuid,
                    KEY_AS_CORRECTION to asCorrection
                )
            }
        }
    }
}
