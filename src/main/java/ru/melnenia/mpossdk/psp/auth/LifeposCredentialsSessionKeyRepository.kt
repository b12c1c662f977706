/*
 * Builds md5 strings from trimmed credential fields. The check value covers all four fields and
 * ignores stored, while both key names depend only on orgGuid and employeeGuid.
 */
package ru.melnenia.mpossdk.psp.auth

import android.content.Context
import ru.melnenia.mpossdk.LifeposCredentials

internal class LifeposCredentialsSessionKeyRepository(context: Context) : SessionKeyRepository<LifeposCredentials>(context) {

    override fun LifeposCredentials.checkValue(stored: String?): String {
        // A null employeeGuid is inserted as the text "null".
        return ("${accessToken.trim()}${orgGuid.trim()}${legalEntityGuid.trim()}${employeeGuid?.trim()}").md5()
    }

    override fun LifeposCredentials.checkValueKey(): String {
        return ("${orgGuid.trim()}${employeeGuid?.trim()}_cv").md5()
    }

    override fun LifeposCredentials.sessionKeyKey(): String {
        return ("${orgGuid.trim()}${employeeGuid?.trim()}_sk").md5()
    }
}
