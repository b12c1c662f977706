/*
 * Holds the home screen's state as one immutable value, with defaults that describe an empty
 * screen still in progress.
 */
package ru.melnenia.features.home

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import ru.melnenia.features.home.profile.ProfileUIState
import ru.melnenia.libraries.support.model.SupportInfo

/**
 * Every field has a default, so an instance can be built with no arguments; isProgress alone
 * defaults to true.
 */
data class UIState(
    val name: String = "",
    val tariff: Tariff? = null,
    val profileState: ProfileUIState? = null,
    val supportState: SupportInfo? = null,
    val isMarketAvailable: Boolean = false,
    val isNewSaleAvailable: Boolean = false,
    val isCashOperationsAvailable: Boolean = false,
    val isImportOrderAvailable: Boolean = false,
    val shiftOpenedTime: String? = null,
    val isBannersAvailable: Boolean = false,
    val banners: ImmutableList<BannerUIData> = persistentListOf(),
    val isProgress: Boolean = true,
)
