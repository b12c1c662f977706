/*
 * Fragment that shows the loading or error state of the preparation step, with its parameters
 * passed through the arguments as JSON. newInstance stores the serialised Params.
 * injectDependencies reads them back and passes them to a new Dagger component, which sets the
 * view model factory before viewModel is first used. The layout observes the view model's state to
 * switch between the progress and error groups, and is also bound to the view model through data
 * binding.
 */
package ru.melnenia.features.cardprocessingpreparation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.cardprocessingpreparation.databinding.FragmentCardProcessingPreparationBinding
import javax.inject.Inject

internal class CardProcessingPreparationFragment : MvvmBaseFragment<CardProcessingPreparationFeature.Coordinator>() {

    companion object {
        private const val PARAMS_KEY = "PARAMS_KEY"

        fun newInstance(params: CardProcessingPreparationFeature.Params): CardProcessingPreparationFragment {
            return CardProcessingPreparationFragment().apply {
                // Arguments survive fragment recreation, so the params are parsed again from this
                // JSON each time injection runs, not kept in a field.
                arguments = bundleOf(PARAMS_KEY to params.toJSON())
            }
        }
    }

    @Inject
    override lateinit var viewModelFactory: CardProcessingPreparationViewModelFactory

    /**
     * Created lazily; reading it before injectDependencies has set viewModelFactory makes the
     * lateinit access throw.
     */
    override val viewModel: CardProcessingPreparationViewModel by viewModels { viewModelFactory }

    /**
     * Gets the coordinator from the parent fragment when this fragment is nested, otherwise from
     * the activity. Whichever one is used must implement ICoordinatorProvider, or the cast throws.
     */
    override val provideCoordinator: CardProcessingPreparationFeature.Coordinator get() =
        if (parentFragment != null) (parentFragment as ICoordinatorProvider).getCoordinator(
            CardProcessingPreparationFeature.Coordinator::class.java
        )
        else (activity as ICoordinatorProvider).getCoordinator(
            CardProcessingPreparationFeature.Coordinator::class.java
        )

    private fun getParams(): CardProcessingPreparationFeature.Params {
        // Throws if the fragment was not created through newInstance, because the arguments or the
        // key are then missing.
        val json = requireNotNull(requireArguments().getString(PARAMS_KEY, null))
        return GSONConverter.fromJSON(json, CardProcessingPreparationFeature.Params::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerCardProcessingPreparationComponent.factory()
            .create(appComponent, CardProcessingPreparationModule(getParams()))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding: FragmentCardProcessingPreparationBinding =
            FragmentCardProcessingPreparationBinding.inflate(inflater, container, false)

        viewModel.state.observe(viewLifecycleOwner) { mode ->
            when (mode) {
                CardProcessingPreparationViewModel.State.ERROR -> {
                    binding.cardProcessingErrorTextView.text =
                        getString(R.string.card_processing_preparation_error_loading_data)
                    binding.errorGroup.visible(true)
                    binding.progressGroup.visible(false)
                }
                CardProcessingPreparationViewModel.State.PROGRESS -> {
                    binding.cardProcessingProgressTextView.text =
                        getString(R.string.card_processing_preparation_loading_data)
                    binding.errorGroup.visible(false)
                    binding.progressGroup.visible(true)
                }
                else -> Unit
            }
        }

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()

        return binding.root
    }
}
