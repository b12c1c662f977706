/*
 * Adds a LiveData extension that merges two sources into one value, recomputed whenever either
 * source emits.
 */
@file:JvmName("AcceptedSaleViewModelKt")

package ru.melnenia.features.acceptedsale

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

inline fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    crossinline block: (T?, K?) -> R?
): LiveData<R?> {
    val data = MediatorLiveData<R?>()
    data.addSource(this) {
        // Both current values are read here, so a source that has not emitted yet reaches the
        // block as null.
        data.value = block.invoke(this.value, liveData.value)
    }
    data.addSource(liveData) {
        data.value = block.invoke(this.value, liveData.value)
    }
    return data
}
