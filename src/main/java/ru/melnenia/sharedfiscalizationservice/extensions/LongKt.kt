package ru.melnenia.sharedfiscalizationservice.extensions

import java.math.BigDecimal

/**
 * Treats the receiver as unscaled: 12345 with 2 decimals gives 123.45.
 */
fun Long.convertToDouble(decimals: Int) = BigDecimal.valueOf(this, decimals).toDouble()
