package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * -ePOS. Содержит в себе определённые инструменты, позволяющие по возможности избежать проведения дублей платёжных операций.
 */
interface ISupportsPaymentTerminalDuplicationSafety : IPaymentTerminal {
    /**
     * Возвращает транзакцию, идентифицируемую по идентификатору запроса.
     *
     * @param requestGuid идентификатор запроса, с которым проводилась операция.
     */
    suspend fun getTransactionByRequestGuid(requestGuid: String): PTTransaction
}
