/*
 * Disposable effect result that removes the request's listener when the effect leaves composition
 * or restarts, so no stale listener remains.
 */
package ru.melnenia.features.activateworkplace.ui

import androidx.compose.runtime.DisposableEffectResult
import ru.melnenia.core.tools.mvvm.interactions.InteractionRequest

private class RequestListenerDisposable(
    private val request: InteractionRequest<*, *>,
) : DisposableEffectResult {
    override fun dispose() {
        request.removeOnRequestListener()
    }
}
