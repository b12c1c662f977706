package ru.melnenia.periphery.drivers.lifepaysbp.api

/**
 * Returns an implementation of the given service interface, such as PaymentApi.API::class.java.
 */
interface ApiFactory {
    fun <T> create(service: Class<T>): T
}
