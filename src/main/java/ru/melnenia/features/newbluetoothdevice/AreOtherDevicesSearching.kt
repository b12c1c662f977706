/*
 * Yields true only when both flags are exactly true; a null counts as false.
 */
package ru.melnenia.features.newbluetoothdevice

private object AreOtherDevicesSearching : (Boolean?, Boolean?) -> Boolean {
    override fun invoke(
        areOtherDevicesSearching: Boolean?, isSelfSearching: Boolean?
    ) = areOtherDevicesSearching == true && isSelfSearching == true
}
