/*
 * Maps each open-sale navigation destination to the fragment that shows it, using Cicerone's
 * SupportAppScreen. Each screen only stores its sale GUID, plus a deal position GUID where one is
 * needed, and builds nothing until the router calls getFragment. At that point it passes those
 * values to the matching feature or flow factory. Add and edit screens for catalog and free
 * positions share one flow each and differ only in whether the position GUID is null. Pay and
 * PayAsCorrection make the same call with a different SettlementMode.
 */
package ru.melnenia.flows.opensale

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.features.opensale.OpenSaleFeature
import ru.melnenia.features.salecomment.SaleCommentFeature
import ru.melnenia.features.salecustomer.SaleCustomerFeature
import ru.melnenia.features.salediscount.SaleDiscountFeature
import ru.melnenia.features.salepositiondiscount.SalePositionDiscountFeature
import ru.melnenia.flows.camerascanner.CameraScannerFlow
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow
import ru.melnenia.flows.salecatalogmarkedpositionedit.SaleCatalogPositionEditFlow
import ru.melnenia.flows.salecatalogposition.SaleCatalogPositionFlow
import ru.melnenia.flows.salemarkedpositionedit.SalePositionEditFlow
import ru.melnenia.flows.saleposition.SalePositionFlow
import ru.melnenia.flows.salescannerposition.SaleScannerPositionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    /**
     * Only this screen accepts a nullable sale GUID, and it forwards it unchanged to
     * OpenSaleFeature.createFragment; the other screens require one.
     */
    class OpenSale(private val _saleGuid: String?) : SupportAppScreen() {
        override fun getFragment(): Fragment = OpenSaleFeature.createFragment(_saleGuid)
    }

    class SaleDiscount(private val _saleGuid: String, ) : SupportAppScreen() {
        override fun getFragment(): Fragment = SaleDiscountFeature.createFragment(_saleGuid)
    }

    class SaleComment(private val _saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment = SaleCommentFeature.createFragment(_saleGuid)
    }

    class SaleCustomer(private val _saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment = SaleCustomerFeature.createFragment(_saleGuid)
    }

    /**
     * As a data class, Pay equals any other Pay with the same sale GUID, while PayAsCorrection and
     * the plain classes compare by identity; both delegate to the same DirectSaleSessionFlow call.
     */
    data class Pay(private val saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment? = DirectSaleSessionFlow.payWithSettlementMode(saleGuid, SettlementMode.STANDARD)
    }

    class PayAsCorrection(private val saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment? = DirectSaleSessionFlow.payWithSettlementMode(saleGuid, SettlementMode.CORRECTION)
    }

    /**
     * This uses the same flow as EditCatalogPosition, with null in place of the deal position
     * GUID.
     */
    class AddCatalogPosition(private val _saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SaleCatalogPositionFlow.createFragment(
            SaleCatalogPositionFlow.Params(_saleGuid, null)
        )
    }

    class EditCatalogPosition(
        private val _saleGuid: String,
        private val _dealPositionGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SaleCatalogPositionFlow.createFragment(
            SaleCatalogPositionFlow.Params(_saleGuid, _dealPositionGuid)
        )
    }

    /**
     * Marked catalog positions go through SaleCatalogPositionEditFlow instead of
     * SaleCatalogPositionFlow, with the same pair of GUIDs.
     */
    class EditCatalogMarkedPosition(
        private val _saleGuid: String,
        private val _dealPositionGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SaleCatalogPositionEditFlow.createFragment(
            SaleCatalogPositionEditFlow.Params(_saleGuid, _dealPositionGuid)
        )
    }

    /**
     * This uses the same flow as EditFreePosition, with null in place of the deal position GUID.
     */
    class AddFreePosition(private val _saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SalePositionFlow.createFragment(
            SalePositionFlow.Params(_saleGuid, null)
        )
    }

    class EditFreePosition(
        private val _saleGuid: String,
        private val _dealPositionGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SalePositionFlow.createFragment(
            SalePositionFlow.Params(_saleGuid, _dealPositionGuid)
        )
    }

    /**
     * Marked free positions go through SalePositionEditFlow instead of SalePositionFlow.
     */
    class EditFreeMarkedPosition(
        private val _saleGuid: String,
        private val _dealPositionGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SalePositionEditFlow.createFragment(
            SalePositionEditFlow.Params(_saleGuid, _dealPositionGuid)
        )
    }

    /**
     * The discount feature takes both GUIDs as plain arguments rather than wrapped in a Params
     * object.
     */
    class EditPositionDiscount(
        private val _saleGuid: String,
        private val _dealPositionGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SalePositionDiscountFeature.createFragment(
            _saleGuid,
            _dealPositionGuid
        )
    }

    class CameraScanner(
        private val _saleGuid: String
    ) : SupportAppScreen() {
        override fun getFragment(): Fragment? = CameraScannerFlow.createFragment(_saleGuid)
    }

    /**
     * This screen takes a ready-built Params instead of GUIDs and passes it straight through; as a
     * data class it equals another instance holding equal params.
     */
    data class SaleScannerPosition(private val params: SaleScannerPositionFlow.Params) : SupportAppScreen() {
        override fun getFragment(): Fragment? = SaleScannerPositionFlow.createFragment(params)
    }
}
