package ru.melnenia.uikit.badge.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.badge.BadgeBackgrounds
import ru.melnenia.uikit.badge.BadgeColorSchemes
import ru.melnenia.uikit.badge.core.tokens.BadgeTokens

object BadgeDefaults {

    /*
               argument  |   token
                         |
               backgrounds   |
                     Fill    |  Fill tokens
                     Border  |  Border tokens
     */

    @Composable
    fun layerMinSize(size: BadgeSize): State<Dp> = rememberUpdatedState(
        newValue = when (size) {
            // These whens have no else branch, so adding a BadgeSize constant will not compile
            // until each size mapping handles it.
            BadgeSize.Small -> BadgeTokens.layerMinSizeSmall
            BadgeSize.Middle -> BadgeTokens.layerMinSizeMiddle
            BadgeSize.Big -> BadgeTokens.layerMinSizeBig
        }
    )

    /**
     * Like the other defaults here, this keeps one State object per call site across
     * recompositions, and only its value follows a changed size. Readers of the State therefore
     * see the new value without the caller holding a new object.
     */
    @Composable
    fun contentPadding(size: BadgeSize): State<Dp> = rememberUpdatedState(
        newValue = when (size) {
            BadgeSize.Small -> BadgeTokens.contentBetweenPaddingSmall
            BadgeSize.Middle -> BadgeTokens.contentBetweenPaddingMiddle
            BadgeSize.Big -> BadgeTokens.contentBetweenPaddingBig
        }
    )

    @Composable
    fun containerPadding(size: BadgeSize): State<PaddingValues> = rememberUpdatedState(
        newValue = when (size) {
            BadgeSize.Small -> BadgeTokens.containerPaddingSmall
            BadgeSize.Middle -> BadgeTokens.containerPaddingMiddle
            BadgeSize.Big -> BadgeTokens.containerPaddingBig
        }
    )

    @Composable
    fun titleTextStyle(textStyle: BadgeTextStyle, size: BadgeSize): State<TextStyle> = rememberUpdatedState(
        newValue = when (size) {
            // Small and Middle share one title style; only Big has its own pair.
            BadgeSize.Small, BadgeSize.Middle -> when(textStyle) {
                BadgeTextStyle.Bold -> BadgeTokens.titleTextStyleSmallMiddle
                BadgeTextStyle.Regular -> BadgeTokens.titleTextStyleSmallMiddleRegular
            }
            BadgeSize.Big -> when(textStyle) {
                BadgeTextStyle.Bold -> BadgeTokens.titleTextStyleBig
                BadgeTextStyle.Regular -> BadgeTokens.titleTextStyleBigRegular
            }
        }
    )

    @Composable
    fun colors(
        scheme: BadgeColorSchemes,
        backgrounds: BadgeBackgrounds,
    ): State<BadgeColors> =
        rememberUpdatedState(
            newValue = when (scheme) {
                BadgeColorSchemes.Black -> blackColors(backgrounds)
                BadgeColorSchemes.GrayBlack -> grayBlackColors(backgrounds)
                BadgeColorSchemes.GrayGray -> grayGrayColors(backgrounds)
                BadgeColorSchemes.GrayExtra1 -> grayExtra1Colors(backgrounds)
                BadgeColorSchemes.GrayExtra2 -> grayExtra2Colors(backgrounds)
                BadgeColorSchemes.GrayExtra3 -> grayExtra3Colors(backgrounds)
                BadgeColorSchemes.GrayExtra4 -> grayExtra4Colors(backgrounds)
                BadgeColorSchemes.Extra1 -> extra1Colors(backgrounds)
                BadgeColorSchemes.Extra2 -> extra2Colors(backgrounds)
                BadgeColorSchemes.Extra3 -> extra3Colors(backgrounds)
                BadgeColorSchemes.Extra4 -> extra4Colors(backgrounds)
            }
        )

    @Composable
    fun blackColors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillBlackColors()
            // Black has no pastel variant. Passing FillPastel throws IllegalStateException during
            // composition, so callers must choose Fill or Border.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderBlackColors()
        }

    @Composable
    fun grayBlackColors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayBlackColors()
            // As with Black, FillPastel throws here. The same holds for GrayGray, GrayExtra1 and
            // GrayExtra2 below.
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayBlackColors()
        }

    @Composable
    fun grayGrayColors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayGrayColors()
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayGrayColors()
        }

    @Composable
    fun grayExtra1Colors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra1Colors()
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra1Colors()
        }

    @Composable
    fun grayExtra2Colors(
        backgrounds: BadgeBackgrounds,
    ): BadgeColors =
        when (backgrounds) {
            BadgeBackgrounds.Fill -> fillGrayExtra2Colors()
            BadgeBackgrounds.FillPastel -> error("Wrong background")
            BadgeBackgrounds.Border -> borderGrayExtra2Colors()
        }
}
