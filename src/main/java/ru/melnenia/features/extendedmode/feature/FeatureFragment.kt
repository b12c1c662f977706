/*
 * Shows one extended-mode feature screen for the FeatureType passed in. createFragment stores the
 * type in the arguments, and injectDependencies hands it to a Dagger component through
 * FeatureModule to get the view-model factory. The view model's featureType drives the screen:
 * each value sets a list adapter, a title and an image chosen for that type. The coordinator comes
 * from whichever parent fragment or activity implements ICoordinatorProvider.
 */
package ru.melnenia.features.extendedmode.feature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.serializableArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.extendedmode.FeatureType
import ru.melnenia.features.extendedmode.R
import ru.melnenia.features.extendedmode.databinding.FragmentFeatureBinding
import javax.inject.Inject

class FeatureFragment : MvvmBaseFragment<FeatureCoordinator>() {

    companion object {
        private const val FEATURE_TYPE_KEY = "feature_type_key"

        /**
         * Use this to build the screen, because injectDependencies needs the type argument it
         * sets.
         */
        fun createFragment(type: FeatureType): Fragment =
            FeatureFragment().apply {
                arguments = bundleOf( FEATURE_TYPE_KEY to type )
            }
    }

    @Inject override lateinit var viewModelFactory: FeatureViewModelFactory

    /**
     * Is null when the fragment was created without createFragment.
     */
    private val _featureType: FeatureType? by serializableArgument(FEATURE_TYPE_KEY)

    /**
     * Built lazily with the injected factory, so injection has to finish before viewModel is first
     * read.
     */
    override val viewModel: FeatureViewModel by viewModels { this.viewModelFactory }

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: FeatureCoordinator
        get() = if(parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(FeatureCoordinator::class.java)
        }
        else{
             (activity as ICoordinatorProvider).getCoordinator(FeatureCoordinator::class.java)
        }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        // The `!!` throws here if the type argument is missing.
        DaggerFeatureComponent.factory()
            .create(appComponent, FeatureModule(_featureType!!))
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentFeatureBinding.inflate(inflater,container,false)
        binding.viewModel = viewModel
        binding.categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The layout's bound observable values update only once a lifecycle owner is set.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Tied to the view lifecycle so the observer is dropped when the view is destroyed. Each
        // new value also builds a new adapter.
        viewModel.featureType.observe(viewLifecycleOwner) {type ->
            binding.categoriesRecyclerView.adapter = FeatureAdapter(type)
            binding.titleTextView.setText(getTitleStringResId(type))
            binding.featureImageView.setImageResource(getImageResId(type))
        }

        return binding.root
    }

    @StringRes
    private fun getTitleStringResId(type: FeatureType) = when(type){
        FeatureType.ONLINE_CASH_REGISTERS -> R.string.extended_mode_cash_register_title
        FeatureType.CATALOG -> R.string.extended_mode_catalog_title
        FeatureType.MARKING -> R.string.extended_mode_marking_title
        FeatureType.INTEGRATIONS -> R.string.extended_mode_integrations_title
        FeatureType.SCANNING -> R.string.extended_mode_scanning_title
        FeatureType.API -> R.string.extended_mode_api_title
    }

    @DrawableRes
    private fun getImageResId(type: FeatureType) = when(type){
        FeatureType.ONLINE_CASH_REGISTERS -> R.drawable.img_online_cash_registers_for_extended_mode
        FeatureType.CATALOG -> R.drawable.img_catalog_for_extended_mode
        FeatureType.MARKING -> R.drawable.img_marking_for_extended_mode
        FeatureType.INTEGRATIONS -> R.drawable.img_integrations_for_extended_mode
        FeatureType.SCANNING -> R.drawable.img_scanning_for_extended_mode
        FeatureType.API -> R.drawable.img_api_for_extended_mode
    }
}
