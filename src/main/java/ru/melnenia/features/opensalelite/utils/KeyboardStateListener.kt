/*
 * Exposes soft keyboard visibility to Compose as a State, which a global layout listener on the
 * current view rewrites after each layout pass. The listener is removed on dispose or when the
 * view changes, and the state stays Closed until the first callback.
 */
package ru.melnenia.features.opensalelite.utils

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun keyboardAsState(): State<KeyboardState> {
    val keyboardState = remember { mutableStateOf(KeyboardState.Closed) }

    val view = LocalView.current

    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()

            view.getWindowVisibleDisplayFrame(rect)

            val screenHeight = view.rootView.height

            // This is the root height hidden below the visible frame. For example, a root of 2000
            // px with a frame bottom of 1200 gives 800, which is over 300, so the state is Opened.
            val keyboardHeight = screenHeight - rect.bottom

            // Keyboard counts as open when it hides more than 15% of the root view height
            keyboardState.value = if (keyboardHeight > screenHeight * 0.15) {
                KeyboardState.Opened
            } else {
                KeyboardState.Closed
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
        }
    }


    return keyboardState
}
