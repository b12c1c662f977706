/*
 * Plays short notification-type sound effects through a SoundPool. The constructor loads the raw
 * resource of every Effect and caches each returned sound id under its resource id. play then
 * looks up that id and plays it once at full volume on both channels. release frees the pool.
 */
package ru.melnenia.features.scanningcore

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import android.util.SparseArray
import androidx.annotation.RawRes
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SoundPlayer(context: Context) {

    private val _soundPool: SoundPool = SoundPool.Builder()
        .setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()
        )
        .build()

    /**
     * Keyed by raw resource id, valued by the sound id that SoundPool.load returns.
     */
    private val _cachedEffects = SparseArray<Int>()

    init {
        Effect.values().forEach {
            _cachedEffects.put(
                it.effectResId,
                _soundPool.load(context, it.effectResId, 1)
            )
        }
    }

    fun play(effect: Effect) {
        val soundId = _cachedEffects[effect.effectResId]
        // Left and right volume 1, priority 1, no loop, normal rate.
        _soundPool.play(soundId, 1f, 1f, 1, 0, 1f)
    }

    fun release() {
        _soundPool.release()
    }

    @PublicApi
    enum class Effect(@get:RawRes val effectResId: Int) {
        SUCCESS(effectResId = R.raw.alert_success),
        ERROR(effectResId = R.raw.alert_error)
    }
}
