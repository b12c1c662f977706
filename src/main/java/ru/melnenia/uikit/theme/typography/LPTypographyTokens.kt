/*
 * Holds the default text styles as fixed TextStyle values, grouped into headline, body, monospace
 * and caps ranks. Every style sets family, weight, size and line height, and the caps styles also
 * add letter spacing; every weight used is Normal or SemiBold. The bundled styles share one
 * FontFamily built from four font resources, and the monospace rank uses the platform monospace
 * family instead.
 */
package ru.melnenia.uikit.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ru.melnenia.uikit.R

/**
 * Стили текста по умолчанию, по одному на ключ LPTypographyKeyTokens. Заголовки, основной текст и
 * капс набраны шрифтом Euclid Circular B, моноширинные стили — системным моноширинным шрифтом.
 * Стили с суффиксом B — полужирные варианты стилей без суффикса.
 */
internal object LPTypographyTokens {

    /**
     * Maps each weight to a font file. Compose picks the file whose weight matches a style's
     * fontWeight, so Normal and SemiBold styles load the regular and semi-bold files.
     */
    private val euclidCircularB = FontFamily(
        Font(R.font.euclid_circular_b_regular, FontWeight.Normal),
        Font(R.font.euclid_circular_b_medium, FontWeight.Medium),
        Font(R.font.euclid_circular_b_semi_bold, FontWeight.SemiBold),
        Font(R.font.euclid_circular_b_bold, FontWeight.Bold),
    )

    // headline
    val headlineLargeXxl = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 40.sp,
        lineHeight = 48.sp,
    )
    /**
     * Headlines from the top down to headlineMiddle keep line height 8sp above the font size, as
     * 32sp on 40sp here, while sizes step down by 8sp and then by 4sp.
     */
    val headlineLargeXl = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 32.sp,
        lineHeight = 40.sp,
    )
    val headlineLarge = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 28.sp,
        lineHeight = 36.sp,
    )
    val headlineBig = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 24.sp,
        lineHeight = 32.sp,
    )
    val headlineMiddle = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 20.sp,
        lineHeight = 28.sp,
    )
    /**
     * Leaves that 8sp pattern with 18sp on 24sp; its size, line height and weight equal those of
     * bodyBigB.
     */
    val headlineSmall = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )

    // body
    val bodyBigB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )
    /**
     * Each B style and its plain partner share size and line height and differ only in weight,
     * SemiBold against Normal.
     */
    val bodyBig = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )
    val bodyMiddleB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    )
    /**
     * 16sp on 22sp: body line height sits 6sp above the size down to the small step, and 4sp above
     * at micro.
     */
    val bodyMiddle = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    )
    val bodySmallB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
    val bodySmall = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
    val bodyMicroB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )
    val bodyMicro = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    // mono
    val monospaceBigB = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.SemiBold,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )
    /**
     * Monospace ranks copy the body sizes and line heights step for step, so mono and body text
     * share one line grid and differ only in family and weight choice.
     */
    val monospaceBig = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.Normal,
        fontSize = 18.sp,
        lineHeight = 24.sp,
    )
    val monospaceMiddleB = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.SemiBold,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    )
    val monospaceMiddle = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 22.sp,
    )
    val monospaceSmallB = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
    val monospaceSmall = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
    )
    val monospaceMicroB = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )
    val monospaceMicro = TextStyle(
        fontFamily = FontFamily.Monospace,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
    )

    // caps
    val capsMiddleB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.5.sp,
    )
    /**
     * At 14sp, capsMiddle differs from bodySmall only by letterSpacing of 0.5sp; these styles
     * change no letter case themselves.
     */
    val capsMiddle = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.5.sp,
    )
    val capsSmallB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp,
    )
    val capsSmall = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 12.sp,
        lineHeight = 16.sp,
        letterSpacing = 0.5.sp,
    )
    /**
     * Caps go down to 10sp on 14sp, below the smallest body and mono size.
     */
    val capsMicroB = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.SemiBold,
        fontSize = 10.sp,
        lineHeight = 14.sp,
        letterSpacing = 0.5.sp,
    )
    val capsMicro = TextStyle(
        fontFamily = euclidCircularB,
        fontWeight = FontWeight.Normal,
        fontSize = 10.sp,
        lineHeight = 14.sp,
        letterSpacing = 0.5.sp,
    )
}
