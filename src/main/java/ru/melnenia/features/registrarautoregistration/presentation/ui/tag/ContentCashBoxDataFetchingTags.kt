/*
 * Test tags for the data-fetching content and for the parts of each stage list item.
 */
package ru.melnenia.features.registrarautoregistration.presentation.ui.tag

enum class ContentCashBoxDataFetchingTags {
    CONTENT_DATA_FETCHING,
    LIST_ITEM_STAGE,
    LIST_ITEM_STAGE_CHECK,
    LIST_ITEM_STAGE_PROGRESS_INDICATOR,
    LIST_ITEM_STAGE_TITLE,
}
