/*
 * Loads a deal position's marks and publishes the subset offered for deletion, each paired with
 * its original index. The fragment runs initCommand once with its Params, and the bound layout and
 * the adapter read the LiveData this fills. Deletions and back navigation are passed straight to
 * the coordinator.
 */
package ru.melnenia.features.sales.edit.withoutcode

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import ru.melnenia.core.interactors.sale.FillDealPositionFieldsInteractor
import ru.melnenia.core.tools.mvvm.commands.AsyncParameterizedCommand
import ru.melnenia.core.tools.mvvm.commands.asyncParameterizedCommand
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFeature.Coordinator
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFeature.Params

class SelectMarksWithoutCodeToBeDeletedViewModel(
    private val _fillDealPositionFieldsInteractor: FillDealPositionFieldsInteractor
) : BaseViewModel<Coordinator>() {

    /**
     * Text taken unchanged from Params.deletingIndicator during init.
     */
    val deletingIndicator = MutableLiveData<String>()

    val initCommand: AsyncParameterizedCommand<Params> by asyncParameterizedCommand(::onInitCommand)

    /**
     * Pairs of (original mark index, mapped mark). For example, with offered indexes {1, 3} and
     * four marks, this holds (1, m1) and (3, m3).
     */
    val deletePositions = MutableLiveData<List<Pair<Int, MarkViewModel>>>()

    internal suspend fun onInitCommand(params: Params) {
        // The interactor fills the position first, and the mapper is built from that filled
        // result.
        val position = _fillDealPositionFieldsInteractor.execute(params.dealPosition)

        val markMapper = MarkToViewModelMapper(position)

        deletingIndicator.value = params.deletingIndicator

        // Keep each mark's original index so only the offered ones are shown
        deletePositions.value = requireNotNull(position.markingAttributes?.marks)
            .mapIndexed { i, mark -> i to markMapper.map(mark) }
            .filterIndexed { i, _ -> i in params.marksToOfferToDeleteIndexes }
    }

    /**
     * Forwards the given index to the coordinator unchanged.
     */
    fun onMarkDeleted(position: Int) = coordinator.remove(position)

    /**
     * Back navigation is delegated entirely to the coordinator.
     */
    override fun onGoBackCommand() {
        coordinator.goBack()
    }
}
