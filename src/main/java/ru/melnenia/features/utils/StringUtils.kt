/*
 * Turns strings with simple markup tags into Compose styled text and parses hex colour strings.
 * annotateTaggedString uses a regex to split the input into tags and text runs. Text runs are
 * appended, opening tags push a style chosen by getSpanStyle from StyleTag, and closing tags pop
 * the latest style.
 */
package ru.melnenia.features.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import ru.melnenia.uikit.theme.LPTheme

fun String.parseColorFromHex(): Color {
    return Color(android.graphics.Color.parseColor(this))
}

fun String.isOpenTag(): Boolean = startsWith("<") && endsWith(">")
fun String.isCloseTag(): Boolean = startsWith("</") && endsWith(">")

// Matches either a single tag or a run of text between tags
private const val TAG_REGEX = "(<[^>]+>)|([^<>]+)"
private val regex = Regex(TAG_REGEX)

@Composable
fun String.annotateTaggedString(): AnnotatedString {
    return buildAnnotatedString {
        val matches = regex.findAll(this@annotateTaggedString)
        matches.forEach { match ->
            val foundString = match.value
            when {
                foundString.isCloseTag() -> {
                    // pop throws when no style is open, so a stray closing tag is ignored rather
                    // than crashing.
                    runCatching { pop() }
                }

                foundString.isOpenTag() -> {
                    // An unrecognised opening tag pushes no style, but the tag text is still left
                    // out of the output.
                    foundString.getSpanStyle()?.apply { pushStyle(this) }
                }

                else -> {
                    append(foundString)
                }
            }
        }
    }
}

@Composable
fun String.getSpanStyle(): SpanStyle? {
    // Picks the first StyleTag whose opening form appears in the tag, so "<b>" maps to BOLD.
    return when (StyleTag.values().firstOrNull { contains(it.openTag) }) {
        // Reads the theme colour, which is why these functions must be called from a composable.
        StyleTag.COLOR -> SpanStyle(color = LPTheme.colorScheme.textColors.textActive)
        StyleTag.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
        null -> null
    }
}
