package ru.melnenia.mpossdk.psp.auth

import android.content.Context
import ru.melnenia.mpossdk.LoginPassword

internal class LoginPasswordSessionKeyRepository(context: Context) : SessionKeyRepository<LoginPassword>(context) {

    override fun LoginPassword.checkValue(): String {
        return (login.trim() + password.trim()).md5()
    }

    override fun LoginPassword.checkValueKey(): String {
        return (login.trim() + "_cv").md5()
    }

    override fun LoginPassword.sessionKeyKey(): String {
        return (login.trim() + "_sk").md5()
    }
}
