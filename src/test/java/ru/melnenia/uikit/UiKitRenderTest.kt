/*
 * Renders ui kit composables in a plain ComponentActivity under Robolectric and inspects them
 * through the Compose semantics tree rather than through views. render applies the colour scheme
 * read from the raw palette JSON, idles the main looper so composition and layout finish, and
 * returns every unmerged semantics node, flattened depth-first. Tests find nodes by test tag, text
 * or action, invoke click and set-text actions directly, and idle the looper again before checking
 * the outcome. The layout checks use native graphics, so sizes and positions come from measured
 * text.
 */
package ru.melnenia.uikit

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.input.Input
import ru.melnenia.uikit.navigationbar.NavigationBar
import ru.melnenia.uikit.palette.extractor.PaletteExtractor
import ru.melnenia.uikit.palette.extractor.fromJsonStream
import ru.melnenia.uikit.sum.Sum
import ru.melnenia.uikit.sum.SumSize
import ru.melnenia.uikit.text.Text
import ru.melnenia.uikit.theme.LPColorScheme
import ru.melnenia.uikit.theme.LPTheme
import ru.melnenia.uikit.theme.defaultLPColorScheme

// The app's own Application is not in the build yet, so the kit runs in a plain one.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UiKitRenderTest {

    /**
     * The raw palette resource is opened again on each call, so every render gets a freshly parsed
     * scheme.
     */
    private fun paletteScheme(): LPColorScheme =
        PaletteExtractor.fromJsonStream(RuntimeEnvironment.getApplication().resources.openRawResource(R.raw.palette))

    @Test
    fun paletteFromRawJsonGivesTheDefaultColours() {
        val scheme = paletteScheme()
        val defaults = defaultLPColorScheme()
        assertEquals(defaults.textColors.textMain, scheme.textColors.textMain)
        assertEquals(defaults.buttonColors.buttonBgPrimaryMain, scheme.buttonColors.buttonBgPrimaryMain)
        assertEquals(defaults.inputColors.inputBgActive, scheme.inputColors.inputBgActive)
    }

    @Test
    fun buttonAndInputShowTheirTextsAndReactToClick() {
        var clicks = 0
        // phone is Compose state, so writes from onValueChange would recompose the Input.
        var phone by mutableStateOf("9161234567")
        val nodes = render {
            Column {
                Button(onClick = { clicks++ }, modifier = Modifier.testTag("pay"), text = "Оплатить")
                Input(
                    value = phone,
                    onValueChange = { phone = it },
                    modifier = Modifier.testTag("phone"),
                    label = "Телефон",
                )
            }
        }
        val texts = nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        assertTrue(texts.toString(), "Оплатить" in texts)
        assertTrue(texts.toString(), "Телефон" in texts)
        // Only the Input exposes EditableText, so exactly one value, the initial phone, is
        // expected.
        val editable = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }
        assertEquals(listOf("9161234567"), editable)

        val pay = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "pay" }
        // Invoking OnClick directly skips touch input; idling the looper lets any posted work run
        // before clicks is read.
        pay.config[SemanticsActions.OnClick].action?.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, clicks)
    }

    @Test
    fun sumRefusesAnAmountOverSevenIntegerDigitsWithAFraction() {
        val changes = mutableListOf<String>()
        // The field is the first node that accepts SetText, which is the Sum's editable node.
        val field = render {
            Sum(value = "", currency = "₽", size = SumSize.HLarge, cross = false, onValueChange = { changes += it.text })
        }.first { SemanticsActions.SetText in it.config }
        // onValueChange records only accepted input. "1234567,50" has seven integer digits and
        // passes; "12345678,50" has eight and is refused, so changes holds only the first.
        for (typed in listOf("1234567,50", "12345678,50")) {
            field.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(typed))
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("1234567,50"), changes)
    }

    // Native graphics measure the texts, so a label has its real width.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun longInputLabelStaysInsideTheField() {
        val label = "Номер телефона покупателя для электронного чека"
        val nodes = render {
            Input(value = "", onValueChange = {}, modifier = Modifier.width(200.dp).testTag("field"), label = label)
        }
        val field = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "field" }
        val text = nodes.first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
        // The label's right edge (x plus width) must not pass the right edge of the 200 dp field.
        assertTrue("${text.size} in ${field.size}", text.positionInRoot.x + text.size.width <= field.positionInRoot.x + field.size.width)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun longNavigationBarTitleKeepsClearOfTheBackIcon() {
        val nodes = render {
            NavigationBar(
                modifier = Modifier.width(320.dp),
                navigationIcon = { Box(Modifier.fillMaxSize()) },
                onNavigationClick = {},
            ) {
                Text("Возврат по чеку продажи номер сто двадцать три от вчера", modifier = Modifier.testTag("title"))
            }
        }
        // The first node with OnClick is taken as the back control, since the title Text has no
        // click handler.
        val back = nodes.first { SemanticsActions.OnClick in it.config }
        val title = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == "title" }
        // The title must start at or beyond the back control's right edge within the 320 dp bar.
        assertTrue("${title.positionInRoot} ${back.size}", title.positionInRoot.x >= back.positionInRoot.x + back.size.width)
    }

    private fun render(content: @Composable () -> Unit): List<SemanticsNode> {
        val scheme = paletteScheme()
        // setup() brings the activity to the resumed state before the content is set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LPTheme(colorScheme = scheme) { content() } }
        shadowOf(Looper.getMainLooper()).idle()
        // The content frame's first child is the view setContent adds, and that view's first child
        // is the Compose root that implements RootForTest.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode.flatten()
    }

    /**
     * The walk is pre-order: each node comes before all of its descendants.
     */
    private fun SemanticsNode.flatten(): List<SemanticsNode> = listOf(this) + children.flatMap { it.flatten() }
}
