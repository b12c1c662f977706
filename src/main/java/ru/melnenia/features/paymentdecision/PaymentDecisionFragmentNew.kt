/*
 * Shows the payment decision screen for one sale. injectDependencies builds a Dagger component
 * from the inherited sale guid and expected settlement mode. viewModel is created lazily through
 * the inherited viewModelFactory, and onCreateViewInternal renders PaymentDecisionUI bound to it.
 * The delegate reads viewModelFactory only on the first access of viewModel, so that access must
 * come after injection.
 */
package ru.melnenia.features.paymentdecision

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.paymentdecision.di.DaggerPaymentDecisionComponent
import ru.melnenia.features.paymentdecision.di.PaymentDecisionModule
import ru.melnenia.features.paymentdecision.ui.PaymentDecisionUI

class PaymentDecisionFragmentNew : PaymentDecisionFragmentBase() {

    override val viewModel: PaymentDecisionViewModel by createViewModelLazy(
        PaymentDecisionViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Uses the parent fragment when nested, otherwise the activity. Whichever is chosen must
     * implement ICoordinatorProvider, or the cast throws ClassCastException. It is looked up again
     * on every read.
     */
    override val provideCoordinator: PaymentDecisionFeature.Coordinator
        get() = (if (parentFragment != null) parentFragment as ICoordinatorProvider
        else activity as ICoordinatorProvider)
            .getCoordinator(PaymentDecisionFeature.Coordinator::class.java)


    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerPaymentDecisionComponent.factory().create(
            appComponent,
            PaymentDecisionModule(saleGuid, expectedSettlementMode)
        ).inject(this)
    }

    /**
     * initCommand runs right after the view is built, once per call, so each recreation of the
     * view runs it again.
     */
    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = UIKitView {
        PaymentDecisionUI(viewModel = viewModel)
    }.also {  viewModel.initCommand.execute() }

    companion object {
        /**
         * expectedSettlementMode may be null. Values reach the fragment through
         * attachBundleToFragment because the fragment is built with its no-argument constructor.
         */
        fun newInstance(saleGuid: String, expectedSettlementMode: SettlementMode?): Fragment {
            val pdfn = PaymentDecisionFragmentNew()
            attachBundleToFragment(pdfn, saleGuid, expectedSettlementMode)
            return pdfn
        }
    }
}
