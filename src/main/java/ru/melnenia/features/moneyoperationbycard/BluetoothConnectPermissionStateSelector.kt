/*
 * Narrows a view model state to its permission request case, giving null for any other state.
 */
package ru.melnenia.features.moneyoperationbycard

internal object BluetoothConnectPermissionStateSelector : (
    MoneyOperationByCardViewModel.State
) -> MoneyOperationByCardViewModel.State.PermissionRequest? {

    override fun invoke(
            it: MoneyOperationByCardViewModel.State
    ) = it as? MoneyOperationByCardViewModel.State.PermissionRequest
}
