/*
 * Implements the web view model. Its state flow starts from a UiState built from the injected
 * qualified URL and is exposed read-only. Back requests, whether called directly or arriving as a
 * command, are forwarded to the coordinator.
 */
package ru.melnenia.features.webview

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.melnenia.coreui.ui.mvvmflow.BaseViewModel
import ru.melnenia.features.webview.di.Url

class WebViewViewModelImpl @Inject constructor(
    @Url private val url: String
) : BaseViewModel<WebViewFeature.Coordinator>(), WebViewViewModel {

    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(url)
    )

    override val state: StateFlow<UiState> = mutableUiState.asStateFlow()

    override fun goBack() {
        coordinator.goBack()
    }

    override fun onGoBackCommand() {
        goBack()
    }
}
