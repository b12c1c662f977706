/*
 * Wraps a caller-supplied (ProcessingStatus) -> Unit so it fits where a suspend (ProcessingStatus)
 * -> Unit is required, keeping the plain callback as the bound receiver.
 */
package ru.melnenia.features.moneyoperationbycard

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics
import ru.melnenia.periphery.drivers.features.paymentterminals.models.ProcessingStatus

// Adapts a plain status callback to a suspending one.
internal class PeripheryTransaction1(callback: (ProcessingStatus) -> Unit) :
    FunctionReferenceImpl(
        2,
        callback,
        Intrinsics.Kotlin::class.java,
        "suspendConversion4",
        "onPerformOperationCommand\$suspendConversion4(Lkotlin/jvm/functions/Function1;Lru/melnenia/periphery/drivers/features/paymentterminals/models/ProcessingStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
        0,
    ),
    suspend (ProcessingStatus) -> Unit {
    /**
     * Runs the callback directly on the caller's coroutine and never suspends, so an exception
     * from the callback reaches the suspending caller. The name and signature strings above are
     * not read here.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(status: ProcessingStatus) {
        (boundReceiver as (ProcessingStatus) -> Unit).invoke(status)
    }
}
