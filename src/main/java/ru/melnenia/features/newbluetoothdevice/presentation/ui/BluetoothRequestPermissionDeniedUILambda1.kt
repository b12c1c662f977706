/*
 * Renders the permission request screen with both of its callbacks doing nothing.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.ui

import androidx.compose.runtime.Composable

@Composable
fun BluetoothRequestPermissionDeniedUILambda1() {
    BluetoothRequestPermissionUI({ }, { })
}
