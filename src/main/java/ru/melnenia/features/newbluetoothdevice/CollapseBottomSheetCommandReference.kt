/*
 * Exposes the view model's bottom-sheet collapse handler as a no-argument function.
 */
package ru.melnenia.features.newbluetoothdevice

internal class CollapseBottomSheetCommandReference(
    private val receiver: NewBluetoothDeviceViewModel
) : () -> Unit by receiver::onCollapseBottomSheetCommand
