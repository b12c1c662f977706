/*
 * The synchronous variant, with one replaceable listener that can be cleared.
 */
package ru.melnenia.core.tools.mvvm.interactions

import ru.melnenia.lint.annotations.PublicApi

@Deprecated(message = "Use flow & commands instead")
@PublicApi
class InteractionRequest<TIn, TOut> {

    private var _onRequestListener: ((TIn) -> TOut)? = null

    fun setOnRequestListener(listener: (TIn) -> TOut) {
        _onRequestListener = listener
    }

    /**
     * Returns null both when no listener is set and when the listener returns null, so callers
     * can't tell the two apart.
     */
    fun raise(param: TIn): TOut? = _onRequestListener?.invoke(param)

    fun removeOnRequestListener() {
        _onRequestListener = null
    }

}
