/*
 * Drives an order-import screen. It connects through ImportSaleInteractor and maps each
 * ConnectionStatus into a State held in LiveData. Once connected, it waits for the first sale.
 * That sale's uom list and then the sale itself are written through the two create interactors,
 * and the coordinator then completes with the sale's guid. initCommand or reConnectionCommand
 * opens the connection, and disconnectCommand stops the collector and closes it.
 */
package ru.melnenia.features.importorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.melnenia.core.interactors.sale.CreateSaleInteractor
import ru.melnenia.core.interactors.uom.CreateOrUpdateUomsInteractor
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.importorder.interactor.ConnectionStatus
import ru.melnenia.features.importorder.interactor.ImportSaleInteractor
import ru.melnenia.features.importorder.interactor.SaleWithUomList

class ImportOrderViewModel(
    private val importSaleInteractor: ImportSaleInteractor,
    private val createSaleInteractor: CreateSaleInteractor,
    private val createOrUpdateUomsInteractor: CreateOrUpdateUomsInteractor
) : BaseViewModel<ImportOrderFeature.Coordinator>() {
    /**
     * Holds the single active sale collector. It is replaced on each Connected status and
     * cancelled on disconnect.
     */
    private var saleCollectorJob: Job? = null

    private val _state = MutableLiveData<State>(State.Initial)
    val state: LiveData<State> = _state

    val connectionState = importSaleInteractor.connectionStatusPublisher

    override fun onGoBackCommand() {
        coordinator.goBack()
    }

    val initCommand = Command(::onInitCommand)
    private fun onInitCommand() {
        onConnect()
    }

    private fun onConnect() {
        importSaleInteractor.connect(viewModelScope)
    }

    val disconnectCommand by asyncCommand(::onDisconnectCommand)
    private fun onDisconnectCommand() {
        // The collector is stopped before the connection is closed.
        saleCollectorJob?.cancel()
        importSaleInteractor.disconnect()
    }

    val reConnectionCommand = Command(::onReconnectionCommand)

    private fun onReconnectionCommand() {
        // Resetting to Initial first means a later Disconnected maps to Disconnect rather than
        // InProgress, even if the previous session reached Successful.
        _state.value = State.Initial
        onConnect()
    }

    fun collectConnectionStates(status: ConnectionStatus) {
        _state.value = when (status) {
            is ConnectionStatus.Initial -> State.Initial

            // A disconnect after a message was received keeps the screen in progress
            is ConnectionStatus.Disconnected -> {
                if (_state.value == State.Successful) {
                    State.InProgress
                } else {
                    State.Disconnect
                }
            }

            is ConnectionStatus.Connected -> {
                startWaitingSale()
                State.InProgress
            }

            is ConnectionStatus.Error -> State.Failed(status.exception)

            is ConnectionStatus.MessageReceived -> State.Successful
        }
    }

    private fun startWaitingSale() {
        // Cancelling first keeps only one collector alive if Connected arrives more than once,
        // e.g. after a reconnect.
        saleCollectorJob?.cancel()
        saleCollectorJob = viewModelScope.launch {
            // take(1) ends collection after the first sale, so coordinator.complete runs at most
            // once per collector.
            importSaleInteractor.getSalePublisher().take(1).collect { collectSales(it) }
        }
    }

    private suspend fun collectSales(sale: SaleWithUomList) {
        createOrUpdateUomsInteractor.execute(sale.uomList)
        createSaleInteractor.execute(sale.sale)
        coordinator.complete(sale.sale.guid)
    }

}
