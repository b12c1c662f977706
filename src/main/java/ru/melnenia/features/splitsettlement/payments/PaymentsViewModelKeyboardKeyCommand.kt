/*
 * Forwards each NewDigitalKeyboardView key unchanged to the view model's onKeyboardKeyCommand, so
 * the keyboard can hold a plain function instead of the view model.
 */
package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView

class PaymentsViewModelKeyboardKeyCommand(private val receiver: PaymentsViewModel) :
    (NewDigitalKeyboardView.KeyboardKey) -> Unit {
  override fun invoke(key: NewDigitalKeyboardView.KeyboardKey) {
    receiver.onKeyboardKeyCommand(key)
  }
}
