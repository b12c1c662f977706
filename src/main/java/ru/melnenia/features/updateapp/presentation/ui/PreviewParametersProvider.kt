/*
 * Supplies one sample UiModel for Compose previews of the update sheet, with Int.MAX_VALUE as the
 * version code and a three-line what's-new text.
 */
package ru.melnenia.features.updateapp.presentation.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.melnenia.features.updateapp.presentation.model.UiModel

internal class PreviewParametersProvider : PreviewParameterProvider<UiModel> {
  override val values =
    sequence {
      yield(
        UiModel(
          versionCode = Int.MAX_VALUE,
          versionName = "6.5.63",
          whatsNew = "- баг фикс\n- баг фикс\n- баг фикс",
        ),
      )
    }
}
