/*
 * Holds a single uuid string and has no behavior of its own.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

internal class MarkingResponseUUID(val uuid: String)
