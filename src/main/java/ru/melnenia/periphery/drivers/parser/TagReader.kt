/*
 * Suspending source of fiscal tag values, untyped and nullable per tag.
 */
package ru.melnenia.periphery.drivers.parser

interface TagReader {
    suspend fun readTagValue(tag: FiscalTag): Any?
}
