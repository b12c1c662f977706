/*
 * Holds one shared composable lambda for an async image's error state, which draws the bundled
 * error drawable through SubcomposeAsyncImageContent in place of the failed image.
 */
package ru.melnenia.features.market.common.ui.productslist

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import ru.melnenia.features.market.R

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsProductListItemKt {
    /**
     * The Error state is ignored, so every failure, whatever its cause, shows the same drawable.
     */
    @JvmField
    val `lambda-1`: @Composable SubcomposeAsyncImageScope.(state: AsyncImagePainter.State.Error) -> Unit =
        { _ ->
            SubcomposeAsyncImageContent(
                painter =
                    painterResource(
                        id = R.drawable.ic_image_placeholder_error,
                    ),
            )
        }
}
