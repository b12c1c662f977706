/*
 * Refreshes the mediator result from both sources' latest values whenever the first source emits.
 */
package ru.melnenia.features.newbluetoothdevice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

private class CombineWithFirstAction<TSource1 : Any, TSource2 : Any, TResult : Any>(
    private val result: MediatorLiveData<TResult>,
    private val block: (TSource1?, TSource2?) -> TResult,
    private val receiverLiveData: LiveData<TSource1>,
    private val liveData: LiveData<TSource2>
) : (TSource1) -> Unit {
    override fun invoke(newValue: TSource1) {
        // Reads both sources directly, so a source with no value yet reaches the block as null.
        result.value = block(receiverLiveData.value, liveData.value)
    }
}
