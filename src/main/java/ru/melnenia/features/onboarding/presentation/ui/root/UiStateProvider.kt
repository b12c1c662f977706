/*
 * Feeds Compose previews three onboarding states in order: the default state, the same state with
 * no pages, and the same state with three hard-coded Russian text pages. A preview is rendered for
 * each yielded value.
 */
package ru.melnenia.features.onboarding.presentation.ui.root

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.melnenia.features.onboarding.presentation.OnboardingUiState

internal class UiStateProvider : PreviewParameterProvider<OnboardingUiState> {
    override val values = sequence {
        val initialState = OnboardingUiState.intializeWithDefaultValues()
        yield(initialState)
        // Covers the empty pager case, which the UI must handle without any page to show.
        yield(initialState.copy(pages = emptyList()))
        yield(
            initialState.copy(
                pages = listOf(
                    OnboardingUiState.Page(
                        text = "Принимайте оплаты\nудобными способами",
                        imagePath = "",
                    ),
                    OnboardingUiState.Page(
                        text = "Подключите эквайринг\nпо ставкам банка. Без наценки.",
                        imagePath = "",
                    ),
                    OnboardingUiState.Page(
                        text = "Превратите свой смартфон\nв мобильную кассу",
                        imagePath = "",
                    ),
                ),
            ),
        )
    }
}
