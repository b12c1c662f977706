package ru.melnenia.pos

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.button.MaterialButton
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What the host does for a run: lets the main looper work, reads the texts a window shows (plain
 * views and Compose semantics) and draws the window into a PNG.
 */
object Screen {

    /**
     * Runs the main looper in steps of 100 ms of clock time, giving background work a moment
     * between steps to post its results.
     */
    fun settle(steps: Int = 30) {
        repeat(steps) {
            Host.deliverStartedServices()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Texts of the shown views in drawing order: a TextView's text (a button's too), a Compose
     * node's text, editable text and content description.
     */
    fun texts(root: View): List<String> {
        val result = mutableListOf<String>()
        fun visit(view: View) {
            if (!view.isShown) return
            if (view is TextView && !view.text.isNullOrBlank()) result += view.text.toString()
            if (view is RootForTest) result += composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        visit(root)
        return result
    }

    /** Root views of the shown windows (activity, dialogs, sheets, popups), newest first. */
    fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }.reversed()

    /** Texts of every shown window, newest first. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    /**
     * Presses what a user sees as [label] (a text, content description or test tag) in the newest
     * window that shows it: a view by its own click, a Compose node by its nearest clickable.
     * [within] narrows it to the Compose nodes inside the one so labelled (e.g. a sheet's keyboard
     * over the screen's own). [steps] of settling follow (0: only what is due at once runs, as
     * when the next press comes quickly).
     */
    fun press(label: String, within: String? = null, steps: Int = 5) {
        check(pressIn(label, within)) { "nothing shows \"$label\": ${texts()}" }
        settle(steps)
    }

    /** Types [text] into the Compose text field tagged or labelled [label], or within it (replacing its text). */
    fun type(label: String, text: String) {
        val field = composeNodes().filter { label in labels(it) }.flatMap { allNodes(it) }
            .firstOrNull { SemanticsActions.SetText in it.config } ?: error("no text field \"$label\": ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle(5)
    }

    /** Whether something shown reads [label] (a text, content description or test tag). */
    fun shows(label: String): Boolean =
        composeNodes().any { label in labels(it) } || windows().flatMap { views(it) }.any { it is TextView && it.text?.toString() == label }

    private fun pressIn(label: String, within: String? = null): Boolean {
        for (window in windows()) {
            val nodes = composeNodes(window)
            val scope = if (within == null) nodes else nodes.filter { within in labels(it) }.flatMap { allNodes(it) }
            val node = scope.firstOrNull { label in labels(it) }
            var clickable = node
            while (clickable != null && SemanticsActions.OnClick !in clickable.config) clickable = clickable.parent
            if (clickable != null) {
                clickable.config[SemanticsActions.OnClick].action!!.invoke()
                return true
            }
            if (within != null) continue
            val view = clickableView(views(window), label)
            if (view != null) return view.performClick()
        }
        return false
    }

    /**
     * Touches what reads [label] in the newest window, at its centre, as a finger does (a view or
     * the nearest clickable Compose node); fails when something else lies on top of it there.
     */
    fun touch(label: String, steps: Int = 5) {
        val window = windows().first()
        val all = views(window)
        var node = all.filterIsInstance<RootForTest>().flatMap { placed(it) }.firstOrNull { label in labels(it) }
        while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
        val view = if (node != null) null else clickableView(all, label)
        val centre = node?.boundsInWindow?.center ?: view?.let { Offset(rect(it).exactCenterX(), rect(it).exactCenterY()) }
            ?: error("nothing shows \"$label\": ${texts()}")
        // What a finger there reaches: the last drawn view that takes touches, then its last clickable node.
        val top = all.lastOrNull { (it.isClickable || it is RootForTest) && rect(it).contains(centre.x.toInt(), centre.y.toInt()) }
        val reached = if (view != null) generateSequence(top) { it.parent as? View }.any { it === view }
        else (top as? RootForTest)?.let { root -> placed(root).lastOrNull { SemanticsActions.OnClick in it.config && it.boundsInWindow.contains(centre) } }
            ?.let { hit -> generateSequence(hit) { it.parent }.any { it.id == node!!.id } } == true
        check(reached) { "\"$label\" lies under ${top?.javaClass?.simpleName} ${top?.id}" }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + 50, action, centre.x, centre.y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        settle(steps)
    }

    /**
     * Controls and texts of the newest window that a user can't see or use: 0 px, off the window
     * (outside a scrolling parent), or a button with neither word nor icon.
     */
    fun misplaced(): List<String> {
        val window = windows().first()
        val screen = Rect(0, 0, window.width, window.height)
        val result = mutableListOf<String>()
        for (view in views(window)) {
            val scrolled = generateSequence(view.parent as? View) { it.parent as? View }
                .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
            val name = "${view.javaClass.simpleName} ${if (view.id > 0) view.resources.getResourceEntryName(view.id) else ""} '${(view as? TextView)?.text ?: ""}'"
            if ((view.isClickable || (view is TextView && !view.text.isNullOrBlank())) &&
                (view.width == 0 || view.height == 0 || (!scrolled && !screen.contains(rect(view))))
            ) result += "$name at ${rect(view)}"
            if (view is android.widget.Button && view !is android.widget.CompoundButton && view.text.isNullOrBlank() && view.compoundDrawables.all { it == null } && (view as? MaterialButton)?.icon == null) result += "$name: no word"
            if (view is RootForTest) for (node in placed(view)) {
                val box = node.boundsInWindow
                val inScroller = generateSequence(node) { it.parent }.any {
                    it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null || it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null
                }
                if ((SemanticsActions.OnClick in node.config || node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.isNotBlank() }) &&
                    (node.size.width == 0 || node.size.height == 0 || (!inScroller && (box.left < -1 || box.top < -1 || box.right > window.width + 1 || box.bottom > window.height + 1)))
                ) result += "${labels(node)} at $box"
            }
        }
        return result
    }

    /** The clickable view that reads [label] (its text or content description), or holds the view that does. */
    private fun clickableView(views: List<View>, label: String): View? {
        var view = views.firstOrNull { (it is TextView && it.text?.toString() == label) || it.contentDescription?.toString() == label }
        while (view != null && !view.isClickable) view = view.parent as? View
        return view
    }

    private fun rect(view: View): Rect {
        val at = IntArray(2)
        view.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** A Compose root's placed nodes in drawing order (a hidden sheet's content is not placed). */
    private fun placed(root: RootForTest): List<SemanticsNode> {
        root.measureAndLayoutForTest()
        fun visit(node: SemanticsNode): List<SemanticsNode> =
            if (!node.layoutInfo.isPlaced) emptyList() else listOf(node) + node.children.flatMap { visit(it) }
        return visit(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun views(root: View): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Compose nodes drawn within their window (a collapsed sheet's content lies outside). */
    private fun composeNodes(window: View? = null): List<SemanticsNode> =
        (if (window == null) windows() else listOf(window)).flatMap { views(it) }.filterIsInstance<RootForTest>()
            .flatMap { root ->
                // Compose places moved content (a sheet sliding up) when it draws; Robolectric doesn't draw.
                root.measureAndLayoutForTest()
                val screen = root.semanticsOwner.unmergedRootSemanticsNode.boundsInRoot
                allNodes(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.boundsInRoot.overlaps(screen) }
            }

    private fun allNodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { allNodes(it) }

    private fun labels(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.TestTag))

    private fun composeTexts(node: SemanticsNode): List<String> {
        val own = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        return own.filter { it.isNotBlank() } + node.children.flatMap { composeTexts(it) }
    }

    /**
     * Draws the activity's window into a PNG. Needs Robolectric's native graphics for real pixels.
     */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        if (root.width == 0 || root.height == 0) {
            val metrics = activity.resources.displayMetrics
            root.measure(
                View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        // Compressed in memory: the native encoder can't reach a FileOutputStream's descriptor.
        val png = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png)
        file.writeBytes(png.toByteArray())
        return file
    }
}
