package ru.melnenia.features.bindtooutlet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.core.interactors.global.SetCurrentOutletGuidInteractor
import ru.melnenia.core.interactors.outlets.ListOutletsInteractor
import ru.melnenia.core.interactors.synchronization.GetSynchronizationEventFlowInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.services.synchronization.SynchronizationEvent
import ru.melnenia.core.tools.OneTimeEvent
import ru.melnenia.core.tools.mvvm.collections.PagingDataSource
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.interactions.AsyncInteractionRequest
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.libraries.support.interactor.GetSupportInfoInteractor
import ru.melnenia.libraries.support.model.SupportInfo

/**
 * Модель представления для компонента привязки рабочего места к торговой точке.
 *
 * @param _listOutletsInteractor Интерактор получения списока торговых точек.
 * @param _setCurrentOutletGuidInteractor Интерактор установки текущий торговой точки.
 * @param _logEventInteractor Интерактор журналирования событий телеметрии.
 * @param _getSyncEventFlowInteractor Интерактор получения потока событий синхронизации.
 */
class BindToOutletViewModel(
    private val _listOutletsInteractor: ListOutletsInteractor,
    private val _setCurrentOutletGuidInteractor: SetCurrentOutletGuidInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _getSyncEventFlowInteractor: GetSynchronizationEventFlowInteractor,
    private val getSupportInfoInteractor: GetSupportInfoInteractor
) : BaseViewModel<BindToOutletFeature.Coordinator>() {
    /**
     * Источник дынных постраничного списка торговых точек.
     */
    private lateinit var outletsDataSource: PagingDataSource<Outlet>

    /**
     * Команда выбора привязываемой торговой точки.
     */
    val selectOutletCommand by asyncParameterizedCommand<Outlet>(this::onSelectOutletCommand)

    /**
     * Запрос подтверждения выбора торговой точки.
     */
    val selectionConfirmationRequest = AsyncInteractionRequest<Outlet, Boolean>()

    /**
     * Команда обработки изменения состояния загрузки данных.
     */
    val loadStateChangedCommand = ParameterizedCommand(this::onLoadStateChangedCommand)

    /**
     * The flow is cold, so each collector triggers a new support-info request.
     */
    val supportInfo: Flow<SupportInfo> = flow { emit(getSupportInfoInteractor.execute()) }

    /**
     * Запрос после нажатия на системную кнопку возврата.
     */
    val onBackPressedInteractionRequest = InteractionRequest<Unit, Boolean>()

    private val _areOutletsEmpty = MutableLiveData(false)

    /**
     * Поток жанных, указывающий что список торговых точек пуст.
     */
    val areOutletsEmpty: LiveData<Boolean> = _areOutletsEmpty

    private val _isLoadingData = MutableLiveData(false)

    /**
     * Поток данных, определяющий выполняется ли сейчас загрузка данных.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val isLoadingData: LiveData<Boolean> = _isLoadingData

    private val _initialError = MutableLiveData<OneTimeEvent<Throwable>>()

    /**
     * Поток данных, содержащий ошибки полученные при первичной загрузке данных.
     */
    val initialError: LiveData<OneTimeEvent<Throwable>> = _initialError

    /**
     * Поток данных торговых точек доступных для привязки.
     */
    val outlets = Pager(
        config = PagingConfig(
            pageSize = LOAD_PAGE_LIMIT,
            prefetchDistance = LOAD_PAGE_LIMIT,
            enablePlaceholders = false,
            initialLoadSize = LOAD_PAGE_LIMIT
        ),
        initialKey = 0
    ) { getOutletsDataSource() }
        .flow
        .cachedIn(viewModelScope)

    /**
     * Both calls launch coroutines in viewModelScope, so the constructor does not wait for them.
     */
    init {
        logHasOutlets()
        listenSynchronization()
    }

    /**
     * Запускает процесс оповещения о завершении синхронизации данных.
     */
    private fun listenSynchronization() {
        viewModelScope.launch {
            _getSyncEventFlowInteractor
                .execute()
                .collect {
                    if (it is SynchronizationEvent.SuccessfullyCompleted) {
                        // The outlet list reloads only when the outlet download reported changes.
                        // A missing entry or a null flag counts as no change.
                        if (::outletsDataSource.isInitialized &&
                            it.downloadResults[Outlet::class.java]?.hasChanges == true)
                            // Invalidation makes the Pager call getOutletsDataSource again, which
                            // builds a new source because this one is now invalid.
                            outletsDataSource.invalidate()

                        // The call cancels the coroutine launched above, which stops this
                        // collection. A new collection then starts in viewModelScope, so each
                        // completed synchronization begins a fresh subscription.
                        cancel()
                        listenSynchronization()
                    } else if (it is SynchronizationEvent.ExceptionallyCompleted) {
                        cancel()
                        listenSynchronization()
                    } else if (it is SynchronizationEvent.ProgressUpdated) {

                    }
                }
        }
    }

    /**
     * Обрабатывает запрос получения следующей
     * порции данных постраничного списка торговых точек.
     * @param page Номер запрашиваемой страницы.
     * @param pageSize Количество отображаемых за раз записей постраничного списка.
     * @return Данные постраничного списка торговых точек.
     */
    private suspend fun onLoadMoreOutletsCommand(
        page: Int,
        pageSize: Int
    ): List<Outlet> =
        _listOutletsInteractor.execute(page * pageSize, pageSize)

    /**
     * Обрабатывает команду выбора торговой точки.
     * @param outlet Выбранная пользователем торговая точка.
     */
    private suspend fun onSelectOutletCommand(outlet: Outlet) {
        // Only an explicit true confirms the choice. A false or null answer leaves the binding
        // unchanged.
        if (selectionConfirmationRequest.raise(outlet) == true) {
            // The outlet is stored first, then success is logged, then the coordinator finishes
            // the flow.
            _setCurrentOutletGuidInteractor.execute(outlet.guid)
            _logEventInteractor.execute(BindToOutletTelemetryEvents.WorkplaceBindingToOutletSuccess)
            coordinator.completeSuccessfully()
        }
    }

    /**
     * Обрабатывает смену состояния загрузки данных постраничного списка.
     * @param loadStateWithAdapterItemsCount Данные состояния загрузки данных постраничного списка.
     */
    private fun onLoadStateChangedCommand(loadStateWithAdapterItemsCount: LoadStateWithAdapterItemsCount) {
        val (combinedLoadStates, adapterItemCount) = loadStateWithAdapterItemsCount

        // The list counts as empty only after refresh has finished and the adapter holds no items.
        // While it is loading or has failed, the value stays false.
        _areOutletsEmpty.value =
            combinedLoadStates.refresh is LoadState.NotLoading &&
                    adapterItemCount == 0

        // This follows the source refresh state, so only the initial or full reload counts as
        // loading, not appends.
        _isLoadingData.value =
            combinedLoadStates.source.refresh is LoadState.Loading

        // The error is wrapped in a one-time event so observers handle each failed refresh once.
        if (combinedLoadStates.source.refresh is LoadState.Error)
            _initialError.value =
                OneTimeEvent((combinedLoadStates.source.refresh as LoadState.Error).error)
    }

    /**
     * Учитывает наличие торговых точек в событиях телеметрии.
     */
    private fun logHasOutlets() {
        viewModelScope.launch {
            // This is a separate first-page request (offset 0, 20 items) made only for telemetry.
            // It does not feed the paged list.
            val loadedOutlets = _listOutletsInteractor.execute(0, LOAD_PAGE_LIMIT)
            if (loadedOutlets.isEmpty())
                _logEventInteractor.execute(BindToOutletTelemetryEvents.WorkplaceBindingToOutletNoOutlets)
        }
    }

    /**
     * Обеспечивает получение экземпляра источника данных
     * постраничного списка магазинов, создавая новый при отсутствии или недействительности текущего.
     * @return Экземпляр источника данных постраничного списка магазинов.
     */
    private fun getOutletsDataSource(): PagingDataSource<Outlet> {
        // A new source is created on first use and after every invalidation, so the Pager never
        // gets back an invalidated instance.
        if (!::outletsDataSource.isInitialized || outletsDataSource.invalid)
            outletsDataSource = PagingDataSource(::onLoadMoreOutletsCommand)

        return outletsDataSource
    }

    /**
     * Обеспечивает обработку интента системной кнопки "назад".
     */
    override fun onGoBackCommand() {
        val handled = onBackPressedInteractionRequest.raise(Unit)

        // Only a true answer means the back press was handled. False or null falls back to the
        // coordinator.
        if (handled != true)
            coordinator.goBack()
    }

    /**
     * Хранит в себе состояние загрузки данных постраничного списка и количество отображаемых элементов.
     * @property combinedLoadStates Состояние загрузки данных постраничного списка.
     * @property adapterItemCount Количество отображаемых в списке элементов.
     */
    data class LoadStateWithAdapterItemsCount(
        val combinedLoadStates: CombinedLoadStates,
        val adapterItemCount: Int
    )

    companion object {
        /**
         * This value is used as the page size, prefetch distance, initial load size and telemetry
         * probe size. For example, page 2 starts at offset 40.
         */
        const val LOAD_PAGE_LIMIT = 20
    }
}
