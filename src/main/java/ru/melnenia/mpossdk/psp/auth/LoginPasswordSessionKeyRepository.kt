package ru.melnenia.mpossdk.psp.auth

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import ru.melnenia.mpossdk.LoginPassword

internal class LoginPasswordSessionKeyRepository(context: Context) : SessionKeyRepository<LoginPassword>(context) {

    // "salt:hash", a PBKDF2 hash under a random salt, so the stored value does not give the
    // password away. A stored value is recomputed with its own salt; without one a new salt is drawn.
    override fun LoginPassword.checkValue(stored: String?): String {
        val salt = stored?.substringBefore(':', "")?.takeIf { it.isNotEmpty() }?.let { Base64.decode(it, Base64.NO_WRAP) }
            ?: ByteArray(16).also { SecureRandom().nextBytes(it) }
        val spec = PBEKeySpec((login.trim() + password.trim()).toCharArray(), salt, 10000, 256)
        val hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return Base64.encodeToString(salt, Base64.NO_WRAP) + ":" + Base64.encodeToString(hash, Base64.NO_WRAP)
    }

    override fun LoginPassword.checkValueKey(): String {
        return (login.trim() + "_cv").md5()
    }

    override fun LoginPassword.sessionKeyKey(): String {
        return (login.trim() + "_sk").md5()
    }
}
