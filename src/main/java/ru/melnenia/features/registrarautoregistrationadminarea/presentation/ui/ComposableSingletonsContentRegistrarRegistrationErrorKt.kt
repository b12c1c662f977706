/*
 * Holds composable row contents as singleton lambdas. Two of them each render a full-width big
 * "Готово" button whose click handler returns at once. The third renders the two error actions,
 * NEW_CODE then RETRY, as equal-width buttons with test tags and a gap between them.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag

import ru.melnenia.features.registrarautoregistrationadminarea.presentation.ui.model.UiModel
import ru.melnenia.uikit.button.Button
import ru.melnenia.uikit.button.ButtonSize
import ru.melnenia.uikit.theme.LPTheme

/**
 * Button row contents used by the registrar registration error screen.
 */
internal object `ComposableSingletons$ContentRegistrarRegistrationErrorKt` {
  /**
   * Full-width "Готово" button.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    Button(
      modifier = Modifier.fillMaxWidth(),
      onClick = {
        return@Button
      },
      title = "Готово",
      size = ButtonSize.Big,
    )
  }

  /**
   * Full-width "Готово" button.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    Button(
      modifier = Modifier.fillMaxWidth(),
      onClick = {
        return@Button
      },
      title = "Готово",
      size = ButtonSize.Big,
    )
  }

  /**
   * One weighted button per error action, separated by a spacer.
   */
  internal val lambda_3: @Composable RowScope.() -> Unit = {
    val actions =
        listOf(
            UiModel.RegistrarRegistrationError.Action.NEW_CODE,
            UiModel.RegistrarRegistrationError.Action.RETRY)
    for ((index: Int, action: UiModel.RegistrarRegistrationError.Action) in
        actions.withIndex()) {
      // The tag lambda is remembered per action, so recomposition reuses it unless the action
      // changes. The tag reads like "ACTION_RETRY", built from the enum name.
      val testTagProperties: SemanticsPropertyReceiver.() -> Unit =
          remember(action) { { testTag = "ACTION_${action.name}" } }
      // Each button gets weight(1f), so the two buttons split the row's free width equally. Title
      // text and style both come from the action.
      Button(
        modifier = Modifier.semantics(false, testTagProperties).weight(1f),
        onClick = {
          return@Button
        },
        title = stringResource(action.titleResId),
        style = action.buttonType,
        size = ButtonSize.Big,
      )
      // A gap goes only after the first of exactly two buttons. With NEW_CODE at index 0, the
      // spacer follows it and nothing follows RETRY.
      if (actions.size == 2 && index == 0) {
        // The empty Spacer's width is just its 16dp start padding.
        Spacer(modifier = Modifier.padding(start = LPTheme.sizes.size16dp))
      }
    }
  }
}
