package ru.melnenia.features.marksdecision

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.tools.extentions.hasInvalidOrAbsentMarkingCodesInShippedPositions
import ru.melnenia.core.tools.extentions.hasShippedMarkedPositions
import ru.melnenia.core.tools.extentions.isDraftSession
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel

internal class MarksDecisionViewModel(
    private val _sessionGuid: String,
    private val _saleGuid: String,
    private val _getSaleSessionInteractor: IGetSaleSessionInteractor
) : BaseViewModel<MarksDecisionFeature.Coordinator>() {

    val initCommand = Command(::onInitCommand)

    private fun onInitCommand() {
        // Started from onCreateView, inside the flow's fragment transaction: dispatched, not run at
        // once, because a session read that returns without suspending would otherwise navigate the
        // parent flow while its FragmentManager is still executing that transaction.
        viewModelScope.launch(Dispatchers.Main) {
            // requireNotNull throws IllegalArgumentException inside the coroutine when no session
            // matches the two GUIDs.
            val session = requireNotNull(_getSaleSessionInteractor(_sessionGuid, _saleGuid))

            // Reversal sessions finish without any marking code checks
            when (session) {
                is ReversalSaleSession,
                is ReversalCorrectionSaleSession -> coordinator.complete()
                else -> handleDirectSession(session)
            }
        }
    }

    private fun handleDirectSession(session: ISaleSession) {
        // Scanning is chosen only for a draft that has shipped marked positions with invalid or
        // absent codes.
        val shouldScanCodes =
            session.isDraftSession() && session.hasShippedMarkedPositions() && session.hasInvalidOrAbsentMarkingCodesInShippedPositions()
        when {
            shouldScanCodes -> coordinator.goToMarksScanning()
            // Reached when the draft has shipped marked positions and none of their codes is
            // invalid or absent, so they only need validation.
            session.isDraftSession() && session.hasShippedMarkedPositions() -> coordinator.goToMarksValidation()
            else -> coordinator.complete()
        }
    }

    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
