package ru.melnenia.features.bindtooutlet.ui.tag

/**
 * Список тегов для автотестов для BindToOutletConfirmationDialog
 */
enum class BindToOutletConfirmationDialogTestTag {
    /**
     * Тэг для корневого блока BindToOutletConfirmationDialog
     */
    CONFIRMATION_DIALOG_ROOT,

    /**
     * Тэг кнопки отмены
     */
    CONFIRMATION_DIALOG_BUTTON_CANCEL,

    /**
     * Тэг кнопки подтверждения
     */
    CONFIRMATION_DIALOG_BUTTON_CONFIRM
}
