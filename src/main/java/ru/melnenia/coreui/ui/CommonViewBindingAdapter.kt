/*
 * Binding adapters for visibility and enabled state, where a null bound value counts as false.
 */
package ru.melnenia.coreui.ui

import android.view.View

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import ru.melnenia.coreui.extentions.visible

object CommonViewBindingAdapter {

    @BindingAdapter("visible")
    @JvmStatic
    fun bindVisibleToView(view: View, visible: Boolean?) {
        view.visible(visible == true)
    }

    @BindingAdapter("enabledWithAlpha")
    @JvmStatic
    fun bindEnabledToView(view: View, enabled: Boolean?) {
        if (enabled == true) {
            view.alpha = 1f
            view.isEnabled = true
        } else {
            // A disabled view is dimmed to 40% opacity as well as made non-interactive.
            view.alpha = 0.4f
            view.isEnabled = false
        }
    }
}
