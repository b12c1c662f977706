package ru.melnenia.mpossdk.common

/**
 * Infers the card scheme from the leading digits of a masked PAN, which must be longer than four
 * characters.
 */
class PaymentSystem(private val maskedPAN: String?) {

    enum class Type {
        VISA,
        MASTERCARD,
        MIR,
        OTHER
    }

    val paymentSystemType: Type get() {
        if (maskedPAN == null || maskedPAN.length <= 4) {
            throw IllegalArgumentException()
        }

        // Each leading character is parsed separately, so a non-digit there throws
        // NumberFormatException.
        val pan1 = maskedPAN.substring(0, 1).toInt()
        val pan2 = maskedPAN.substring(1, 2).toInt()
        return when {
            pan1 == 4 -> Type.VISA
            pan1 == 6 -> Type.MASTERCARD
            pan1 == 5 && pan2 > 0 && pan2 < 6 -> Type.MASTERCARD
            else -> {
                // Example: "2202..." gives the digits 2, 2, 0 and 2, which fall in MIR's 2200–2204
                // range.
                val pan3 = maskedPAN.substring(2, 3).toInt()
                val pan4 = maskedPAN.substring(3, 4).toInt()
                if (pan1 == 2 && pan2 == 2 &&
                        pan3 == 0 &&
                        pan4 >= 0 &&
                        pan4 < 5) Type.MIR
                else Type.OTHER
            }

        }
    }

}
