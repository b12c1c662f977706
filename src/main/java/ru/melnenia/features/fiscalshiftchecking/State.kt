/*
 * Holds the shift check's progress as a percentage, published through
 * FiscalShiftCheckingViewModel.state.
 */
package ru.melnenia.features.fiscalshiftchecking

data class State(val percent: Int)
