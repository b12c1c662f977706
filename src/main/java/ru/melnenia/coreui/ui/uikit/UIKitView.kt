/*
 * Wraps caller content in a ComposeView under the app theme, with the default notification
 * duration provided as a composition local and the page background behind it. The Fragment
 * overloads delegate to the Context builder and also dispose the composition when the fragment's
 * lifecycle is destroyed.
 */
package ru.melnenia.coreui.ui.uikit

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.Fragment
import ru.melnenia.core.CoreApp
import ru.melnenia.uikit.theme.LPTheme

fun UIKitView(
    context: Context,
    content: @Composable () -> Unit,
): ComposeView = ComposeView(context).apply {
    setContent {
        val component = CoreApp.component
        // remember reads the duration from the component once, so recompositions reuse that first
        // value.
        val notificationDefaultDuration = remember { component.notificationDefaultDuration() }
        LPTheme(CoreApp.component.uikitColorScheme()) {
            CompositionLocalProvider(
                LocalNotificationDuration provides notificationDefaultDuration,
            ) {
                Box(
                    Modifier
                        .semantics(mergeDescendants = false) {
                            // Lets the test tags of nodes inside this box show up as view resource
                            // ids.
                            testTagsAsResourceId = true
                        }
                        .background(LPTheme.colorScheme.backgroundColors.pageBgZero)
                ) {
                    content()
                }
            }
        }
    }
}

/**
 * Call only while the fragment is attached, because requireContext throws otherwise.
 */
fun Fragment.UIKitView(
    content: @Composable () -> Unit,
): ComposeView = UIKitView(requireContext(), content).apply {
    // Dispose the composition together with the fragment's lifecycle
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle))
}

/**
 * JvmName is needed because this overload and the Fragment extension compile to the same JVM
 * signature.
 */
@JvmName("UIKitViewOf")
fun UIKitView(
    fragment: Fragment,
    content: @Composable () -> Unit,
): ComposeView = fragment.UIKitView(content)
