package ru.melnenia.sharedfiscalizationservice.extensions

import java.math.BigDecimal

/**
 * Treats the receiver as unscaled: 12345 with scale 2 gives 123.45.
 */
fun Long.convertToDouble(scale: Int) = BigDecimal.valueOf(this, scale).toDouble()
