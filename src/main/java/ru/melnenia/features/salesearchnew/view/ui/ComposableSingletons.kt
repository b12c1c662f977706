/*
 * Keeps composable lambdas as values inside singleton objects, grouped by the UI file that uses
 * them. Each value is built once, when its object is first accessed, and the same instance is
 * reused afterwards. The sales list lambda is wrapped as a keyed composable function. The search
 * screen and search bar get sample content with no-op callbacks, and the search bar also gets a
 * themed icon.
 */
package ru.melnenia.features.salesearchnew.view.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.flowOf
import ru.melnenia.features.salesearchnew.R
import ru.melnenia.features.salesearchnew.SalesSearchViewModel
import ru.melnenia.features.salesearchnew.view.SalesFooter
import ru.melnenia.uikit.input.InputLeftContentScope
import ru.melnenia.uikit.theme.LPTheme

/**
 * Being an object, each nested holder initialises its vals once and shares them across all
 * callers.
 */
object ComposableSingletons {
    object SalesListKt {
        /**
         * The fixed key identifies this lambda to the Compose runtime, and the block does its work
         * in SalesListLambda. The cast exposes the result as a plain function taking a Composer
         * and an Int.
         */
        internal val lambda_1: Function2<Composer?, Int, Unit> = composableLambdaInstance(
            key = -1912264189,
            tracked = false,
            block = SalesListLambda()
        ) as Function2<Composer?, Int, Unit>
    }

    /**
     * The four items come from a single PagingData emission, so the list shows all of them at
     * once, with a progress footer below.
     */
    object SalesSearchUIKt {
        // Search screen preview filled with four sample sales
        internal val lambda_1: @Composable() (() -> Unit) = {
            val items = flowOf(
                PagingData.from(
                    listOf(
                        salesItemForPreview("saleGuid1"),
                        salesItemForPreview("saleGuid2"),
                        salesItemForPreview("saleGuid3"),
                        salesItemForPreview("saleGuid4"),
                    )
                )
            ).collectAsLazyPagingItems()

            Content(
                {},
                {},
                "товар",
                {},
                items,
                {},
                {},
                SalesFooter.ProgressFooter,
                SalesSearchViewModel.ListStatus.HAS_ITEMS,
                {},
                {},
                true,
                null
            )
        }
    }

    /**
     * The search icon is tinted from the theme and clickable, but its click handler does nothing.
     */
    object SearchBarKt {
        // Search icon on the left side of the input
        internal val lambda_1: @Composable() (InputLeftContentScope.() -> Unit) = {
            Image(
                painter = painterResource(R.drawable.ic_list_search),
                contentDescription = null,
                modifier = Modifier
                    .size(LPTheme.sizes.size14dp)
                    .clickable {}, colorFilter =
                ColorFilter.tint(
                    color = LPTheme.colorScheme.inputColors.inputIconMain
                )
            )
        }

        /**
         * Search bar with a sample query. Its callbacks do nothing, so typing, cancelling or
         * resetting leaves the shown text unchanged.
         */
        internal val lambda_2: @Composable() (() -> Unit) = {
            SearchBar(
                onNewSearchQuery = {},
                onCancelButtonPressed = {},
                onClearQueryButtonPressed = {},
                searchQuery = "товар"
            )
        }
    }
}
