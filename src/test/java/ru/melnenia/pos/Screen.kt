package ru.melnenia.pos

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
