/*
 * Builds the card money-operation screen. createFragment attaches the params to a new fragment
 * through the base class. Injection then builds a Dagger component from those params. View
 * creation wires the view-model observers, listeners and signature requests, and returns a
 * UIKitView that hosts MoneyOperationByCardUI.
 */
package ru.melnenia.features.moneyoperationbycard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.coreui.ui.customview.DrawView
import ru.melnenia.coreui.ui.uikit.UIKitView
import ru.melnenia.features.moneyoperationbycard.ui.MoneyOperationByCardUI

class MoneyOperationByCardFragmentNew : MoneyOperationByCardFragmentBase() {
    companion object {
        const val DRAW_VIEW_TAG = "draw_view_tag"

        fun createFragment(params: MoneyOperationByCardParams): MoneyOperationByCardFragmentNew {
            val mobcfn =  MoneyOperationByCardFragmentNew()
            // The params travel as a bundle, and injection later reads them back as _params.
            MoneyOperationByCardFragmentBase.attachBundleToFragment(mobcfn, params)
            return mobcfn
        }
    }

    override fun initSignatureListener() {
        // Each request looks up the DrawView by its tag from the root view at that moment. If the
        // view is gone or nothing carries the tag, the call does nothing and yields null.
        viewModel.signatureEnteringResultRequest.setOnRequestListener {
            view?.rootView?.findViewWithTag<DrawView>(DRAW_VIEW_TAG)?.generateByteArray()
        }
        viewModel.signatureResetRequest.setOnRequestListener {
            view?.rootView?.findViewWithTag<DrawView>(DRAW_VIEW_TAG)?.clear()
        }
    }

    override fun injectDependencies(appComponent: CoreAppComponent) {
        DaggerMoneyOperationByCardComponent.factory().create(appComponent, MoneyOperationByCardModule(_params)).inject(this)
    }

    override fun onCreateViewInternal(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initObservers()
        initListeners()
        initSignatureListener()

        return UIKitView {
            MoneyOperationByCardUI(viewModel)
        }
    }
}
