package ru.melnenia.sharedfiscalizationservice.extensions

import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Expects an even-length hex string; an odd length throws when reading the last character's pair.
 */
fun String.hex2ByteArray(): ByteArray {
    val len = this.length
    val data = ByteArray(len / 2)
    var i = 0
    while (i < len) {
        data[i / 2] = ((Character.digit(this[i], 16) shl 4) + Character.digit(this[i + 1], 16)).toByte()
        i += 2
    }
    return data
}

// Splits the string into rows of at most maxLength chars, breaking at word boundaries where possible
fun String.divideByRow(maxLength: Int): Array<String> {
    val strings = ArrayList<String>()
    // The first alternative ends a row at whitespace, a word boundary or the end; the second
    // hard-cuts words longer than maxLength.
    val m = Pattern.compile("(.{1,$maxLength}(\\s|\\b|\$))|(.{1,$maxLength})").matcher(this)
    while (m.find()) {
        // Trimming drops the separating whitespace, so rows can be shorter than maxLength.
        strings.add(m.group().trim { it <= ' ' })
    }
    return strings.toTypedArray()
}
