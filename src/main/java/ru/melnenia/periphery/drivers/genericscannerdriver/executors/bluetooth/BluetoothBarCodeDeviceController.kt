package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * Cancels the job and waits for it to finish. Any throwable is printed and swallowed, including a
 * CancellationException of the calling coroutine.
 */
suspend fun Job.cancelAndJoinSafety() =
    runCatching { cancelAndJoin() }
        .getOrElse { it.printStackTrace() }
