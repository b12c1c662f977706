/*
 * Builds the registration settings: the success note string, a visible skip button and a hidden
 * info block.
 */
package ru.melnenia.pos

import ru.melnenia.core.RegistrationConfiguration

object RegistrationConfigurationFactory {
    operator fun invoke(): RegistrationConfiguration {
        return RegistrationConfiguration(
            successTextId = R.string.feature_registration_success_note,
            shouldShowSkipButton = true,
            shouldShowInfoBlock = false,
        )
    }
}
