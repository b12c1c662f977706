/*
 * Gives a Retrofit-style service instance for a given interface class.
 */
package ru.melnenia.periphery.drivers.podelibnpl.api

internal interface ApiFactory {
    fun<T> create(
        service: Class<T>
    ): T
}
