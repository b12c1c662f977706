/*
 * Holds string keys for extra fiscal attributes; only the recipient INN is defined.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

object FCAdditionalAttributeKeys {
    /**
     * Recipient INN @String
     */
    const val RECIPIENT_INN = "recipient_inn"
}
