package ru.melnenia.features.fiscalshiftclosing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftClosingReport
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.interactors.employee.GetCurrentEmployeeInteractor
import ru.melnenia.core.interactors.fiscaldocuments.SaveFiscalDocumentInteractor
import ru.melnenia.core.interactors.fiscalregistrars.ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
import ru.melnenia.core.interactors.global.GetDefaultFiscalRegistrarInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.fiscalshiftclosing.FiscalShiftClosingEvents.*
import ru.melnenia.features.fiscalshiftclosing.FiscalShiftClosingViewModel.State.*
import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsFiscalShiftManagement
import ru.melnenia.periphery.drivers.features.fiscalregistrars.ISupportsGettingOfCashBalance
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase
import ru.melnenia.periphery.drivers.features.fiscalregistrars.models.ShiftStatuses
import ru.melnenia.periphery.models.fiscalregistrars.input.FCCloseShiftParams

class FiscalShiftClosingViewModel(
    private val _getDefaultFiscalRegistrarInteractor: GetDefaultFiscalRegistrarInteractor,
    private val _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor: ReadFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor,
    private val _saveFiscalDocumentInteractor: SaveFiscalDocumentInteractor,
    private val _getCurrentEmployeeInteractor: GetCurrentEmployeeInteractor,
    private val _logEventInteractor: LogEventInteractor,
    private val _autoStartModeOn: Boolean,
    private val _autoFinishModeOn: Boolean
) : BaseViewModel<FiscalShiftClosingFeature.Coordinator>() {

    //region Логика отображения состояния View

    enum class State {
        // Стартовое состояние FiscalShiftClosingActivity. Вызывается в момент старта FiscalShiftClosingActivity, когда все
        // только начинается. Далее активити переходит в состояния:
        //      * INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR,
        //      * INITIAL_SHIFT_REQUEST
        INITIAL,

        // Ошибка при старте, если фискальник не поддерживает фискальные смены.
        INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR,

        // Это состояние активити, когда выполняется запрос на получение данных о смене на фискальнике.
        // Далее выполнение идет в:
        //      * INITIAL_SHIFT_STATUS_ERROR
        //      * SHIFT_IS_ALREADY_CLOSED или SHIFT_IS_READY_TO_BE_CLOSED
        INITIAL_SHIFT_REQUEST,

        // Ошибка при запросе на получение статуса фискальника.
        // Сообщение об ошибке помещается в LiveData error
        INITIAL_SHIFT_STATUS_ERROR,

        // В это состояние попадает удачный запрос на получение статуса фискальника.
        // Сообщает, что смена уже закрыта
        SHIFT_IS_ALREADY_CLOSED,

        // В это состояние попадает удачный запрос на получение статуса фискальника.
        SHIFT_IS_READY_TO_BE_CLOSED,

        // Это состояние активити, когда происходит выполнение команды по закрытию фискальной смены.
        // Далее может выполняться переход в:
        //      * SHIFT_CLOSED или SHIFT_CLOSE_ERROR
        SHIFT_CLOSING_REQUEST,

        // Смена успешно закрыта. ФД возвращен. ФД сохранен в БД.
        // Является финишным состоянием пути FiscalShiftClosingActivity.
        SHIFT_CLOSED,

        // Ошибка во время закрытия фискальной смены.
        // Сообщение об ошибке помещается в LiveData error
        SHIFT_CLOSE_ERROR
    }

    /**
     * Состояние View. В зависимости от знаения определяет что будет отображаться на экране пользователю.
     */
    val state = MutableLiveData(INITIAL)

    /**
     * Связанные с выполнением действия ошибки
     */
    val error = MutableLiveData<Throwable>()

    /**
     * Данные о смене, полученные с фискального регистратора
     */
    val registerCashBalance = MutableLiveData<Money>()
    val employee = MutableLiveData<Employee>()
    /**
     * Nullable because the shift status may carry no opening time.
     */
    val openedAt = MutableLiveData<OffsetDateTime?>()

    private var _flowCompletedOnStatus = false

    //endregion


    //region Команды View Model

    /**
     * Команда на закрытие фискальной смены
     */
    val closeFiscalShiftCommand by asyncCommand(::onCloseFiscalShiftCommand)


    /**
     * Команда получения текущего состояния фискальной смены
     */
    val tryGetStatusCommand by asyncCommand(::onTryGetStatusCommand)

    /**
     * Пропуск закрытия смены
     */
    val skipCommand = Command(::onSkipCommand)

    /**
     * Успешное завершение
     */
    val continueCommand = Command(::onContinueCommand)

    //endregion


    private fun checkErrors(registrar: IFiscalRegistrar?) {
        // check throws IllegalStateException. The callers' catch blocks log it and turn it into an
        // error state with the exception in error.
        check(registrar != null) { "Default fiscal registrar is not set" }
        check(registrar is ISupportsFiscalShiftManagement) {
            "Default fiscal doesn't support fiscal shift management"
        }
    }

    private fun logError(e: Exception) {
        val error = if (e is FiscalRegistrarExceptionBase) {
            // Only registrar exceptions carry a code. A null code or message is logged as an empty
            // string.
            FiscalShiftClosingFailure(e.code ?: "", e.message ?: "")
        } else {
            FiscalShiftClosingFailure("", e.message ?: "")
        }
        _logEventInteractor.execute(error)
    }

    /**
     * The skip event is logged before the coordinator completes the flow.
     */
    internal fun onSkipCommand() {
        _logEventInteractor.execute(FiscalShiftClosingSkipped)

        coordinator.completeByPassing()
    }

    internal fun onContinueCommand() {
        coordinator.completeSuccessfully()
    }


    internal suspend fun onTryGetStatusCommand() {

        // Запрос статуса смены
        state.value = INITIAL_SHIFT_REQUEST

        try {
            // Выбираем фискальник
            val registrar = _getDefaultFiscalRegistrarInteractor.execute()

            // Проверка ошибок
            checkErrors(registrar)

            // This cast cannot fail, because checkErrors has already thrown for null and for
            // unsupported registrars.
            registrar as ISupportsFiscalShiftManagement

            val status = registrar.getFiscalShiftStatus()

            if (status.status == ShiftStatuses.Closed) {
                // With auto-finish on, a closed shift completes the flow through the coordinator
                // and state is not changed.
                if (_autoFinishModeOn) {
                    _flowCompletedOnStatus = true
                    continueCommand.execute()
                } else state.value = SHIFT_IS_ALREADY_CLOSED
                return
            }

            // In auto-start mode the screen data is not loaded and state stays
            // INITIAL_SHIFT_REQUEST, because init() goes straight on to closing.
            if (_autoStartModeOn)
                return

            openedAt.value = status.openedAt
            employee.value = _getCurrentEmployeeInteractor.execute()
            // The balance is requested only from registrars that implement
            // ISupportsGettingOfCashBalance. Otherwise the value is set to null.
            registerCashBalance.value =
                (registrar as? ISupportsGettingOfCashBalance)?.getCashBalance()?.let {
                    Money(it.toLong(), CurrencyCodes.RUB)
                }

            state.value = SHIFT_IS_READY_TO_BE_CLOSED

        } catch (e: Exception) {
            logError(e)
            state.value = INITIAL_SHIFT_STATUS_ERROR
            error.value = e
        }
    }

    /**
     * Order matters: the device closes the shift first, and its report then supplies the numbers
     * used to find the stored registrar and to build the saved document. Any exception propagates
     * to the caller's catch.
     */
    private suspend fun closeFiscalShift(registrar: ISupportsFiscalShiftManagement) {

        val fcCloseShiftParams =
            FCCloseShiftParams(cashierName = _getCurrentEmployeeInteractor.execute()?.name)

        val report = registrar.closeFiscalShift(fcCloseShiftParams)

        val fiscalDocument =
            FiscalDocumentShiftClosingReport(
                fiscalDriveNumber = report.fiscalDriveNumber,
                number = report.fiscalDocumentNumber,
                issuedAt = report.issuedAt,
                fiscalRegistrar = _readFiscalRegistrarByRegistrationNumberAndFiscalDriveNumberInteractor
                    .execute(
                        report.fiscalRegistrarRegistrationNumber,
                        report.fiscalDriveNumber
                    ),
                sources = report,
                guid = createGuid(),
                null,
                null,
                null,
                null
            )

        _saveFiscalDocumentInteractor.execute(fiscalDocument)

        _logEventInteractor.execute(FiscalShiftClosingSuccess)
    }


    /**
     * Команда на закрытие смены
     */
    internal suspend fun onCloseFiscalShiftCommand() {

        try {
            state.value = SHIFT_CLOSING_REQUEST

            // Выбираем фискальник
            val registrar = _getDefaultFiscalRegistrarInteractor.execute()

            // Проверка ошибок
            checkErrors(registrar)

            registrar as ISupportsFiscalShiftManagement

            // Если ранее смена оказалась закрытой, то закрывать ее не нужно
            if (registrar.getFiscalShiftStatus().status == ShiftStatuses.Closed) {
                // The status is read again before closing, so a retry after SHIFT_CLOSE_ERROR does
                // not close a shift the device already reports as closed.
                if (_autoFinishModeOn) continueCommand.execute()
                else state.value = SHIFT_IS_ALREADY_CLOSED
                return
            }

            // Закрытие фискальной смены на кассе
            closeFiscalShift(registrar)

            // On auto-finish the flow is completed through the coordinator instead of showing
            // SHIFT_CLOSED. The success event is logged after execute is called.
            if (_autoFinishModeOn) {
                continueCommand.execute()
                _logEventInteractor.execute(FiscalShiftClosingAutoFinishSuccess)
            } else {
                state.value = SHIFT_CLOSED
            }

        } catch (e: Exception) {
            logError(e)
            state.value = SHIFT_CLOSE_ERROR
            error.value = e
        }
    }

    private suspend fun init() {

        // Проверяем: фича должна быть выключена, т.к. фискальник не поддерживает фискальные смены!
        if (_getDefaultFiscalRegistrarInteractor.execute() !is ISupportsFiscalShiftManagement) {
            // The failure event carries the state name as its message and an empty code, because
            // there is no exception here.
            state.value = INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR
            _logEventInteractor.execute(
                FiscalShiftClosingFailure(
                    "",
                    INITIAL_SHIFT_IS_NOT_SUPPORTED_ERROR.name
                )
            )
            return
        }

        // Пытается получить статус смены
        onTryGetStatusCommand()

        // Вызываем команду на закрытие смены если она не закрыта поумолчанию
        if (_autoStartModeOn
            && state.value != SHIFT_IS_ALREADY_CLOSED
            && !_flowCompletedOnStatus
        ) {
            // Closing is attempted for every state except SHIFT_IS_ALREADY_CLOSED, including
            // INITIAL_SHIFT_STATUS_ERROR. onCloseFiscalShiftCommand fetches the registrar and the
            // shift status again itself.
            closeFiscalShiftCommand.execute()
            _logEventInteractor.execute(FiscalShiftClosingAutoStartSuccess)
        }
    }


    /**
     * Выполняет все необходимые действия по инициализации модели представления.
     */
    init {
        // Dispatchers.Main.immediate runs init() at once when already on the main thread, so the
        // LiveData values are set directly without postValue.
        viewModelScope.launch(Dispatchers.Main.immediate) {

            // All four commands are enabled only after init() returns, so auto-start closing and
            // the first status request finish before the user can trigger anything.
            init()

            // EVENT: Переключение состояния доступности команд
            closeFiscalShiftCommand.canExecute.value = true
            tryGetStatusCommand.canExecute.value = true
            skipCommand.canExecute.value = true
            continueCommand.canExecute.value = true
        }
    }


    //region Команды навигации

    override fun onGoBackCommand() {

        coordinator.goBack()
    }

    //endregion
}
