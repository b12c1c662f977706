package ru.melnenia.sharedfiscalizationservice.models

/**
 * One count per cheque kind. All counts are nullable, so null means not reported, which is
 * distinct from zero.
 */
data class ChequeCounter(
    /**
     * количество чеков прихода
     */
    val sell: Int?,

    /**
     * количество чеков возврата прихода
     */
    val sellRefund: Int?,

    /**
     * количество чеков расхода
     */
    val buy: Int?,

    /**
     * количество чеков возврата расхода
     */
    val buyRefund: Int?,

    /**
     * количество чеков коррекции прихода
     */
    val sellCorrection: Int?,

    /**
     * количество чеков коррекции расхода
     */
    val buyCorrection: Int?
)
