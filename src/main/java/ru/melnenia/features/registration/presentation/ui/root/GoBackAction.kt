/*
 * Callback that sends the GoBack intent to the held view model each time it is invoked.
 */
package ru.melnenia.features.registration.presentation.ui.root

import ru.melnenia.features.registration.presentation.RegistrationIntention
import ru.melnenia.features.registration.presentation.RegistrationViewModel

internal class GoBackAction(
    private val viewModel: RegistrationViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.accept(RegistrationIntention.GoBack)
    }
}
