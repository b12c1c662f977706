/*
 * Fragment for the marks decision screen. newInstance stores both identifiers in the arguments,
 * and injectDependencies reads them back to build the Dagger graph that supplies the view model
 * factory. The view model comes from that factory, and its init command runs whenever a view is
 * created.
 */
package ru.melnenia.features.marksdecision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import javax.inject.Inject

import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.features.marksdecision.databinding.FragmentMarksDecisionBinding

internal class MarksDecisionFragment : MvvmBaseFragment<MarksDecisionFeature.Coordinator>() {

    @Inject
    override lateinit var viewModelFactory: MarksDecisionViewModelFactory

    override val viewModel by viewModels<MarksDecisionViewModel> { viewModelFactory }

    /**
     * Prefers the parent fragment and falls back to the activity. If that host does not implement
     * ICoordinatorProvider, or returns an object that is not this Coordinator, a cast throws
     * ClassCastException.
     */
    override val provideCoordinator: MarksDecisionFeature.Coordinator get() {
        val coordinator: ICoordinator = if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(MarksDecisionFeature.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(MarksDecisionFeature.Coordinator::class.java)
        }
        return coordinator as MarksDecisionFeature.Coordinator
    }

    /**
     * requireNotNull throws IllegalArgumentException when an argument is missing, for example when
     * the fragment was built without newInstance.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMarksDecisionComponent
            .factory()
            .create(
                coreAppComponent = appComponent,
                module = MarksDecisionModule(
                    sessionGuid = requireNotNull(arguments?.getString(KEY_SESSION_GUID)),
                    saleGuid = requireNotNull(arguments?.getString(KEY_SALE_GUID)),
                )
            )
            .inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMarksDecisionBinding.inflate(inflater, container, false)
        // This runs on each view creation, so a fragment that returns from the back stack with a
        // new view runs the init command again.
        viewModel.initCommand.execute()
        return binding.root
    }

    companion object {

        private const val KEY_SESSION_GUID = "key_session_guid"
        private const val KEY_SALE_GUID = "key_sale_guid"

        fun newInstance(sessionGuid: String, saleGuid: String): Fragment =
            MarksDecisionFragment().apply {
                arguments = bundleOf(KEY_SESSION_GUID to sessionGuid, KEY_SALE_GUID to saleGuid)
            }
    }
}
