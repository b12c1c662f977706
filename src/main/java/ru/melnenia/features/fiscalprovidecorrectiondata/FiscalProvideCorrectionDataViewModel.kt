/*
 * Collects correction data (correction type, date and tax service document number) for one sale
 * session and saves it into that session. `initCommand` loads the session. If it is not a
 * correction, or already has correction data, the coordinator completes at once; otherwise the
 * form is shown and prefilled. Every field command updates its LiveData and then calls `validate`,
 * which enables or disables `saveCommand`. Save builds `CorrectionData`, stores it on the session,
 * persists it and completes. `saleSession` is lateinit, so save must only run after init has
 * loaded it.
 */
package ru.melnenia.features.fiscalprovidecorrectiondata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import org.threeten.bp.OffsetDateTime

import ru.melnenia.api.models.deals.CorrectionBasis
import ru.melnenia.api.models.deals.CorrectionData
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.tools.extentions.getCorrectionData
import ru.melnenia.core.tools.extentions.isCorrection
import ru.melnenia.core.tools.mvvm.commands.AsyncCommand
import ru.melnenia.core.tools.mvvm.commands.Command
import ru.melnenia.core.tools.mvvm.commands.ParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes

class FiscalProvideCorrectionDataViewModel(
    private val sessionGuid: String,
    private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) : BaseViewModel<FiscalProvideCorrectionDataFeature.Coordinator>() {

    /* Сессия продажи */
    private lateinit var saleSession: ISaleSession

    /* Дата коррекции */
    private val _correctionDate = MutableLiveData<OffsetDateTime>()
    val correctionDate: LiveData<OffsetDateTime> = _correctionDate

    /* Тип состояния экрана */
    private val _state = MutableLiveData(State.LOADING)
    val state: LiveData<State> = _state

    /* Типы коррекции */
    val correctionTypesList: LiveData<List<FECorrectionTypes>> = liveData {
        // Emits the enum values once, in declaration order; the list index picked in the UI is the
        // index later passed to `onSelectCorrectionTypeCommand`.
        emit(FECorrectionTypes.values().toList())
    }

    /* Тип коррекции */
    private val _correctionType = MutableLiveData<FECorrectionTypes>()
    val correctionType: LiveData<FECorrectionTypes> = _correctionType

    /* Номер документа */
    private val _docNumber = MutableLiveData<String>()
    val docNumber: LiveData<String> = _docNumber

    /* Команда инициализации */
    val initCommand = Command({ onInitCommand() })

    // Set once init has run: a view created again must not prefill the chosen data anew.
    private var _initExecuted = false

    /**
     * The flag is set before the suspending load, so a second call made while loading is still
     * pending also returns early.
     */
    internal fun onInitCommand() = viewModelScope.launch {
        if (_initExecuted) return@launch
        _initExecuted = true

        // The `!!` throws inside the coroutine if the interactor finds no session for these guids.
        saleSession = getSaleSessionInteractor.invoke(
            sessionGuid = sessionGuid,
            saleGuid = saleGuid
        )!!
        // In both completing branches the state stays `LOADING`; only a correction session without
        // data switches the screen to `DEFAULT`.
        if (!saleSession.isCorrection())
            coordinator.complete()
        else if (saleSession.getCorrectionData() == null)
            prefillFields()
        else
            coordinator.complete()
    }

    private fun prefillFields() {
        _state.value = State.DEFAULT
        // Prefill goes through the same handlers as user input, so each step re-runs `validate`;
        // type index 0 selects the first declared enum value.
        onCorrectionDateChangedCommand(OffsetDateTime.now())
        onSelectCorrectionTypeCommand(0)
    }

    /* Команда изменения даты коррекции */
    val correctionDateChangedCommand = ParameterizedCommand<OffsetDateTime>(::onCorrectionDateChangedCommand)

    internal fun onCorrectionDateChangedCommand(date: OffsetDateTime?) {
        _correctionDate.value = date
        validate()
    }

    /* Команда выбора типа коррекции */
    val selectCorrectionTypeCommand = ParameterizedCommand<Int>(::onSelectCorrectionTypeCommand)

    internal fun onSelectCorrectionTypeCommand(typeIndex: Int) {
        // An index outside `values()` throws `ArrayIndexOutOfBoundsException`.
        _correctionType.value = FECorrectionTypes.values()[typeIndex]
        validate()
    }

    /* Команда изменения номера документа коррекции */
    val docNumberChangedCommand = ParameterizedCommand<String>(::onDocNumberChangedCommand)

    internal fun onDocNumberChangedCommand(docNumber: String) {
        _docNumber.value = docNumber
        validate()
    }

    /* Команда сохранения данных о коррекции */
    val saveCommand: AsyncCommand by asyncCommand(::onSaveCommand, false)

    /**
     * The `!!` relies on `validate` having enabled the command only when a type is set. The
     * document number is kept only for `ON_DEMAND` and is stored as null for every other type.
     */
    internal suspend fun onSaveCommand() {
        // Данные о коррекции
        val correctionData = CorrectionData(
            correctionType = correctionType.value!!,
            basisForCorrection = CorrectionBasis(
                date = correctionDate.value,
                taxServiceDocNumber =
                    if (correctionType.value == FECorrectionTypes.ON_DEMAND) docNumber.value
                    else null
            )
        )
        // Заполняем их для двух возможных типов данных
        (saleSession as? DirectCorrectionSaleSession)?.let {
            // A session of any other type gets no correction data but is still passed to the
            // update interactor below.
            it.correctionData = correctionData
        }
        (saleSession as? ReversalCorrectionSaleSession)?.let {
            it.correctionData = correctionData
        }
        // Сохраняем сессию продажи
        updateSaleSessionInteractor.invoke(saleSession)
        // Переходим дальше
        coordinator.complete()
    }

    override fun onGoBackCommand() {
        /* Заглушка */
    }

    private fun validate() {
        // Any type other than `SELF_DRIVEN` needs a non-empty document number. For example,
        // `SELF_DRIVEN` with a date and an empty number gives true, while `ON_DEMAND` with an
        // empty number gives false. A null date or null type always gives false.
        saveCommand.canExecute.value =
            (correctionType.value == FECorrectionTypes.SELF_DRIVEN || !docNumber.value.isNullOrEmpty()) &&
                    correctionDate.value != null &&
                    correctionType.value != null
    }

    enum class State {
        LOADING,
        DEFAULT
    }
}
