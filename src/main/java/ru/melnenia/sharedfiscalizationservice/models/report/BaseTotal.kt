package ru.melnenia.sharedfiscalizationservice.models.report

/**
 * Totals per payment kind; each sum stays null until set, so null differs from zero.
 */
open class BaseTotal {
    /**
     * Наличные итог
     */
    var cashSum: Double? = null

    /**
     * Карта итог
     */
    var cardSum: Double? = null

    /**
     * Предоплата итог
     */
    var prepaymentSum: Double? = null

    /**
     * Кредит итог
     */
    var creditSum: Double? = null

    /**
     * Встречное предоставление итог
     */
    var otherSum: Double? = null
}
