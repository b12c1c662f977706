package ru.melnenia.uikit.informer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ru.melnenia.uikit.R
import ru.melnenia.uikit.informer.content.InformerContentTokens

/**
 * Default colors and icons for Informer, keyed by InformerPurpose. Each color factory takes its
 * defaults from InformerTokens and InformerContentTokens, and any single color can be overridden.
 */
object InformerDefaults {

    /**
     * Creates a [InformerColors] with neutral colors.
     *
     * @param containerColor the container (background) color of the Informer.
     * @param contentColor the content color of the Informer.
     * @param textColor the text color of the Informer.
     * @param closeButtonColor the close button color of the Informer.
     */
    @Composable
    fun informerColorsNeutral(
        containerColor: Color = InformerTokens.containerColorNeutral,
        contentColor: Color = InformerContentTokens.contentColorNeutral,
        textColor: Color = InformerContentTokens.textColorNeutral,
        closeButtonColor: Color = InformerContentTokens.closeButtonColorNeutral,
    ): InformerColors {
        // Named arguments keep the mapping right: these factories list textColor before
        // closeButtonColor, while the constructor takes them the other way round.
        return InformerColors(
            containerColor = containerColor,
            contentColor = contentColor,
            closeButtonColor = closeButtonColor,
            textColor = textColor,
        )
    }

    /**
     * Creates a [InformerColors] with info colors.
     *
     * @param containerColor the container (background) color of the Informer.
     * @param contentColor the content color of the Informer.
     * @param textColor the text color of the Informer.
     * @param closeButtonColor the close button color of the Informer.
     */
    @Composable
    fun informerColorsInfo(
        containerColor: Color = InformerTokens.containerColorInfo,
        contentColor: Color = InformerContentTokens.contentColorInfo,
        textColor: Color = InformerContentTokens.textColorInfo,
        closeButtonColor: Color = InformerContentTokens.closeButtonColorInfo,
    ): InformerColors {
        return InformerColors(
            containerColor = containerColor,
            contentColor = contentColor,
            closeButtonColor = closeButtonColor,
            textColor = textColor,
        )
    }

    /**
     * Creates a [InformerColors] with warning colors.
     *
     * @param containerColor the container (background) color of the Informer.
     * @param contentColor the content color of the Informer.
     * @param textColor the text color of the Informer.
     * @param closeButtonColor the close button color of the Informer.
     */
    @Composable
    fun informerColorsWarning(
        containerColor: Color = InformerTokens.containerColorWarning,
        contentColor: Color = InformerContentTokens.contentColorWarning,
        textColor: Color = InformerContentTokens.textColorWarning,
        closeButtonColor: Color = InformerContentTokens.closeButtonColorWarning,
    ): InformerColors {
        return InformerColors(
            containerColor = containerColor,
            contentColor = contentColor,
            closeButtonColor = closeButtonColor,
            textColor = textColor,
        )
    }

    /**
     * Creates a [InformerColors] with error colors.
     *
     * @param containerColor the container (background) color of the Informer.
     * @param contentColor the content color of the Informer.
     * @param textColor the text color of the Informer.
     * @param closeButtonColor the close button color of the Informer.
     */
    @Composable
    fun informerColorsError(
        containerColor: Color = InformerTokens.containerColorError,
        contentColor: Color = InformerContentTokens.contentColorError,
        textColor: Color = InformerContentTokens.textColorError,
        closeButtonColor: Color = InformerContentTokens.closeButtonColorError,
    ): InformerColors {
        return InformerColors(
            containerColor = containerColor,
            contentColor = contentColor,
            closeButtonColor = closeButtonColor,
            textColor = textColor,
        )
    }

    /**
     * Creates a [InformerColors] with success colors.
     *
     * @param containerColor the container (background) color of the Informer.
     * @param contentColor the content color of the Informer.
     * @param textColor the text color of the Informer.
     * @param closeButtonColor the close button color of the Informer.
     */
    @Composable
    fun informerColorsSuccess(
        containerColor: Color = InformerTokens.containerColorSuccess,
        contentColor: Color = InformerContentTokens.contentColorSuccess,
        textColor: Color = InformerContentTokens.textColorSuccess,
        closeButtonColor: Color = InformerContentTokens.closeButtonColorSuccess,
    ): InformerColors {
        return InformerColors(
            containerColor = containerColor,
            contentColor = contentColor,
            closeButtonColor = closeButtonColor,
            textColor = textColor,
        )
    }

    /**
     * Picks the preset for the purpose and wraps it in rememberUpdatedState, so the same State
     * object is returned on every recomposition while its value follows the latest purpose.
     * Callers read colors.value.
     */
    @Composable
    fun informerColors(purpose: InformerPurpose): State<InformerColors> {
        // The when is exhaustive over InformerPurpose, so a new purpose will not compile until it
        // gets a preset here and an icon below.
        val colors = when (purpose) {
            InformerPurpose.Neutral -> informerColorsNeutral()

            InformerPurpose.Info -> informerColorsInfo()

            InformerPurpose.Warning -> informerColorsWarning()

            InformerPurpose.Error -> informerColorsError()

            InformerPurpose.Success -> informerColorsSuccess()
        }
        return rememberUpdatedState(colors)
    }

    @Composable
    fun informerIconPainter(purpose: InformerPurpose) = painterResource(
        id = when (purpose) {
            // Neutral and Info share the info icon, so only their colors tell them apart.
            InformerPurpose.Neutral,
            InformerPurpose.Info,
                -> R.drawable.ic_info

            InformerPurpose.Warning -> R.drawable.ic_alert_triangle

            InformerPurpose.Error -> R.drawable.ic_alert_octagon

            InformerPurpose.Success -> R.drawable.ic_check
        }
    )
}
