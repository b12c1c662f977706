package ru.melnenia.features.refundmethodselection.domain

import javax.inject.Inject
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.core.tools.extentions.acceptedSum
import ru.melnenia.core.tools.extentions.isReversal
import ru.melnenia.core.tools.extentions.sumToRefund

/**
 * Класс-помощник для проверок данных в сессии.
 */
class SessionChecker @Inject constructor() {

    /**
     * init must be called before any other method, otherwise reading the lateinit saleSession
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var saleSession: ISaleSession

    fun init(saleSession: ISaleSession) {
        this.saleSession = saleSession
    }

    fun isFullyRefunded(): Boolean {
        return saleSession.acceptedSum() == saleSession.sumToRefund()
    }

    /**
     *  Проверяем, есть ли резервация средств,
     *  если она покрывает полностью возвращаемую сумму, то возращаем её платежную часть
     */
    fun extractPreparedDraftPaymentPart(): PaymentPart? {
        val hasDraftPart = hasOnlyOneDraftPaymentPart(saleSession)
        val preparedAmount = preparedDraftSum(saleSession)
        val amountToRefund = saleSession.sumToRefund()

        // A part is returned only when there is exactly one payment part, it is a draft, and its
        // amount equals the refund sum exactly, so get(0) is that draft.
        return if (hasDraftPart && preparedAmount == amountToRefund) {
            requireNotNull(saleSession.actions?.moneyAction?.paymentParts?.get(0))
        } else {
            null
        }
    }

    private fun hasOnlyOneDraftPaymentPart(session: ISaleSession): Boolean {
        return session.actions?.moneyAction?.paymentParts?.size == 1 &&
            session.actions?.moneyAction?.paymentParts?.all { p -> p.status == PaymentPartStatus.DRAFT } == true
    }

    /**
     * Returns 0 when actions, moneyAction or paymentParts is null. Parts in any status other than
     * draft are skipped.
     */
    private fun preparedDraftSum(session: ISaleSession): Long {
        return session.actions?.moneyAction?.paymentParts?.filter {
            it.status == PaymentPartStatus.DRAFT
        }?.map {
            it.amount.value
        }?.sum() ?: 0
    }

    /**
     * Рассчитываем максимальную сумму средств,
     * доступную для возрата в контексте текущей транзакции
     */
    fun calculateLeftAvailableSumToRefund(allSessions: List<ISaleSession>): Long {
        // Получили сессию операции реверса
        val refundSessions = allSessions.filter { it.isReversal() }
        // проведенная сумма для возрата
        val revertedAmount =
            refundSessions.sumOf { it.acceptedSum() }
        // необходимая сумма для возрата
        val amountToRefund =
            refundSessions.sumOf { it.sumToRefund() }
        // итоговая сумма доступная для возрата
        return amountToRefund - revertedAmount
    }
}
