package ru.melnenia.periphery.drivers.m4banksoftpos.intents.common

/**
 * Позволяет отменить выполнение oперации при следующем ее запуске
 */
interface Cancellable {

    /**
     * Implementations end a pending wait with a cancellation instead of a result.
     */
    fun cancel()
}
