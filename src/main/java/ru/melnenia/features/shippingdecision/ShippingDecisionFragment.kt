/*
 * Hosts the shipping decision screen: its arguments carry the sale and session guids into a Dagger
 * component that injects the view model factory, and creating the view fires the view model's init
 * command. Injection must run before viewModel is first read, since the viewModels lambda
 * dereferences the lateinit factory.
 */
package ru.melnenia.features.shippingdecision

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
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.shippingdecision.databinding.FragmentShippingDecisionBinding
import ru.melnenia.features.shippingdecision.di.DaggerShippingDecisionComponent
import ru.melnenia.features.shippingdecision.di.ShippingDecisionModule

class ShippingDecisionFragment : MvvmBaseFragment<ShippingDecisionFeature.Coordinator>() {

    companion object {
        private const val KEY_SALE_GUID = "key_sale_guid"
        private const val KEY_SESSION_GUID = "key_session_guid"

        /**
         * Build instances only through here: the saleGuid and sessionGuid delegates read these
         * keys, and injectDependencies needs both.
         */
        fun newInstance(saleGuid: String, sessionGuid: String): Fragment =
            ShippingDecisionFragment().apply {
                arguments = bundleOf(
                    KEY_SALE_GUID to saleGuid,
                    KEY_SESSION_GUID to sessionGuid
                )
            }
    }

    @Inject
    override lateinit var viewModelFactory: ShippingDecisionViewModelFactory

    private val saleGuid by stringArgument(KEY_SALE_GUID)
    private val sessionGuid by stringArgument(KEY_SESSION_GUID)

    override val viewModel: ShippingDecisionViewModel by viewModels { viewModelFactory }

    // The coordinator comes from the parent fragment if there is one, otherwise from the activity
    override val provideCoordinator: ShippingDecisionFeature.Coordinator get() {
        return when {
            // Both casts fail if the chosen host does not implement ICoordinatorProvider, or if
            // there is no parent and no activity attached.
            parentFragment != null -> parentFragment as ICoordinatorProvider
            else -> activity as ICoordinatorProvider
        }.getCoordinator(ShippingDecisionFeature.Coordinator::class.java)
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerShippingDecisionComponent.factory()
            .create(appComponent, ShippingDecisionModule(saleGuid, sessionGuid)).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is used only for its root view; no views are wired to the view model.
        val binding = FragmentShippingDecisionBinding.inflate(inflater, container, false)

        // Runs each time this view is inflated, so coming back to this fragment repeats the
        // session check and the completion.
        viewModel.apply {
            initCommand.execute()
        }

        return binding.root
    }
}
