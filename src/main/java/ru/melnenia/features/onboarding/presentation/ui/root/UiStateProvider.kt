package ru.melnenia.features.onboarding.presentation.ui.root

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.melnenia.features.onboarding.presentation.OnboardingUiState

private class UiStateProvider : PreviewParameterProvider<OnboardingUiState> {
    /**
     * Yields three preview states in order: the defaults, the same state with no pages, and three
     * titled pages whose titles break onto a second line.
     */
    override val values = sequence {
        val initialState = OnboardingUiState.intializeWithDefaultValues()
        yield(initialState)
        yield(initialState.copy(pages = emptyList()))
        yield(
            initialState.copy(
                pages = listOf(
                    OnboardingUiState.Page(
                        title = "Принимайте оплаты\nудобными способами",
                        image = "",
                    ),
                    OnboardingUiState.Page(
                        title = "Подключите эквайринг\nпо ставкам банка. Без наценки.",
                        image = "",
                    ),
                    OnboardingUiState.Page(
                        title = "Превратите свой смартфон\nв мобильную кассу",
                        image = "",
                    ),
                ),
            ),
        )
    }
}
