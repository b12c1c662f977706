/*
 * Collects Android UI extension helpers: navigation reset, tinted drawables, visibility toggles,
 * link and email intents, keyboard hiding, window-inset padding, closable snackbars, click
 * debouncing and screen height. The inset helpers share one path. applyTopInsets,
 * applyBottomInsets and applyVerticalInsets call doOnApplyWindowInsets, which records the view's
 * padding once and installs a listener that adds inset sizes to that record. It then requests
 * insets once the view is attached, and updatePadding makes the final write. The snackbar helpers
 * stack a string-resource lookup and a preset on a String variant that builds, styles and shows
 * the bar.
 */
package ru.melnenia.coreui.extentions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.MarginLayoutParamsCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import ru.melnenia.coreui.R
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Replace

import timber.log.Timber

fun Navigator.setLaunchScreen(screen: SupportAppScreen) {
    // BackTo(null) returns the Cicerone stack to its root, and Replace then swaps that root for
    // the given screen, so the screen becomes the only entry.
    applyCommands(arrayOf(BackTo(null), Replace(screen)))
}

fun Context.color(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.getTintDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable {
    // mutate() keeps the tint off other users of the same drawable resource; the !! throws if the
    // drawable cannot be loaded.
    val untintedDrawable = ContextCompat.getDrawable(this, drawableRes)!!.mutate()
    val tintedDrawable = DrawableCompat.wrap(untintedDrawable)
    DrawableCompat.setTint(tintedDrawable, color(colorRes))
    return tintedDrawable
}

/**
 * Each state set in states[i] takes the color resolved from colorResources[i], and the first
 * matching set wins. With states [[pressed], []] and colors [red, grey], a pressed view is red and
 * every other state is grey, because an empty set matches anything.
 */
fun Context.getTintDrawable(
    @DrawableRes drawableRes: Int,
    @ColorRes colorResources: IntArray,
    states: Array<IntArray>
): Drawable {
    val untintedDrawable = ContextCompat.getDrawable(this, drawableRes)!!.mutate()
    val tintedDrawable = DrawableCompat.wrap(untintedDrawable)

    val colors = colorResources.map { color(it) }.toIntArray()

    val colorStateList = ColorStateList(states, colors)

    DrawableCompat.setTintList(tintedDrawable, colorStateList)
    return tintedDrawable
}

fun TextView.setStartDrawable(drawable: Drawable?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}

fun TextView.setStartDrawable(@DrawableRes drawableResId: Int?) {
    // A null id gives a null drawable, which clears the start drawable.
    val drawable = drawableResId?.let { ContextCompat.getDrawable(context, it) }
    this.setStartDrawable(drawable)
}

fun ImageView.tint(@ColorRes colorRes: Int) {
    setColorFilter(context.color(colorRes))
}

fun ViewGroup.inflate(layoutRes: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)
}

fun View.visible(visible: Boolean) {
    // false yields GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * Reports false for both INVISIBLE and GONE.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun View.visibleWithAnimation(visible: Boolean) {
    // The view is forced visible first so a fade-out can be seen. The requested final visibility
    // is applied only in onAnimationEnd, so hiding fades from 1 to 0 and then sets GONE.
    this.visible(true)

    val animation = if (visible) AlphaAnimation(0f, 1f) else AlphaAnimation(1f, 0f)

    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) { }
        override fun onAnimationEnd(animation: Animation) { this@visibleWithAnimation.visible(visible) }
        override fun onAnimationRepeat(animation: Animation) { }
    })
    animation.interpolator = DecelerateInterpolator()
    animation.duration = 300

    this.startAnimation(animation)
}

fun TextView.showTextOrHide(str: String?) {
    text = str
    // Text is assigned even when the view is hidden; null, "" and "   " all hide it.
    visible(!str.isNullOrBlank())
}

/**
 * A null link does nothing. A valid URL opens as is, and any other text is appended to basePath,
 * so "kotlin" opens basePath + "kotlin". If starting the activity throws, the link is retried once
 * against the fixed search URL, and a second failure is only logged.
 */
inline fun <reified T : Fragment> T.tryOpenLink(link: String?, basePath: String = "https://google.com/search?q=") {
    link?.let {
        try {
            this.startActivity(Intent(Intent.ACTION_VIEW, if (URLUtil.isValidUrl(it)) Uri.parse(it) else Uri.parse(basePath + it)))
        } catch (e: Exception) {
            Timber.e("tryOpenLink error: $e")
            try {
                this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://google.com/search?q=$it")))
            } catch (fallbackError: Exception) {
                Timber.e("tryOpenLink fallback error: $fallbackError")
            }
        }
    }
}

inline fun <reified T : Fragment> T.sendEmail(email: String?) {
    email?.let {
        // The address becomes the mailto part of the URI, and the chooser is built with no title;
        // a null email does nothing.
        val i = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", it, null))
        this.startActivity(Intent.createChooser(i, null))
    }
}

fun Activity.hideKeyboard() {
    // Without a focused view there is no window token to pass, so nothing happens.
    currentFocus?.let {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}

/**
 * Combines the simple class name with hashCode, for example "MainFragment_12345", so instances of
 * one class get different names as long as their hash codes differ.
 */
fun Any.objectScopeName() =  "${javaClass.simpleName}_${hashCode()}"

fun View.setBackgroundTintByColor(color: Int) {
    // Takes a raw color int, not a resource id. The wrapped background is mutated before tinting,
    // and the result is not assigned back as the background.
    val wrappedDrawable = DrawableCompat.wrap(background)

    DrawableCompat.setTint(wrappedDrawable.mutate(), color)
}

fun View.applyTopInsets() {
    // Below API 23 no listener is installed and the padding stays as it is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        doOnApplyWindowInsets { _, insets, initialPadding ->
            val topPadding = initialPadding.top + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            updatePadding(top = topPadding)
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }
}

fun View.applyBottomInsets() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        doOnApplyWindowInsets { _, insets, initialPadding ->
            val bottomPadding = initialPadding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + insets.getInsets(
                WindowInsetsCompat.Type.ime()
            ).bottom
            updatePadding(bottom = bottomPadding)
            insets
        }
    }
}

fun View.applyVerticalInsets() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        doOnApplyWindowInsets { _, insets, initialPadding ->
            val topPadding = initialPadding.top + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            // Uses the same sums as the top-only and bottom-only helpers, applied in one padding
            // update.
            val bottomPadding = initialPadding.bottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom + insets.getInsets(
                WindowInsetsCompat.Type.ime()
            ).bottom
            updatePadding(top = topPadding, bottom = bottomPadding)
            insets
        }
    }
}

fun View.doOnApplyWindowInsets(
        block: (View, WindowInsetsCompat, Rect) -> WindowInsetsCompat
) {
    // The padding is recorded at call time. Calling this again on the same view replaces the
    // listener but records padding that may already include insets.
    val initialPadding = recordInitialPaddingForView(this)
    // Handle applying insets
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        block(view, insets, initialPadding)
    }
    // Insets only dispatch to attached views, so a detached view waits for attachment before it
    // asks.
    requestApplyInsetsWhenAttached(this)
}

private fun recordInitialPaddingForView(view: View) = Rect(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)

private fun requestApplyInsetsWhenAttached(view: View) {
    if (ViewCompat.isAttachedToWindow(view)) {
        ViewCompat.requestApplyInsets(view)
    } else {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The listener removes itself so that only the first attach triggers a request.
                v.removeOnAttachStateChangeListener(this)
                ViewCompat.requestApplyInsets(v)
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

/**
 * Sides that are left out keep their current padding.
 */
fun View.updatePadding(
        left: Int = paddingLeft,
        top: Int = paddingTop,
        right: Int = paddingRight,
        bottom: Int = paddingBottom
) {
    // Cards take content padding, so the inset space goes inside the card's content area.
    if (this is MaterialCardView) {
        this.setContentPadding(left, top, right, bottom)
    } else {
        this.setPadding(left, top, right, bottom)
    }
}

inline fun <reified T : ViewDataBinding> T.executeAfter(block: (T.() -> Unit)) {
    block.invoke(this)
    // Pending binding changes made in block are flushed to the views at once rather than on the
    // next frame.
    executePendingBindings()
}

fun View.showClosableSnackbar(
    @ColorRes backgroundColorRes: Int,
    @StringRes message: Int,
    duration: Int,
    onDismissCallback: (() -> Unit)? = null
): Snackbar {
    // Resolves the string resource and hands off to the String variant.
    return showClosableSnackbar(backgroundColorRes, resources.getString(message), duration, onDismissCallback)
}

fun View.showClosableSnackbar(
    @ColorRes backgroundColorRes: Int,
    message: String,
    duration: Int,
    onDismissCallback: (() -> Unit)? = null
): Snackbar {
    val snackbar = Snackbar.make(this, message, duration).apply {
        setBackgroundTint(ResourcesCompat.getColor(this@showClosableSnackbar.resources, backgroundColorRes, null))

        // Material's action button is reused as a close icon; no action text is set, so it is made
        // visible by hand and has its background removed.
        val button = view.findViewById<MaterialButton>(com.google.android.material.R.id.snackbar_action)
        button.setIconResource(R.drawable.ic_close_24dp)
        button.iconPadding = 0
        button.visibility = View.VISIBLE
        button.background = null
        button.setOnClickListener { dismiss() }

        // Allows long messages up to eight lines instead of truncating them.
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 8

        val margin = this@showClosableSnackbar.resources.getDimensionPixelSize(R.dimen.margin_default_small)
        // The original margins are captured before the listener is set, so each dispatch adds
        // insets to these values and the margins never grow.
        val initialMarginStart = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginStart(it) } ?: 0
        val initialMarginEnd = (view.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { MarginLayoutParamsCompat.getMarginEnd(it) } ?: 0
        val initialMarginBottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

        // Keep the snackbar clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // With margin 8, a 48 bottom bar and an initial bottom margin of 0, the bottom margin
            // becomes 56; the side margins follow the same rule using the left and right bar
            // sizes.
            params.marginStart = initialMarginStart + systemBars.left + margin
            params.marginEnd = initialMarginEnd + systemBars.right + margin
            params.bottomMargin = initialMarginBottom + systemBars.bottom + margin
            v.layoutParams = params
            insets
        }

        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                onDismissCallback?.invoke()
                // The callback removes itself, so onDismissCallback runs only once.
                removeCallback(this)
            }
        })
    }
    snackbar.show()
    return snackbar
}

fun View.showScannerDeviceNotFoundSnackbar(): Snackbar {
    return showClosableSnackbar(
        R.color.colorColorlessForeground,
        R.string.camera_scanner_device_not_found_error,
        Snackbar.LENGTH_LONG
    )
}

/**
 * The last-click time is held inside the listener object, so each call to this function starts its
 * own independent debounce.
 */
fun View.setOnClickListenerWithDebounce(debounceTime: Long = 1000L, action: () -> Unit) {
    this.setOnClickListener(object : View.OnClickListener {
        var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // With the default 1000: a click at 5000 runs, one at 5600 is ignored, and one at 6100
            // runs. Ignored clicks do not update lastClickTime, so they do not extend the window.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            else action()

            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Fragment.getScreenHeight(): Int {
    // On API 30 and above the height comes from the current window bounds; older versions read the
    // display's real size, which includes the system bars.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.currentWindowMetrics.bounds.height()
    } else {
        val windowManager = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()

        @Suppress("DEPRECATION")
        val display = windowManager.defaultDisplay
        display.getRealSize(size)

        size.y
    }
}

fun Fragment.getScreenHeightWithoutSystemInsets(): Int {
    val screenHeight = getScreenHeight()

    // Below API 23, or when the activity, decor view or root insets are missing, nothing is
    // subtracted. Otherwise a 2400 screen with a 24 status bar and a 48 navigation bar gives 2328.
    val systemBarsHeight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        activity
            ?.window
            ?.decorView
            ?.let { view ->
                ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.systemBars())
            }
            ?.let {
                it.top + it.bottom
            } ?: 0
    } else {
        0
    }

    return screenHeight - systemBarsHeight
}
