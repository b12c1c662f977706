/*
 * Shows a full-screen help column whose top and bottom padding match the status-bar and
 * navigation-bar insets. Its only content is EquipmentHelpContent. Closing it runs the view
 * model's goBackCommand with a null argument.
 */
package ru.melnenia.features.connecteddevices.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ru.melnenia.coreui.ui.uikit.rememberNavigationBarsInset
import ru.melnenia.coreui.ui.uikit.rememberStatusBarsInset
import ru.melnenia.features.connecteddevices.ConnectedDevicesViewModel
import ru.melnenia.features.connecteddevices.ui.equipmenthelp.EquipmentHelpContent

@Composable
fun EquipmentHelpUI(
    connectedDevicesViewModel: ConnectedDevicesViewModel,
) {
    // Both insets are read through .value in the padding below, which keeps the content clear of
    // the system bars.
    val statusBarsPadding = rememberStatusBarsInset()
    val navigationBarsPadding = rememberNavigationBarsInset()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = statusBarsPadding.value,
                bottom = navigationBarsPadding.value,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The close click passes null to execute, so goBackCommand receives no parameter from this
        // screen.
        EquipmentHelpContent(
            onCloseClick = { connectedDevicesViewModel.goBackCommand.execute(null) },
        )
    }
}
