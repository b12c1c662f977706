/*
 * Produces a pseudo-random Int from 0 to 999999998 using Math.random.
 */
package ru.melnenia.periphery.lifepayfakeperiphery

object NumberGenerator {
    fun generateRandomNumber(): Int {
        return (Math.random() * 999999999).toInt()
    }
}
