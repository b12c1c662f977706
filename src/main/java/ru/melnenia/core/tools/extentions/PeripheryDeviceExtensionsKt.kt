/*
 * Builds a length-bounded model label for a payment terminal (24 chars) and a fiscal registrar (32
 * chars), both with the same rule.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.periphery.drivers.classes.IFiscalRegistrar
import ru.melnenia.periphery.drivers.classes.IPaymentTerminal

val IPaymentTerminal.modelForApiBankTerminal: String
    get() {
        val modelRepresentationMaxLength = 24
        // Prefers "vendor model" but drops the vendor when the pair is too long: a 10-char vendor
        // with a 20-char model gives 31 > 24, so only the model is used.
        val completeModelRepresentation = when {
            vendor.isEmpty() -> model
            model.isEmpty() -> vendor
            "$vendor $model".length > modelRepresentationMaxLength -> model
            else -> "$vendor $model"
        }

        // Truncates the single part when it alone exceeds the limit, e.g. a 30-char model becomes
        // its first 24 chars.
        return completeModelRepresentation.take(modelRepresentationMaxLength)
    }

val IFiscalRegistrar.modelForApiFiscalRegistrar: String
    get() {
        val modelRepresentationMaxLength = 32
        // The same selection as the terminal label, with a 32-char limit.
        val completeModelRepresentation = when {
            vendor.isEmpty() -> model
            model.isEmpty() -> vendor
            "$vendor $model".length > modelRepresentationMaxLength -> model
            else -> "$vendor $model"
        }

        return completeModelRepresentation.take(modelRepresentationMaxLength)
    }
