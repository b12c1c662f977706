/*
 * Boolean shortcuts over the UI state; each checks only fiscal-check states, so every Chestniy
 * Znak state reports false for all three.
 */
@file:JvmName("MarksValidationUiStateKt")

package ru.melnenia.features.marksvalidationnew

val MarksValidationUiState.isInProgress: Boolean
    get() = this == MarksValidationUiState.FiscalCheckInProgress

val MarksValidationUiState.isError: Boolean
    get() = this is MarksValidationUiState.FiscalCheckError

val MarksValidationUiState.isFiscalCheckMarkPositionsList: Boolean
    get() = this is MarksValidationUiState.FiscalCheckMarkPositionsList
