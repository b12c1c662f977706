/*
 * Supplies a fixed profile: invoking the object always returns Profile.LPR.
 */
package ru.melnenia.features.onboarding.splash.utils

import ru.melnenia.libraries.api.operations.model.Profile

internal object ProfileProvider {

    operator fun invoke(): Profile {
        return Profile.LPR
    }
}
