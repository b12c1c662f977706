/*
 * Converts UUIDs to and from their 16-byte form, with the most significant long first, parses UUID
 * strings without throwing, and combines byte arrays byte by byte.
 */
package ru.melnenia.core.tools.extentions

import java.nio.ByteBuffer
import java.util.UUID

fun UUID.toByteArray(): ByteArray? {
    return try {
        // ByteBuffer writes big-endian by default, so byte 0 is the top byte of
        // mostSignificantBits.
        val bb = ByteBuffer.wrap(ByteArray(Long.SIZE_BYTES + Long.SIZE_BYTES))
        bb.putLong(mostSignificantBits)
        bb.putLong(leastSignificantBits)
        bb.array()
    } catch (e: Throwable) {
        null
    }
}

fun String.toUUIDByteArray(): ByteArray? {
    val uuid = this.toUUID()
    // A string that UUID.fromString rejects yields null rather than an exception.
    if (uuid == null)
        return null
    val bb = ByteBuffer.wrap(ByteArray(Long.SIZE_BYTES + Long.SIZE_BYTES))
    bb.putLong(uuid.mostSignificantBits)
    bb.putLong(uuid.leastSignificantBits)
    return bb.array()
}

fun String.toUUID(): UUID? =
    try {
        UUID.fromString(this)
    } catch (e: IllegalArgumentException) {
        null
    }

// The result has the length of the shorter array
infix fun ByteArray.xor(that: ByteArray): ByteArray {
    val size = this.size.coerceAtMost(that.size)
    val resultArray = ByteArray(size)
    repeat(size) {
        resultArray[it] = (this[it].toInt() xor that[it].toInt()).toByte()
    }
    return resultArray
}

// The result has the length of the shorter array
infix fun ByteArray.or(that: ByteArray): ByteArray {
    val size = this.size.coerceAtMost(that.size)
    val resultArray = ByteArray(size)
    repeat(size) {
        resultArray[it] = (this[it].toInt() or that[it].toInt()).toByte()
    }
    return resultArray
}

fun ByteArray.toUUID(): UUID {
    val byteBuffer = ByteBuffer.wrap(this)
    // Reads the first 16 bytes in the same order toByteArray writes them; a shorter array throws,
    // and any bytes past 16 are ignored.
    return UUID(byteBuffer.long, byteBuffer.long)
}

fun createGuid(): String = UUID.randomUUID().toString()
