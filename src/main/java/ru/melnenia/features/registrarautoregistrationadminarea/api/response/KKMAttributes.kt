/*
 * An immutable set of flags and fields for a KKM. The last four fields are nullable, so a response
 * may leave them out.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

data class KKMAttributes(
    val lottery: Boolean,
    val gambling: Boolean,
    val internet: Boolean,
    val excise: Boolean,
    val automaticDevice: Boolean,
    val automaticDevicesInfo: List<AutomaticDeviceInfo>,
    val usesEncryption: Boolean?,
    val markingMode: Boolean?,
    val ffdVersion: String?,
    val bso: Boolean?
) {
    companion object {
        /**
         * A constant for comparing against ffdVersion, for example ffdVersion == FFD_VERSION_1_2.
         */
        const val FFD_VERSION_1_2 = "1.2"
    }
}
