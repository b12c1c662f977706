package ru.melnenia.features.sign.up.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Таймер обратного отсчёта до заданного момента времени
 *
 * [launch] отменяет предыдущий отсчёт и раз в секунду сообщает [eventListener], сколько
 * миллисекунд осталось до [launch] untilAtInMillis; по окончании сообщает 0 и вызывает
 * [OnEvent.onTimerEnd].
 */
class Timer(
    private val scope: CoroutineScope,
    var eventListener: OnEvent? = null,
    private val currentTimeProvider: () -> Long = System::currentTimeMillis
) {
    private var job: Job? = null

    fun launch(untilAtInMillis: Long) {
        cancel()
        job = scope.launch {
            var timeLeft = untilAtInMillis - currentTimeProvider()
            while (isActive && timeLeft > 0) {
                eventListener?.onTimerTick(timeLeft)
                delay(minOf(TICK_IN_MILLIS, timeLeft))
                timeLeft = untilAtInMillis - currentTimeProvider()
            }
            eventListener?.onTimerTick(0)
            eventListener?.onTimerEnd()
        }
    }

    fun cancel() {
        job?.cancel()
        job = null
    }

    interface OnEvent {
        fun onTimerEnd() {}

        fun onTimerTick(timeLeft: Long)
    }

    private companion object {
        const val TICK_IN_MILLIS = 1_000L
    }
}
