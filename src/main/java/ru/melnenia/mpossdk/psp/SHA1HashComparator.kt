/*
 * Verifies a byte payload against an expected SHA-1 hash that is supplied as hex text.
 */
package ru.melnenia.mpossdk.psp

import java.security.MessageDigest

import ru.melnenia.mpossdk.common.HexString

internal class SHA1HashComparator {

    fun compareHashes(source: ByteArray, expectedHashAsHexString: ByteArray): Boolean {
        // The expected bytes are decoded as UTF-8 and trimmed, then compared with the digest's hex
        // ignoring case, so either hex case matches.
        return expectedHashAsHexString.toString(Charsets.UTF_8).trim().equals(
            HexString(sha1(source)).hexStringValue,
            ignoreCase = true
        )
    }

    companion object {

        private fun sha1(data: ByteArray): ByteArray {
            val md: MessageDigest = MessageDigest.getInstance("SHA-1")
            md.update(data, 0, data.size)
            return md.digest()
        }

    }
}
