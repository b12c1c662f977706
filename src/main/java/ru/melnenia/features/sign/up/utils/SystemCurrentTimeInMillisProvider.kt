package ru.melnenia.features.sign.up.utils

import javax.inject.Inject

/**
 * [CurrentTimeInMillisProvider], который берёт время из системных часов
 */
class SystemCurrentTimeInMillisProvider @Inject constructor() : CurrentTimeInMillisProvider {
    override fun invoke(): Long = System.currentTimeMillis()
}
