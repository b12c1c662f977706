/*
 * Keeps one composable lambda that shows BottomSheetUI in the SUCCESS state at full width, with a
 * no-op onGotItClick handler.
 */
package ru.melnenia.features.market.productdetails.presentation.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.melnenia.features.market.productdetails.presentation.model.RequestStatus

object ComposableSingletonsContentBottomSheetKt {
  /**
   * Held as a val in an object, so the same lambda instance is reused each time it is referenced.
   */
  internal val lambda_1: @Composable () -> Unit = @Composable {
    BottomSheetUI(
      requestStatus = RequestStatus.SUCCESS,
      modifier = Modifier.fillMaxWidth(),
      onGotItClick = {}
    )
  }
}
