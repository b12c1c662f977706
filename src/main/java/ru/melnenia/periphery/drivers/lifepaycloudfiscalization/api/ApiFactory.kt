/*
 * Abstracts creating a service instance from its Class object; implementations decide how it is
 * built.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

interface ApiFactory {
    fun <T> create(service: Class<T>): T
}
