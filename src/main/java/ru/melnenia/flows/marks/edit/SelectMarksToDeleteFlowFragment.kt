/*
 * Runs a step-by-step flow in which the user removes marks from a deal position until only
 * newPositionCount marks remain. getLaunchScreen splits the mark indexes by whether their status
 * is ValidCode, and it opens the with-code screen first when such marks exist. Child screens
 * report picks through getCoordinator, and each pick goes to nextStep. nextStep either opens
 * another screen via selectScreen or trims the marks and hands the position to the host. The
 * lateinit index lists are filled in getLaunchScreen, so coordinator callbacks depend on it having
 * run first.
 */
package ru.melnenia.flows.marks.edit

import android.os.Bundle
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Mark
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.injection.components.CoreAppComponent
import ru.melnenia.core.tools.MarkStatus
import ru.melnenia.core.tools.extentions.markStatus
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.coreui.ICoordinatorProvider
import ru.melnenia.coreui.ui.FlowFragment
import ru.melnenia.features.sales.edit.withcode.SelectMarksWithCodeToBeDeletedFeature
import ru.melnenia.features.sales.edit.withoutcode.SelectMarksWithoutCodeToBeDeletedFeature
import ru.terrakok.cicerone.Screen
import ru.terrakok.cicerone.android.support.SupportAppScreen

class SelectMarksToDeleteFlowFragment : FlowFragment(), ICoordinatorProvider {

    /**
     * Resolved in onCreate from the parent fragment if there is one, otherwise from the activity.
     */
    private lateinit var _coordinator: SelectMarksToDeleteFlow.Coordinator

    /**
     * Индексы действительных кисов в текущей [dealPosition].
     *
     * @see MarkStatus.ValidCode
     */
    private lateinit var indexesOfMarksWithValidCode: List<Int>
    /**
     * Индексы кисов которые не содержат действительный КП [dealPosition].
     */
    private lateinit var indexesOfMarksWithoutValidCode: List<Int>
    /**
     * Индексы кисов которые выбрал сотрудник для удаления.
     */
    private val markIndexesToDelete = arrayListOf<Int>()

    companion object {
        private const val DEAL_POSITION = "deal_position"
        private const val NEW_POSITION_COUNT = "new_position_count"

        fun createFragment(dealPosition: DealPosition, newPositionCount: Int): SelectMarksToDeleteFlowFragment {
            val fragment = SelectMarksToDeleteFlowFragment()
            val args = Bundle()
            // The position is stored as JSON and these arguments are never rewritten, so every
            // index used in this flow refers to the original mark list.
            args.putString(DEAL_POSITION, dealPosition.toJSON())
            args.putInt(NEW_POSITION_COUNT, newPositionCount)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whichever host is used must implement ICoordinatorProvider; otherwise the cast throws
        // ClassCastException.
        _coordinator = if (parentFragment != null) {
            ((parentFragment as ICoordinatorProvider).getCoordinator(SelectMarksToDeleteFlow.Coordinator::class.java))
        } else {
            (activity as ICoordinatorProvider).getCoordinator(SelectMarksToDeleteFlow.Coordinator::class.java)
        }
    }

    override suspend fun getLaunchScreen(): SupportAppScreen {
        // Both lists index the original mark list. A position without markingAttributes or marks
        // yields two empty lists, which leads to the without-code screen with no indexes.
        indexesOfMarksWithValidCode = dealPosition.extractIndexesByPredicate({ it.markStatus == MarkStatus.ValidCode})
        indexesOfMarksWithoutValidCode = dealPosition.extractIndexesByPredicate({ it.markStatus != MarkStatus.ValidCode})

        // Marks with a valid code are offered first. The without-code button is visible only when
        // marks without a valid code also exist.
        return if (indexesOfMarksWithValidCode.isNotEmpty()) {
            Screens.MarkWithCode(
                dealPosition, indexesOfMarksWithValidCode, indexesOfMarksWithoutValidCode.isNotEmpty(), deletingIndicatorMessage
                    ?: ""
            )
        } else {
            Screens.MarkWithoutCodes(
                dealPosition, indexesOfMarksWithoutValidCode, deletingIndicatorMessage ?: ""
            )
        }
    }

    // region Providers

    @Suppress("UNCHECKED_CAST")
    override fun <T : ICoordinator> getCoordinator(ofType: Class<T>): T {
        // Each child screen asks for its own coordinator type. The result is cast unchecked to T,
        // and any other requested type throws IllegalStateException.
        return when (ofType) {
            SelectMarksWithoutCodeToBeDeletedFeature.Coordinator::class.java -> {
                object : SelectMarksWithoutCodeToBeDeletedFeature.Coordinator {
                    override fun goBack() {
                        // On back from the without-code screen, if marks with a valid code remain
                        // unchosen, the flow opens a with-code screen instead of leaving.
                        val indexMarksSuggestedToDelete = dealPosition.extractMarkIndexesSuggestedToDelete()
                        val containsMarksWithValidCode = indexesOfMarksWithValidCode.intersect(indexMarksSuggestedToDelete).isNotEmpty()

                        if (containsMarksWithValidCode) {
                            nextStep(false)
                        } else {
                            _coordinator.goBack()
                        }
                    }

                    override fun remove(removedMarkIndex: Int) {
                        markIndexesToDelete.add(removedMarkIndex)
                        // Passing true keeps the without-code screen in front for the next pick
                        // while such marks remain.
                        nextStep(true)
                    }
                }
            }
            SelectMarksWithCodeToBeDeletedFeature.Coordinator::class.java -> {
                object : SelectMarksWithCodeToBeDeletedFeature.Coordinator {
                    override fun goBack() {
                        _coordinator.goBack()
                    }

                    override fun goToSelectMarkWithoutCode() {
                        val dealPosition = dealPosition
                        // Offers the invalid-code marks not yet chosen; for example, [1, 3, 4]
                        // minus chosen [3] gives [1, 4].
                        val markIndexesSuggestedToDelete = indexesOfMarksWithoutValidCode.minus(markIndexesToDelete)

                        flowRouter.navigateTo(Screens.MarkWithoutCodes(
                            dealPosition, markIndexesSuggestedToDelete, deletingIndicatorMessage ?: ""
                        ))
                    }

                    override fun remove(removedMarkIndex: Int) {
                        markIndexesToDelete.add(removedMarkIndex)
                        // Passing false makes the with-code screen preferred for the next pick.
                        nextStep(false)
                    }
                }
            }
            else -> throw IllegalStateException("Coordinator is not found")
        } as T
    }

    override fun injectDependencies(appComponent: CoreAppComponent) { }

    // endregion

    private val newPositionCount: Int get() = requireArguments().getInt(NEW_POSITION_COUNT, 0)

    private val dealPosition: DealPosition get() {
        // The getter parses the arguments JSON on every access. A missing argument or a failed
        // parse throws IllegalStateException.
        val positionJSON = requireArguments().getString(DEAL_POSITION, null) ?: throw IllegalStateException()
        return GSONConverter.fromJSON(positionJSON, DealPosition::class.java) ?: throw IllegalStateException()
    }

    private val deletingIndicatorMessage: String? get() {
        val dealPosition = dealPosition
        val allMarksCount = dealPosition.markingAttributes?.marks?.count() ?: 0
        // quantity is how many marks must be removed, and the second format argument is the
        // ordinal of the next removal. With 5 marks and newPositionCount 3, the first screen shows
        // 1 and 2, and the second shows 2 and 2. Without a context this returns null, and callers
        // then pass an empty string.
        val quantity = allMarksCount - newPositionCount

        return context?.getString(
            R.string.deleting_indicator_text,
            markIndexesToDelete.size + 1,
            quantity
        )
    }

    private fun nextStep(withoutCodeIsFirst: Boolean) {
        // Held in one local so that the quantity and mark edits below land on the same instance
        // passed to completeSuccessfully; each read of the property parses the JSON again.
        val dealPosition = dealPosition
        val indexMarksSuggestedToDelete = dealPosition.extractMarkIndexesSuggestedToDelete()

        // if there are more kis marks left to delete
        if (indexMarksSuggestedToDelete.count() > newPositionCount) {
            // Take 5 marks and newPositionCount 3. After the first removal, 4 remain and 4 > 3, so
            // another screen opens. After the second removal, 3 remain and the flow completes.
            flowRouter.navigateTo(selectScreen(indexMarksSuggestedToDelete, withoutCodeIsFirst))
        } else {
            dealPosition.quantity = newPositionCount.toDouble()
            // markIndexesToDelete holds indexes into the original list, and this freshly parsed
            // copy still matches it. Filtering by index therefore drops exactly the chosen marks.
            dealPosition.markingAttributes?.marks = dealPosition.markingAttributes?.marks?.filterIndexed { idx, _ ->
                !markIndexesToDelete.contains(idx)
            }
            _coordinator.completeSuccessfully(dealPosition)
        }
    }

    private fun selectScreen(indexes: List<Int>, withoutCodeIsFirst: Boolean): Screen {
        // Splits the remaining indexes into valid-code and invalid-code groups, keeping the order
        // of the lists built in getLaunchScreen.
        val markIndexesWithValidCode = indexesOfMarksWithValidCode.intersect(indexes).toList()
        val markIndexesWithoutValidCode = indexesOfMarksWithoutValidCode.intersect(indexes).toList()
        val containsMarksWithoutValidCode = markIndexesWithoutValidCode.isNotEmpty()

        val screenWithoutCode = when (containsMarksWithoutValidCode){
            true -> Screens.MarkWithoutCodes(dealPosition, markIndexesWithoutValidCode, deletingIndicatorMessage ?: "")
            else ->  null
        }
        val screenWithCode = when (markIndexesWithValidCode.isNotEmpty()) {
            true -> Screens.MarkWithCode(
                dealPosition,
                markIndexesWithValidCode,
                containsMarksWithoutValidCode,
                deletingIndicatorMessage ?: ""
            )
            else -> null
        }
        // When both screens are possible, withoutCodeIsFirst selects the without-code one;
        // otherwise the with-code screen wins. An empty index list throws, which nextStep avoids
        // because it calls this only when more than newPositionCount indexes remain.
        return when {
            screenWithoutCode != null && withoutCodeIsFirst -> screenWithoutCode
            screenWithCode != null -> screenWithCode
            screenWithoutCode != null -> screenWithoutCode
            else -> throw IllegalArgumentException("Required value was null.")
        }
    }

    // Индексы всех кисов позиции, кроме уже выбранных для удаления
    private fun DealPosition.extractMarkIndexesSuggestedToDelete(): List<Int> =
        (markingAttributes?.marks ?: emptyList()).indices.toList().minus(markIndexesToDelete)

    // Индексы кисов позиции, подходящих под условие
    private fun DealPosition.extractIndexesByPredicate(predicate: (Mark) -> Boolean): List<Int> =
        markingAttributes?.marks?.mapIndexedNotNull { index, mark -> if (predicate(mark)) index else null }
            ?: emptyList()
}
