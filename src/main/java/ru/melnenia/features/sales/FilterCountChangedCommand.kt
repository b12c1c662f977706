/*
 * Callable that hands each new filter count to the view model.
 */
package ru.melnenia.features.sales

class FilterCountChangedCommand(private val viewModel: SalesViewModelNew) :
    (Int) -> Unit {
    override fun invoke(count: Int) = viewModel.onFilterCountChanged(count)

}
