package ru.melnenia.sharedfiscalizationservice.models.report

/**
 * Итог приходных чеков
 */
class IncomeTotal: BaseTotal()
