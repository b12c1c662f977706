/*
 * Shows the screen that prints a copy of a fiscal document for one sale in one sale session, using
 * the sale and session GUIDs passed in through create. injectDependencies puts those two values
 * into the Dagger module, which fills viewModelFactory, and the view model is then built lazily
 * from that factory. When the view is made, the fragment subscribes to the view model's state and
 * starts the init command only while that state is still initial. Each new state builds its own
 * view, which replaces the content of a scene container with a bounds animation.
 */
package ru.melnenia.features.printfiscaldoccopynew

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
import ru.melnenia.features.printfiscaldoccopynew.databinding.FragmentPrintFiscalDocCopyBinding
import ru.melnenia.features.printfiscaldoccopynew.di.DaggerPrintFiscalDocCopyComponent
import ru.melnenia.features.printfiscaldoccopynew.di.PrintFiscalDocCopyModule

class PrintFiscalDocCopyFragment : MvvmBaseFragment<PrintFiscalDocCopyFeature.Coordinator>() {

    private lateinit var binding: FragmentPrintFiscalDocCopyBinding

    /**
     * Both keys are set only by create, so the fragment must be made through it;
     * injectDependencies reads these two values to build the module.
     */
    private val saleGuid: String by stringArgument(SALE_GUID_KEY)
    private val sessionGuid: String by stringArgument(SESSION_GUID_KEY)

    @Inject
    override lateinit var viewModelFactory: PrintFiscalDocCopyViewModelFactory
    /**
     * The delegate resolves on first access, so viewModelFactory must already be injected before
     * viewModel is first read in onCreateViewInternal.
     */
    override val viewModel: PrintFiscalDocCopyViewModel by viewModels { viewModelFactory }
    /**
     * A parent fragment, when present, is asked first even if the activity could also provide the
     * coordinator; a host that does not implement ICoordinatorProvider ends in a
     * ClassCastException.
     */
    override val provideCoordinator: PrintFiscalDocCopyFeature.Coordinator get() = if (parentFragment != null)
        (parentFragment as ICoordinatorProvider).getCoordinator(PrintFiscalDocCopyFeature.Coordinator::class.java)
    else
        (activity as ICoordinatorProvider).getCoordinator(PrintFiscalDocCopyFeature.Coordinator::class.java)


    override fun injectDependencies(appComponent: CoreAppComponent) =
        DaggerPrintFiscalDocCopyComponent
            .factory()
            .create(
                appComponent,
                PrintFiscalDocCopyModule(saleGuid, sessionGuid)
            )
            .inject(this)

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPrintFiscalDocCopyBinding.inflate(inflater, container, false)
        initObservers(inflater)
        // A view made again (on rotation or a return from the back stack) keeps the state the view
        // model already holds, so init runs only while it is still initial.
        if (viewModel.state.value is PrintFiscalCopyState.INITIAL) viewModel.initCommand.execute()
        return binding.root
    }

    private fun initObservers(inflater: LayoutInflater) {
        viewModel.apply {
            state.observe(viewLifecycleOwner) { state ->
                // A state that comes while the last change waits for its first frame would be dropped
                // (a registrar that prints at once): the last change ends first.
                TransitionManager.endTransitions(binding.sceneConstraintLayout)
                // prepareView builds a fresh view for the state inside sceneConstraintLayout;
                // going to the new Scene swaps the container's children and animates their bounds
                // with ChangeBounds.
                TransitionManager.go(
                    Scene(
                        binding.sceneConstraintLayout,
                        state.prepareView(inflater, binding.sceneConstraintLayout, viewLifecycleOwner, ::getString)
                    ),
                    TransitionSet().apply {
                        ordering = TransitionSet.ORDERING_TOGETHER
                        addTransition(ChangeBounds())
                    })
            }
        }
    }

    companion object {

        private const val SALE_GUID_KEY = "sale_guid_key"
        private const val SESSION_GUID_KEY = "session_guid_key"

        /**
         * The fragment has no constructor arguments, so the two GUIDs travel in the arguments
         * bundle under the keys that the stringArgument delegates read.
         */
        fun create(saleGuid: String, sessionGuid: String): PrintFiscalDocCopyFragment {
            return PrintFiscalDocCopyFragment().apply {
                arguments = bundleOf(
                    SESSION_GUID_KEY to sessionGuid,
                    SALE_GUID_KEY to saleGuid
                )
            }
        }
    }
}
