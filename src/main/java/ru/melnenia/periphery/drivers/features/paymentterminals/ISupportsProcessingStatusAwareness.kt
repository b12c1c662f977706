package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal

/**
 * -ePOS. Умеет уведомлять о статусе выполнения своей работы.
 */
interface ISupportsProcessingStatusAwareness : IPaymentTerminal
