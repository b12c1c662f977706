package ru.melnenia.features.selectpositionstorefund.ui.uimodel

/**
 * Guid позиции продажи ([RefundPositionUiModel.Position.guid]).
 */
typealias PositionGuid = String
