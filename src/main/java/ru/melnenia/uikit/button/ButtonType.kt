package ru.melnenia.uikit.button

/**
 * Типы кнопки.
 *
 * @property Primary основная;
 * @property PrimaryExtra1 основная доп. 1;
 * @property PrimaryExtra2 основная доп. 2;
 * @property PrimaryExtra3 основная доп. 3;
 * @property Secondary второстепенная;
 * @property Border с границей;
 * @property Ghost прозрачная.
 * */
enum class ButtonType {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal and compareTo
     * results.
     */
    Primary,
    PrimaryExtra1,
    PrimaryExtra2,
    PrimaryExtra3,
    Secondary,
    Border,
    Ghost,
}
