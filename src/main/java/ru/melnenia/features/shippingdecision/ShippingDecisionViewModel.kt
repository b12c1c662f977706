/*
 * Decides the shipping step for a direct sale session. On init it loads the session and completes
 * at once if a shipping action already exists; otherwise it builds one from the sale's positions,
 * saves the session and then completes. All the work runs in viewModelScope, so it is cancelled
 * when the view model is cleared.
 */
package ru.melnenia.features.shippingdecision

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.ShippingAction
import ru.melnenia.api.models.deals.operations.money.ShippingActionPurpose
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.isDirect
import ru.melnenia.core.tools.extentions.utcNow
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

class ShippingDecisionViewModel(
    private val saleGuid: String,
    private val sessionGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSessionInteractor: IUpdateSaleSessionInteractor,
) : BaseViewModel<ShippingDecisionFeature.Coordinator>() {

    val initCommand by asyncCommand(::onInitCommand)

    private fun onInitCommand() {
        viewModelScope.launch {
            // A null session or a non-direct one throws inside the launched coroutine, not back to
            // the caller of execute.
            val session = requireNotNull(getSaleSessionInteractor(sessionGuid, saleGuid))
            require(session.isDirect()) { "This session should be direct" }

            if (session.actions?.shippingAction != null) {
                coordinator.complete(session.guid)
            } else {
                addShipping(session)
            }
        }
    }

    private suspend fun addShipping(session: ISaleSession) {
        (session.sale as Sale).positions.map { createShippingAction(it) }.let {
            requireNotNull(session.actions).shippingAction = ShippingAction(it.toMutableList(), modifiedAt = utcNow())
        }

        updateSessionInteractor(session)
        coordinator.complete(session.guid)
    }

    private fun createShippingAction(dealPosition: DealPosition) =
        ShippingActionPurpose(dealPosition.quantity, dealPosition.markingAttributes, position = dealPosition)

    override fun onGoBackCommand() {

    }

}
