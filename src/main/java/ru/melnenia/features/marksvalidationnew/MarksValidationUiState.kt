package ru.melnenia.features.marksvalidationnew

sealed interface MarksValidationUiState {
    /**
     * Процесс чек-позиций
     */
    object FiscalCheckInProgress : MarksValidationUiState

    /**
     * Held as the interface type, these value classes are boxed, and equality compares the wrapped
     * value.
     */
    @JvmInline
    value class FiscalCheckMarkPositionsList(val positions: List<MarkedPositionItem>) : MarksValidationUiState

    @JvmInline
    value class FiscalCheckError(val error: Throwable) : MarksValidationUiState

    /**
     * Процесс проверки марок в честном знаке
     */
    object ChestniyZnakCheckInProgress : MarksValidationUiState

    /**
     * Ошибка при проверке марок в честном знаке
     */
    @JvmInline
    value class ChestniyZnakErrorPositionsList(val positions: List<MarkedPositionItem>) : MarksValidationUiState

    /**
     * Честный знак не доступен
     */
    @JvmInline
    value class ChestniyZnakCheckNotAvailable(val error: Throwable) : MarksValidationUiState
}
