package ru.melnenia.uikit.segmented

/**
 * Определяет, как сегменты распределяют свое пространство к общей ширине сегментированного элемента управления.
 */
enum class FillBehavior {
    /**
     * The total width will be a sum of each segment's natural width.
     */
    Scrollable,

    /**
     * Each segment will be widened to equally fill the total width. It will only happen if total
     * natural width of the segmented is less than parent's width constraint. Otherwise, this
     * behaviour works same as [Scrollable].
     */
    Fill,
}
