/*
 * Callback that sends the DismissBackDialog intent to the held view model on each call; repeated
 * calls send repeated intents.
 */
package ru.melnenia.features.registration.presentation.ui.root

import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationViewModel

internal class DismissBackDialogAction(
    private val viewModel: RegistrationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.accept(RegistrationIntention.DismissBackDialog)
    }
}
