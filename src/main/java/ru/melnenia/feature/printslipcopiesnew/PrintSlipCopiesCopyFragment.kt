/*
 * Shows the screen for printing slip copies of a sale. It builds a Dagger component from the sale
 * and session GUIDs held in the fragment arguments, injects the view model factory, and redraws
 * the screen from each state the view model emits. The coordinator is taken from the parent
 * fragment when there is one, otherwise from the activity. On view creation the fragment inflates
 * the binding, registers the state observer and then runs the init command. Each state change
 * swaps a new view into the scene container with an animated bounds transition.
 */
package ru.melnenia.feature.printslipcopiesnew

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.transition.ChangeBounds
import androidx.transition.Scene
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import javax.inject.Inject
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.mvvmflow.MvvmBaseFragment
import ru.melnenia.feature.printslipcopiesnew.di.DaggerPrintSlipCopiesComponent
import ru.melnenia.feature.printslipcopiesnew.di.PrintSlipCopiesModule
import ru.melnenia.features.printslipcopiesnew.databinding.FragmentPrintSlipCopiesBinding

class PrintSlipCopiesCopyFragment : MvvmBaseFragment<PrintSlipCopiesFeature.Coordinator>() {

    /**
     * When a parent fragment exists, it must implement ICoordinatorProvider. The activity is used
     * only when there is no parent.
     */
    override val provideCoordinator: PrintSlipCopiesFeature.Coordinator
        get() = parentFragment?.let {
            (it as ICoordinatorProvider).getCoordinator(PrintSlipCopiesFeature.Coordinator::class.java)
        } ?: (activity as ICoordinatorProvider).getCoordinator(PrintSlipCopiesFeature.Coordinator::class.java)

    /**
     * The module reads saleGuid and sessionGuid from the arguments, so those arguments must
     * already be set, as create() does, before injection runs.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {

        DaggerPrintSlipCopiesComponent.factory()
            .create(
                appComponent = appComponent,
                module = PrintSlipCopiesModule(
                    saleGuid = saleGuid,
                    sessionGuid = sessionGuid,
                ),
            )
            .inject(this)

    }

    @Inject
    lateinit override var viewModelFactory: PrintSlipCopiesViewModelFactory
    /**
     * The viewModels delegate is lazy, so viewModel must not be touched before injectDependencies
     * has set viewModelFactory.
     */
    override val viewModel: PrintSlipCopiesViewModel by viewModels { viewModelFactory }

    private val saleGuid by stringArgument(SALE_GUID_KEY)
    private val sessionGuid by stringArgument(SESSION_GUID_KEY)

    private var binding: FragmentPrintSlipCopiesBinding? = null

    override fun onCreateViewInternal(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrintSlipCopiesBinding.inflate(inflater, container, false)

        // The observer reads the binding field, which is assigned only below. Any state delivered
        // while that field is null is skipped.
        initObservers(inflater)

        viewModel.initCommand.execute()

        return binding.also {
            this.binding = it
            it.lifecycleOwner = viewLifecycleOwner
        }.root
    }

    override fun onDestroyView() {
        // Clearing the field lets the destroyed view hierarchy go and makes later observer
        // callbacks skip drawing.
        binding = null
        super.onDestroyView()
    }

    private fun initObservers(inflater: LayoutInflater) {
        viewModel.state.observe(viewLifecycleOwner) {
            // The local copy allows a smart cast of the mutable field.
            val binding = binding

            if (binding != null) {
                val sceneViewGroup = binding.sceneConstraintLayout
                // Each state builds a fresh view. TransitionManager.go replaces the content of
                // sceneConstraintLayout with it and animates bounds changes all at once.
                Scene(
                    sceneViewGroup,
                    prepareSceneView(it, inflater, sceneViewGroup),
                ).run {
                    val set = TransitionSet()
                    set.ordering =  TransitionSet.ORDERING_TOGETHER
                    set.addTransition(ChangeBounds())
                    TransitionManager.go(this, set)
                }
            }
        }
    }

    /**
     * The state builds its own layout. It receives getString so it can resolve text without
     * holding a Context.
     */
    private fun prepareSceneView(
        state: PrintSlipCopiesState,
        inflater: LayoutInflater,
        sceneRoot: ViewGroup,
    ): View = state.prepareView(
        inflater,
        sceneRoot,
        viewLifecycleOwner,
        ::getString,
    )

    companion object {
        // This is the only place that sets both argument keys that the GUID delegates read.
        fun create(saleGuid: String, sessionGuid: String) = PrintSlipCopiesCopyFragment().apply {
            arguments = bundleOf(
                SALE_GUID_KEY to saleGuid,
                SESSION_GUID_KEY to sessionGuid,
            )
        }

        const val SALE_GUID_KEY = "sale_guid_key"
        const val SESSION_GUID_KEY = "session_guid_key"
    }
}
