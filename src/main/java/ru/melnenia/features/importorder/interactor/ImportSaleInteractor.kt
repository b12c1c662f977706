/*
 * Opens a SignalR hub connection for the current outlet and employee, reports its lifecycle
 * through a state flow, and republishes each sale-created event as a SaleWithUomList on a shared
 * flow filtered to the current workplace. connect must run before any sale can arrive; it captures
 * the workplace id that the filter reads. disconnect closes the connection that connect last
 * stored.
 */
package ru.melnenia.features.importorder.interactor

import com.selderen.dotnetcoresignalrclientjava.HubConnection
import com.selderen.dotnetcoresignalrclientjava.HubConnectionListener
import com.selderen.dotnetcoresignalrclientjava.HubEventListener
import com.selderen.dotnetcoresignalrclientjava.HubMessage

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import ru.melnenia.core.interactors.global.GetCurrentAccessTokenInteractor
import ru.melnenia.core.interactors.global.GetCurrentEmployeeGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.global.GetCurrentWorkplaceGuidInteractor
import ru.melnenia.libraries.signalr.LifePosApiSignalRConfiguration
import ru.melnenia.libraries.signalr.WebSocketHubConnectionP3

class ImportSaleInteractor @Inject constructor(
    private val accessTokenInteractor: GetCurrentAccessTokenInteractor,
    private val getCurrentOutletGuidInteractor: GetCurrentOutletGuidInteractor,
    private val getCurrentEmployeeGuidInteractor: GetCurrentEmployeeGuidInteractor,
    private val getCurrentWorkplaceGuidInteractor: GetCurrentWorkplaceGuidInteractor,
    private val configuration: LifePosApiSignalRConfiguration,
) {
    companion object {
        private const val EVENT_NAME = "SaleCreatedMessage"
        private const val HEADER_TOKEN = "Authorization"
        private const val HEADER_TOKEN_TYPE = "Bearer"
        private const val QUERY_OUTLET_GUID = "outlet_guid"
        private const val QUERY_EMPLOYEE_GUID = "employee_guid"
    }

    /**
     * Holds the connection built by the latest connect call. It is null until then, so calling
     * disconnect before connect does nothing.
     */
    private var connection: HubConnection? = null

    /**
     * Starts at Initial, and each listener callback overwrites it, so collectors only see the most
     * recent state.
     */
    private val _connectionStatusPublisher = MutableStateFlow<ConnectionStatus>(ConnectionStatus.Initial)
    val connectionStatusPublisher: StateFlow<ConnectionStatus> = _connectionStatusPublisher

    /**
     * No replay is configured, so sales emitted while nobody is collecting are not kept for later
     * collectors.
     */
    private val _salePublisher = MutableSharedFlow<SaleWithUomList>()
    /**
     * A sale passes if its workplace guid equals the captured one, if no workplace was captured,
     * or if the sale has no workplace. For example, with "A" captured, a sale for "B" is dropped
     * but a sale with no workplace is kept.
     */
    private val salePublisher: Flow<SaleWithUomList> = _salePublisher.filter { it.sale.workplace?.guid == currentWorkplaceId || currentWorkplaceId == null || it.sale.workplace == null }

    /**
     * The filter reads this when each sale is emitted, so it reflects the value set by the latest
     * connect.
     */
    private var currentWorkplaceId: String? = null

    fun getSalePublisher() = salePublisher

    fun connect(coroutineScope: CoroutineScope) {
        // Captured before connecting, so the filter compares against the workplace that was
        // current at connect time.
        currentWorkplaceId = getCurrentWorkplaceGuidInteractor.execute()

        val connection = WebSocketHubConnectionP3(
            configuration.baseUrl,
            mapOf(HEADER_TOKEN to "$HEADER_TOKEN_TYPE ${accessTokenInteractor.execute()}"),
            mapOf(
                QUERY_OUTLET_GUID to getCurrentOutletGuidInteractor.execute(),
                QUERY_EMPLOYEE_GUID to getCurrentEmployeeGuidInteractor.execute()
            )
        )

        val listener = object : HubConnectionListener {
            override fun onConnected() {
                _connectionStatusPublisher.value = ConnectionStatus.Connected

            }

            override fun onDisconnected() {
                _connectionStatusPublisher.value = ConnectionStatus.Disconnected

            }

            override fun onMessage(message: HubMessage?) {
                _connectionStatusPublisher.value = ConnectionStatus.MessageReceived
            }

            override fun onError(exception: Exception?) {
                // A null exception is replaced, so the Error state always carries a non-null
                // exception.
                _connectionStatusPublisher.value = ConnectionStatus.Error(exception ?: RuntimeException("Empty exception"))
            }
        }

        val eventListener = HubEventListener {
            // emit is a suspend call, so it runs in a coroutine on the caller's scope, and
            // cancelling that scope stops pending emissions.
            coroutineScope.launch {
                try {
                    _salePublisher.emit(it.getSale())
                } catch (e: Exception) {
                    // Messages that cannot be mapped to a sale are dropped
                }

            }
        }

        connection.addListener(listener)

        // Handlers are registered before connect() is called, so events arriving as soon as the
        // link opens already have a listener.
        connection.subscribeToEvent(EVENT_NAME, eventListener)
        connection.connect()
        this.connection = connection
    }

    fun disconnect() {
        connection?.disconnect()
    }
}
