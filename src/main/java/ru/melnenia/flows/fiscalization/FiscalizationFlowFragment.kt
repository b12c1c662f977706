/*
 * Runs a fiscalization flow and gives each child feature screen a coordinator that decides what
 * happens next. The flow opens on the correction-data screen. Its completion replaces it with the
 * drafts-formation screen, and pre-processing completion replaces that with receipt fiscalization.
 * Fiscalization completion records the result through the injected handler off the main thread,
 * then tells the outer coordinator the flow is finished. The GUIDs and correction flag come from
 * the arguments that newInstance sets.
 */
package ru.melnenia.flows.fiscalization

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.extentions.withArguments
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.extentions.nullableBooleanArgument
import ru.melnenia.coreui.extentions.stringArgument
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.fiscalization.FiscalizationFeature
import ru.melnenia.features.fiscalpreprocessing.FiscalPreProcessingFeature
import ru.melnenia.features.fiscalprovidecorrectiondata.FiscalProvideCorrectionDataFeature

class FiscalizationFlowFragment : FlowFragment(), ICoordinatorProvider {

    @Inject
    internal lateinit var fiscalizationFeatureResultHandler: FiscalizationFeatureResultHandler

    // Provided by the parent fragment, or by the activity when there is no parent.
    private val coordinator: FiscalizationFlow.Coordinator by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            (parentFragment as ICoordinatorProvider).getCoordinator(FiscalizationFlow.Coordinator::class.java)
        } else {
            (activity as ICoordinatorProvider).getCoordinator(FiscalizationFlow.Coordinator::class.java)
        }
    }
    private val sessionGuid by stringArgument(KEY_SESSION_GUID)
    private val saleGuid by stringArgument(KEY_SALE_GUID)
    /**
     * May be null. It is passed unchanged to the drafts-formation screen.
     */
    private val asCorrection by nullableBooleanArgument(KEY_CORRECTION)

    /**
     * The cast is needed because the when yields a shared supertype. Each branch builds the
     * coordinator for exactly the class it matches, so T fits. Any other class throws
     * IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        return when (ofType) {
            FiscalProvideCorrectionDataFeature.Coordinator::class.java -> createFiscalProvideCorrectionDataCoordinator()
            FiscalPreProcessingFeature.Coordinator::class.java -> createFiscalPreProcessingCoordinator()
            FiscalizationFeature.Coordinator::class.java -> createFiscalizationCoordinator()
            else -> error("Coordinator ${ofType.simpleName} is not supported.")
        } as T
    }

    /**
     * The flow always starts on this screen, whatever asCorrection holds.
     */
    override suspend fun getLaunchScreen(): Screens.CorrectionAdditionalData {
        return Screens.CorrectionAdditionalData(sessionGuid, saleGuid)
    }

    private fun createFiscalizationCoordinator(): FiscalizationFeature.Coordinator {
        return object : FiscalizationFeature.Coordinator {

            override fun completeSuccessfully(
                fiscalDocument: IFiscalDocument,
                printResult: FiscalizationFeature.PrintResult
            ) {
                // The handler runs on the IO dispatcher inside lifecycleScope. If the fragment is
                // destroyed first, the coroutine is cancelled and complete() is not reached.
                lifecycleScope.launch(Dispatchers.IO) {
                    fiscalizationFeatureResultHandler.handleSuccessResult(sessionGuid, saleGuid, fiscalDocument)

                    // The outer coordinator is told only after the handler returns, so the result
                    // is recorded before the flow ends. The call switches back to the main thread.
                    withContext(Dispatchers.Main.immediate) {
                        coordinator.complete()
                    }
                }
            }

            override fun completeUnsuccessfully(error: FiscalizationFeature.Error) {
                lifecycleScope.launch(Dispatchers.IO) {
                    // Mirrors the success path: the error is recorded first, then the same
                    // completion runs on the main thread.
                    fiscalizationFeatureResultHandler.handleFailedResult(sessionGuid, saleGuid, error)

                    withContext(Dispatchers.Main.immediate) {
                        coordinator.complete()
                    }
                }
            }
        }
    }

    private fun createFiscalPreProcessingCoordinator(): FiscalPreProcessingFeature.Coordinator {
        return object : FiscalPreProcessingFeature.Coordinator {

            override fun complete(params: FiscalizationFeature.Params) {
                // Replaces the current screen instead of pushing a new one, so the next screen
                // takes its place.
                flowRouter.replaceScreen(Screens.ReceiptFiscalization(params))
            }
        }
    }

    private fun createFiscalProvideCorrectionDataCoordinator(): FiscalProvideCorrectionDataFeature.Coordinator {
        return object : FiscalProvideCorrectionDataFeature.Coordinator {

            override fun complete() {
                // The optional correction flag is forwarded here.
                flowRouter.replaceScreen(Screens.ReceiptDraftsFormation(sessionGuid, saleGuid, asCorrection))
            }
        }
    }

    /**
     * Builds the flow's Dagger component from the app component and fills
     * fiscalizationFeatureResultHandler. The handler is read only in the fiscalization callbacks.
     */
    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerFiscalizationFlowComponent.factory()
            .create(appComponent)
            .inject(this)
    }

    companion object {

        private const val KEY_SESSION_GUID = "session_guid"

        private const val KEY_SALE_GUID = "sale_guid"

        private const val KEY_CORRECTION = "key_correction"

        /**
         * The three values are stored as fragment arguments under the keys above, where the
         * argument delegates read them back.
         */
        fun newInstance(
            sessionGuid: String,
            saleGuid: String,
            asCorrection: Boolean?
        ): Fragment {
            return FiscalizationFlowFragment().withArguments(
                KEY_SESSION_GUID to sessionGuid,
                KEY_SALE_GUID to saleGuid,
                KEY_CORRECTION to asCorrection
            )
        }
    }
}
