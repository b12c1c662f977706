package ru.melnenia.periphery.drivers.features.fiscalregistrars

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar

/**
 * Amounts are plain Long, so the type itself allows zero and negatives.
 */
public interface ISupportsCashManagement : IFiscalRegistrar {
    public suspend fun registerCashWithdraw(amount: Long) //ToDo Остаток ДС надо ли проверять чтобы выплатить больше остатка??

    public suspend fun registerCashDeposit(amount: Long)
}
