/*
 * Shows long-lasting Snackbar messages at the top of a CoordinatorLayout, green for success and
 * the theme error color otherwise. The fragment version finds the layout in the host activity, and
 * the bottom-sheet version looks it up by id inside the sheet's own view. Each version builds the
 * snackbar, styles it with config, brings the container to the front and then shows it.
 */
package ru.melnenia.coreui.extentions

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar

import ru.melnenia.coreui.R

fun Fragment.showSnackMessageInFragment(message: String, isSuccess: Boolean = false) {
    // With no view the fragment is not on screen, so it returns silently and shows nothing.
    view ?: return
    // If there is no activity or no such view, layout stays null and the safe call below skips
    // showing.
    val layout = activity?.findViewById<CoordinatorLayout>(R.id.shackbarCoordinatorLayout)
    val color = if (isSuccess) requireContext().themeColorGreen() else requireContext().themeColorError()
    layout?.showSnackMessageInCoordinatorLayout(message, color)
}

fun CoordinatorLayout.showSnackMessageInCoordinatorLayout(message: String, color: Int) {
    val snack = Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
        this@showSnackMessageInCoordinatorLayout.context?.let { config(color) }
    }

    // Moves the container to the end of its parent's drawing order so sibling views do not cover
    // the snackbar.
    this.bringToFront()
    snack.show()

    // Each call sets a new listener in place of the old one. It sets the top margin to the
    // status-bar inset, so a 63px bar gives topMargin 63 and the top-anchored snackbar sits below
    // the bar. The insets are returned unconsumed.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _: View, windowInsetsCompat: WindowInsetsCompat ->
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { mlp ->
            val insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars())
            mlp.topMargin = insets.top
        }
        requestLayout()
        windowInsetsCompat
    }
}

fun BottomSheetDialogFragment.showSnackMessageInBottomSheet(containerId: Int, message: String, isSuccess: Boolean = false) {
    val root = view ?: return
    val layout = root.findViewById<CoordinatorLayout>(containerId)
    layout?.let {
        val snack = Snackbar.make(it, message, Snackbar.LENGTH_LONG)
        val color = if (isSuccess) requireContext().themeColorGreen() else requireContext().themeColorError()
        context?.let {
            snack.config(color)
        }

        it.bringToFront()
        snack.show()
    }
}

/**
 * Both callers make the snackbar inside a CoordinatorLayout, so the cast of its layout params
 * below to CoordinatorLayout.LayoutParams holds. That lets gravity TOP anchor it to the top edge.
 */
fun Snackbar.config(color: Int) {
    animationMode = Snackbar.ANIMATION_MODE_SLIDE
    view.background = ColorDrawable(color)

    view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).apply {
        gravity = Gravity.CENTER_HORIZONTAL
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    (view.layoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.TOP
    // Flip the first content row of the snackbar
    (view as Snackbar.SnackbarLayout).apply {
        for (index in 0 until childCount) {
            (getChildAt(index) as? LinearLayout)?.let {
                it.rotation = 180f
                // Leaves apply after the first LinearLayout, so only one row is rotated.
                return@apply
            }
        }
    }
}
