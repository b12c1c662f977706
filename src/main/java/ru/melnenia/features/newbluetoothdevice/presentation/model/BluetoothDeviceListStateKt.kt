/*
 * Provides quick type checks for three of the BottomSheetState variants; JvmName fixes the class
 * name that Java callers use for these properties.
 */
@file:JvmName("BluetoothDeviceListStateKt")

package ru.melnenia.features.newbluetoothdevice.presentation.model

internal val BluetoothDeviceListState.BottomSheetState.isError: Boolean
    get() = this is BluetoothDeviceListState.BottomSheetState.Error

internal val BluetoothDeviceListState.BottomSheetState.isPermissionRequest: Boolean
    get() = this is BluetoothDeviceListState.BottomSheetState.PermissionRequest

internal val BluetoothDeviceListState.BottomSheetState.isConnectionError: Boolean
    get() = this is BluetoothDeviceListState.BottomSheetState.ConnectionDeviceError
