/*
 * Holds one number entry; KKMAttributes keeps a list of these in automaticDevicesInfo.
 */
package ru.melnenia.features.registrarautoregistrationadminarea.api.response

data class AutomaticDeviceInfo(
    val number: String
)
