/*
 * Binding adapters that apply system-bar insets to a view's top, bottom or both edges, through the
 * applyTopInsets, applyBottomInsets and applyVerticalInsets extensions.
 */
package ru.melnenia.coreui.ui

import android.view.View

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import ru.melnenia.coreui.extentions.applyBottomInsets
import ru.melnenia.coreui.extentions.applyTopInsets
import ru.melnenia.coreui.extentions.applyVerticalInsets

object InsetsBindingAdapter {

    @BindingAdapter("applyTopSystemInsets")
    @JvmStatic
    fun bindApplyTopSystemInsetsToView(view: View, apply: Boolean) {
        // A false flag leaves the view as it is and does not undo insets applied by an earlier
        // binding.
        if (apply)
            view.applyTopInsets()
    }

    @BindingAdapter("applyBottomSystemInsets")
    @JvmStatic
    fun bindApplyBottomSystemInsetsToView(view: View, apply: Boolean) {
        if (apply)
            view.applyBottomInsets()
    }

    @BindingAdapter("applyVerticalSystemInsets")
    @JvmStatic
    fun bindApplyVerticalSystemInsetsToView(view: View, apply: Boolean) {
        if (apply)
            view.applyVerticalInsets()
    }
}
