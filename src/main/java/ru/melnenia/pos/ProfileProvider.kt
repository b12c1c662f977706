/*
 * Supplies the API operations profile; invoking the object always returns Profile.LPR.
 */
package ru.melnenia.pos

import ru.melnenia.libraries.api.operations.model.Profile

object ProfileProvider {
    operator fun invoke(): Profile = Profile.LPR
}
