/*
 * A named driver whose suspending find() returns the devices it discovers.
 */
package ru.melnenia.periphery.drivers

interface IPeripheryDriver {
    val name: String

    suspend fun find(): List<IPeripheryDevice>
}
