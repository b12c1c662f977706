/*
 * Models the rows of a device list, each a distinct kind carrying an id, with a key built from
 * kind and id.
 */
package ru.melnenia.features.newbluetoothdevice.presentation.model

import androidx.annotation.StringRes

internal sealed interface DeviceListItem {
    val id: String
    /**
     * Key joins runtime class name and id: DeviceItem with id "aa" gives "DeviceItem_aa", so
     * different kinds sharing an id differ.
     */
    val key: String get() = "${type}_$id"
    val type: String get() = this::class.java.simpleName

    data class ShowAllTextItem(
        override val id: String,
    ) : DeviceListItem

    data class TitleWithLoadingItem(
        override val id: String,
        @param:StringRes val titleRes: Int,
        val isLoading: Boolean,
    ) : DeviceListItem

    @JvmInline
    value class SpacerItem(
        override val id: String,
    ) : DeviceListItem

    data class DeviceItem(
        override val id: String,
        val data: DeviceModel,
        val deviceType: DeviceType,
    ) : DeviceListItem

    data class LoadingTextItem(
        override val id: String,
        @param:StringRes val titleRes: Int,
    ) : DeviceListItem
}
