package ru.melnenia.features.newbluetoothdevice

import kotlinx.coroutines.flow.Flow

// Creates an empty slot per combined flow for its latest value
class CombineFlowsValuesFactory<T>(
    private val flows: Array<out Flow<T>>
) : () -> Array<Any?> {
    /**
     * Each call returns a new array. With zero flows it is empty.
     */
    override fun invoke() = arrayOfNulls<Any>(flows.size)
}
