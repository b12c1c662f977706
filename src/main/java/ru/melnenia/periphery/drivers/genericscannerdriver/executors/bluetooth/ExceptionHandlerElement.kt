/*
 * A coroutine exception handler element that only prints the stack trace of each uncaught
 * exception; the caller supplies the context key.
 */
package ru.melnenia.periphery.drivers.genericscannerdriver.executors.bluetooth

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandlerElement(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler{

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
    }

}
