/*
 * Builds random identifiers. generateExtId joins the device-id bytes with fresh UUID bytes and
 * prints them as a base-36 number. generateUniqueIdFromUUID supplies the UUID bytes.
 */
@file:JvmName("PIDKt")

package ru.melnenia.periphery.drivers.lifepaycloudfiscalization

import java.math.BigInteger
import java.util.UUID

fun PID.generateExtId(): String {
    val deviceId = getPidInBytes()
    val uuid = generateUniqueIdFromUUID()
    val array = ByteArray(deviceId.size + uuid.size)
    System.arraycopy(deviceId, 0, array, 0, deviceId.size)
    System.arraycopy(uuid, 0, array, deviceId.size, uuid.size)
    // Signum 1 reads the bytes as a positive number, so the result has no minus sign. Leading zero
    // bytes add no digits.
    return BigInteger(1, array).toString(36)
}

internal fun generateUniqueIdFromUUID(): ByteArray {
    val uuid = UUID.randomUUID()
    val mostSignificantBits: Long = uuid.mostSignificantBits
    val leastSignificantBits: Long = uuid.leastSignificantBits
    // toByteArray gives a minimal two's-complement form, so each half takes 1 to 8 bytes. For
    // example, 0 becomes one byte and 255 becomes 0x00 0xFF. The total length therefore varies.
    val most = BigInteger.valueOf(mostSignificantBits).toByteArray()
    val least = BigInteger.valueOf(leastSignificantBits).toByteArray()
    val bs = ByteArray(most.size + least.size)
    System.arraycopy(most, 0, bs, 0, most.size)
    System.arraycopy(least, 0, bs, most.size, least.size)
    return bs
}
