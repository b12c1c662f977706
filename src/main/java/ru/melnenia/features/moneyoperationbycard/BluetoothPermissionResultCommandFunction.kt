/*
 * Wraps the view model's Bluetooth permission result handler as a function taking a Boolean.
 */
package ru.melnenia.features.moneyoperationbycard

@Suppress("NOTHING_TO_INLINE")
internal inline fun BluetoothPermissionResultCommandFunction(
    viewModel: MoneyOperationByCardViewModel
): (Boolean) -> Unit = viewModel::onBluetoothPermissionResultCommand
