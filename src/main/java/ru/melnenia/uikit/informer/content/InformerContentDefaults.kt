package ru.melnenia.uikit.informer.content

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import ru.melnenia.uikit.informer.InformerSize

/**
 * Default values for [InformerContent].
 */
internal object InformerContentDefaults {

    /**
     * Create and remember size of gaps between texts.
     *
     * @param size size of the [ru.melnenia.uikit.informer.Informer].
     */
    @Composable
    fun paddingBetweenContent(size: InformerSize): State<Dp> {
        // Big and Small share one gap and Micro gets a smaller one. A new InformerSize won't
        // compile until it is mapped here.
        val paddingBetweenContent = when (size) {
            InformerSize.Big, InformerSize.Small -> InformerContentTokens.paddingBetweenContentMiddleSmall
            InformerSize.Micro -> InformerContentTokens.paddingBetweenContentMicro
        }
        // Keeps one State object across recompositions and updates its value when size changes.
        return rememberUpdatedState(paddingBetweenContent)
    }

}
