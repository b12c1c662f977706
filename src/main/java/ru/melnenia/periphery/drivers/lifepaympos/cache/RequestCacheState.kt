/*
 * Lifecycle state of a cached request, stored as lower-case text.
 */
package ru.melnenia.periphery.drivers.lifepaympos.cache

enum class RequestCacheState {
    IN_PROGRESS,
    ERROR,
    SUCCESS
}
