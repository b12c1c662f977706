/*
 * Public entry point of the refund method selection feature. It creates the feature's fragment
 * from a session GUID and a sale GUID, and declares the navigation coordinator that the host must
 * supply. The fragment looks that coordinator up from its parent fragment or activity.
 */
package ru.melnenia.features.refundmethodselection

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

/**
 * Точка входа фичи выбора способа возврата
 */
@PublicApi
object RefundMethodSelectionFeature {
    
    fun createFragment(sessionGuid: String, saleGuid: String): Fragment {
        return RefundMethodSelectionFragment.newInstance(sessionGuid, saleGuid)
    }
    
    @PublicApi
    interface Coordinator: ICoordinator {
        
        fun goBack()
        
        /**
         * Cash and cashless refunds take a list of payment part GUIDs, while BNPL, card and quick
         * payments take a single one. In these methods the sale GUID comes before the session
         * GUID, the reverse of createFragment.
         */
        fun goToRefundByCashScreen(saleGuid: String, sessionGuid: String, paymentPartGuids: List<String>)
        
        fun goToRefundByCashlessScreen(saleGuid: String, sessionGuid: String, paymentPartGuids: List<String>)
        
        fun goToRefundByBnplScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        
        fun goToRefundByCardScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        
        fun goToQuickPaymentsScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        
        fun goToSplitPayment(saleGuid: String, sessionGuid: String)
        
        fun completeSuccessfully()
    }
}
