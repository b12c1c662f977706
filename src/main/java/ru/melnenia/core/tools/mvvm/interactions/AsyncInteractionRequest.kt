/*
 * Holds one suspending listener that raise forwards a value to and returns its result; a later
 * setOnRequestListener call replaces the earlier listener.
 */
package ru.melnenia.core.tools.mvvm.interactions

import ru.melnenia.lint.annotations.PublicApi

@Deprecated(message = "Use flow & commands instead")
@PublicApi
class AsyncInteractionRequest<TIn, TOut> {

    private var _onRequestListener: (suspend (TIn) -> TOut)? = null

    fun setOnRequestListener(listener: suspend (TIn) -> TOut) {
        _onRequestListener = listener
    }

    /**
     * Throws when no listener is set, and also when the listener returns null.
     */
    suspend fun raise(param: TIn): TOut = _onRequestListener?.invoke(param) 
        ?: throw NullPointerException("Request listener not found")
    
}
