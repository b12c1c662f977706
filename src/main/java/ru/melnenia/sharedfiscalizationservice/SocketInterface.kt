/*
 * Two-call lifecycle contract for starting and stopping a service.
 */
package ru.melnenia.sharedfiscalizationservice

interface SocketInterface {
    fun start()

    fun stop()
}
