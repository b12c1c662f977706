/*
 * Binding adapter that hides a Flow helper (GONE) when the bound string is null, empty or only
 * whitespace, and shows it otherwise.
 */
package ru.melnenia.features.opensale.adapters

import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.databinding.BindingAdapter

/**
 * Адаптер для [Flow]
 */
object GroupBindingAdapter {

    @BindingAdapter("visibleIfNotNullOrEmpty")
    @JvmStatic
    fun Flow.visibleIfNotNullOrEmpty(value: String?) {
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
