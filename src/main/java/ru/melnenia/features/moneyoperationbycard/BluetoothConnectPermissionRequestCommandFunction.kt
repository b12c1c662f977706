/*
 * Wraps the view model's Bluetooth connect permission request handler as a no-argument function.
 */
package ru.melnenia.features.moneyoperationbycard

@Suppress("NOTHING_TO_INLINE")
internal inline fun BluetoothConnectPermissionRequestCommandFunction(
    viewModel: MoneyOperationByCardViewModel
): () -> Unit = viewModel::onBluetoothConnectPermissionRequestCommand
