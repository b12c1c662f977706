/*
 * Caches one session key per credentials in a SharedPreferences file, next to a check value
 * derived from those credentials. Subclasses define both preference names and how the check value
 * is computed, and md5 is offered as a helper for that. A read recomputes the check value and
 * drops both entries on a mismatch, so a key is only returned to the credentials it was stored
 * for.
 */
package ru.melnenia.mpossdk.psp.auth

import android.content.Context
import android.content.SharedPreferences

import java.security.MessageDigest

import ru.melnenia.mpossdk.Credentials
import ru.melnenia.mpossdk.SessionKey

internal abstract class SessionKeyRepository<T : Credentials>(private val context: Context) {

    fun getSessionKey(credentials: T): SessionKey? {
        val sp = context.applicationContext.getSharedPreferences("lp_sk_cache_file", 0)
        val valueKey = credentials.checkValueKey()
        val stored = sp.getString(valueKey, null)
        // The stored check value is recomputed from the credentials with what it carries (a salt)
        val value = credentials.checkValue(stored)
        val key = credentials.sessionKeyKey()
        // A cached key is only returned if it was stored for the same credentials
        return if (stored == value) {
            // A matching check value with no key entry still yields null.
            sp.getString(key, null)?.let { SessionKey(it) }
        } else {
            // With nothing stored, stored is null while checkValue returns a String, so an empty
            // cache also lands here.
            sp.edit().remove(valueKey).remove(key).apply()
            null
        }
    }

    fun setSessionKey(credentials: T, sessionKey: SessionKey) {
        setNullableSessionKey(credentials, sessionKey)
    }

    fun clearSessionKey(credentials: T) {
        setNullableSessionKey(credentials, null)
    }

    /**
     * Both entries are removed first, so clearing leaves neither behind and setting always pairs
     * the key with a newly computed check value. apply() writes asynchronously.
     */
    private fun setNullableSessionKey(credentials: T, sessionKey: SessionKey?) {
        val sp = context.applicationContext.getSharedPreferences("lp_sk_cache_file", 0)
        val value = credentials.checkValue()
        val valueKey = credentials.checkValueKey()
        val key = credentials.sessionKeyKey()
        val editor = sp.edit().remove(valueKey).remove(key)
        if (sessionKey != null) {
            editor.putString(key, sessionKey.token)
            editor.putString(valueKey, value)
        }
        editor.apply()
    }

    /**
     * [stored] is the check value stored before, or null when a new one is written.
     */
    protected abstract fun T.checkValue(stored: String? = null): String

    protected abstract fun T.checkValueKey(): String

    protected abstract fun T.sessionKeyKey(): String

    protected fun String.md5(): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(toByteArray())
        val digest = messageDigest.digest()
        val hexString = StringBuffer()
        digest.forEach {
            // Masking maps the signed byte to 0..255, so -1 prints ff and 10 prints a, padded to
            // 0a. Sixteen digest bytes give 32 hex characters.
            var h = Integer.toHexString(0xFF and it.toInt())
            while (h.length < 2) h = "0$h"
            hexString.append(h)
        }
        return hexString.toString()
    }
}
