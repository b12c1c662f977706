package ru.melnenia.periphery.drivers.features.paymentterminals

import ru.melnenia.periphery.drivers.classes.IPaymentTerminal

/**
 * -ePOS. Умеет удалять ключи.
 */
interface ISupportsKeysDeleting : IPaymentTerminal {
    /**
     * Удаляет базовый ключ загрузки ключей.
     */
    fun deleteBaseKeyLoadKey()

    /**
     * Удаляет ключ по заданному индексу.
     */
    fun deleteKey(keyIndex: Int)

    /**
     * Удаляет рабочие ключи.
     */
    fun deleteWorkKeys()
}
