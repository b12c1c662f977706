package ru.melnenia.sharedfiscalizationservice.models.report

/**
 * Итог расходных чеков
 */
class OutcomeTotal: BaseTotal()
