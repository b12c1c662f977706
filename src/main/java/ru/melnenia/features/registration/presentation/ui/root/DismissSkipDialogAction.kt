/*
 * Callback that sends the DismissSkipDialog intent to the held view model on each call; repeated
 * calls send repeated intents.
 */
package ru.melnenia.features.registration.presentation.ui.root

import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationViewModel

internal class DismissSkipDialogAction(
    private val viewModel: RegistrationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.accept(RegistrationIntention.DismissSkipDialog)
    }
}
