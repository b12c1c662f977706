/*
 * Converts a Boolean to 1 for true and 0 for false.
 */
@file:JvmName("StringExtensionsKt")

package ru.melnenia.features.sales.filter

fun Boolean.toBinary(): Int = if (this) 1 else 0
