package ru.melnenia.features.updateapp.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.melnenia.features.updateapp.presentation.model.UiModel

/**
 * Supplies one sample UiModel to Compose previews, with a multi-line changelog.
 */
private class PreviewParametersProvider : PreviewParameterProvider<UiModel> {
  override val values =
    sequence {
      yield(
        UiModel(
          appVersionCode = Int.MAX_VALUE,
          appVersionName = "6.5.63",
          changelog = "- баг фикс\n- баг фикс\n- баг фикс",
        ),
      )
    }
}
