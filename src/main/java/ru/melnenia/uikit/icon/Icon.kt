package ru.melnenia.uikit.icon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import ru.melnenia.uikit.theme.LocalContentColor

/**
 * Иконка ui kit.
 *
 * @param painter изображение иконки
 * @param contentDescription описание для специальных возможностей; null для декоративных иконок
 * @param modifier модификатор
 * @param tint цвет иконки; [Color.Unspecified] рисует иконку без окраски
 */
@Composable
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    val colorFilter = remember(tint) {
        if (tint == Color.Unspecified) null else ColorFilter.tint(tint)
    }
    val semantics = if (contentDescription != null) {
        Modifier.semantics {
            this.contentDescription = contentDescription
            this.role = Role.Image
        }
    } else {
        Modifier
    }
    Box(
        modifier
            .defaultSizeFor(painter)
            .paint(painter, colorFilter = colorFilter, contentScale = ContentScale.Fit)
            .then(semantics)
    )
}

/**
 * Без заданного размера иконка берёт собственный размер изображения, а если его нет — 24dp.
 */
private fun Modifier.defaultSizeFor(painter: Painter): Modifier =
    if (painter.intrinsicSize == Size.Unspecified || painter.intrinsicSize.isInfinite()) {
        this.then(Modifier.size(DefaultIconSize))
    } else {
        this
    }

private fun Size.isInfinite() = width.isInfinite() && height.isInfinite()

private val DefaultIconSize = 24.dp
