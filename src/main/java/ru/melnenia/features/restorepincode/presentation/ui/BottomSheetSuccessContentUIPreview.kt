/*
 * Shows the success bottom sheet inside a Surface in the IDE preview, with a no-op completion
 * callback and a fixed phone number.
 */
package ru.melnenia.features.restorepincode.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.Wallpapers
import ru.melnenia.uikit.surface.Surface

@Preview(device = Devices.PIXEL_4, showBackground = true, wallpaper = Wallpapers.NONE)
@Composable
private fun BottomSheetSuccessContentUIPreview() {
    Surface {
        BottomSheetSuccessContentUI(onComplete = {}, phoneNumber = "89000000000")
    }
}
