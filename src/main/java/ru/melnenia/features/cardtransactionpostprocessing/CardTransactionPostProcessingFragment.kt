/*
 * Hosts the post-processing screen. newInstance stores Params as JSON in the fragment arguments.
 * injectDependencies decodes them into a module, builds the Dagger component and injects
 * viewModelFactory. The view model is then created lazily from that factory, so injectDependencies
 * must run before viewModel is first read. The layout is inflated through its data binding class,
 * with the view lifecycle as owner.
 */
package ru.melnenia.features.cardtransactionpostprocessing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.cardtransactionpostprocessing.databinding.FragmentCardTransactionPostProcessingBinding
import javax.inject.Inject

internal class CardTransactionPostProcessingFragment : MvvmBaseFragment<CardTransactionPostProcessingFeature.Coordinator>() {

    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"

        fun newInstance(params: CardTransactionPostProcessingFeature.Params): CardTransactionPostProcessingFragment {
            return CardTransactionPostProcessingFragment().apply {
                // Arguments are restored when the fragment is recreated, so getParams can rebuild
                // the same Params later.
                arguments = bundleOf(PARAMS_KEY to params.toJSON())
            }
        }
    }

    @Inject
    override lateinit var viewModelFactory: CardTransactionPostProcessingViewModelFactory

    /**
     * The factory lambda runs on first access. Reading viewModel before injection throws, because
     * the lateinit factory is still unset.
     */
    override val viewModel: CardTransactionPostProcessingViewModel by viewModels { viewModelFactory }

    /**
     * Evaluated on every read. A parent fragment is asked first if there is one, otherwise the
     * activity, and whichever it is must implement ICoordinatorProvider or the cast throws.
     */
    override val provideCoordinator: CardTransactionPostProcessingFeature.Coordinator get() =
        if (parentFragment != null) (parentFragment as ICoordinatorProvider).getCoordinator(
            CardTransactionPostProcessingFeature.Coordinator::class.java
        )
        else (activity as ICoordinatorProvider).getCoordinator(
            CardTransactionPostProcessingFeature.Coordinator::class.java
        )

    private fun getParams(): CardTransactionPostProcessingFeature.Params {
        // requireArguments throws when no arguments were set, and requireNotNull throws when the
        // key is missing, so a fragment not made by newInstance fails here.
        val json = requireNotNull(requireArguments().getString(PARAMS_KEY, null))
        return GSONConverter.fromJSON(json, CardTransactionPostProcessingFeature.Params::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // Builds a new component on every call. The module passes the decoded Params into the
        // graph.
        DaggerCardTransactionPostProcessingComponent.factory()
            .create(appComponent, CardTransactionPostProcessingModule(getParams()))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentCardTransactionPostProcessingBinding.inflate(inflater, container, false)
        // Without a lifecycle owner the binding does not observe LiveData, so its views would not
        // follow the view model.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
