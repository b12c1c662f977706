/*
 * Data-binding adapter for the iconRes attribute: it sets an ImageView's image from a drawable
 * resource, or clears the image when the value is null.
 */
package ru.melnenia.features.support

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object SupportBindingAdapter {
    @BindingAdapter("iconRes")
    @JvmStatic
    fun bindIconResToImageView(view: ImageView, @DrawableRes res: Int?) {
        if (res != null) {
            view.setImageResource(res)
        } else {
            view.setImageDrawable(null)
        }
    }
}
