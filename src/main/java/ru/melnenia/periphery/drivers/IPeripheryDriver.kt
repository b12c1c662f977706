package ru.melnenia.periphery.drivers

interface IPeripheryDriver {
    fun getName(): String

    /**
     * Suspends while searching; an empty list means no devices were found.
     */
    suspend fun find(): List<IPeripheryDevice>
}
