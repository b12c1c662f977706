package ru.melnenia.features.sign.up.utils

import java.util.Locale

/**
 * Номер телефона из 10 цифр, введённых после "+7", с префиксом кода страны:
 * "9001234567" -> "+79001234567"
 */
fun formatPhoneNumber(phoneNumber: String): String = "+7$phoneNumber"

/**
 * Оставшееся время в миллисекундах в виде "мм:сс", неполная секунда считается целой:
 * 90_000 -> "01:30", 400 -> "00:01"
 */
fun formatElapsedTime(timeInMillis: Long): String {
    val seconds = (timeInMillis + 999) / 1000
    return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60)
}
