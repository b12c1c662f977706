/*
 * Key for the operation-number attribute, written by OutputFactory and read back by InputFactory.
 */
package ru.melnenia.periphery.drivers.lifepaympos.factory

internal object AdditionalAttributeKeys {
    const val NUMBER = "number"
}
