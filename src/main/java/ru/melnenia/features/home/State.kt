/*
 * Converts a domain home banner into the data the banner UI needs: text fields copy across
 * unchanged, the hex background colour is parsed, and the banner type picks both the click action
 * and a background drawable.
 */
package ru.melnenia.features.home

import ru.melnenia.core.interactors.global.BannerType
import ru.melnenia.core.interactors.global.HomeBanner
import ru.melnenia.features.utils.parseColorFromHex

/**
 * Both when expressions have no else branch, so a new banner type must be mapped here before this
 * compiles.
 */
fun HomeBanner.mapToUIData(): BannerUIData {
    return BannerUIData(
        title = title,
        subtitle = subtitle,
        actionName = actionName,
        action = when (id) {
            BannerType.EXTENDED_MODE -> BannerClickAction.ExtendedMode
            BannerType.QPOS_MINI -> BannerClickAction.Url(url)
            BannerType.FAQ -> BannerClickAction.Url(url)
            BannerType.ABOUT_APP -> BannerClickAction.Url(url)
            BannerType.CLOUD_CASH_REGISTER -> BannerClickAction.Url(url)
            BannerType.INTEGRATIONS -> BannerClickAction.Url(url)
        },
        backgroundColor = backgroundColor.parseColorFromHex(),
        backgroundImageResId = when (id) {
            BannerType.EXTENDED_MODE -> R.drawable.banner_extended_mode
            BannerType.QPOS_MINI -> R.drawable.banner_qpos
            BannerType.FAQ -> R.drawable.banner_faq
            BannerType.ABOUT_APP -> R.drawable.banner_help
            BannerType.CLOUD_CASH_REGISTER -> R.drawable.banner_cloud_fiscalization
            BannerType.INTEGRATIONS -> R.drawable.banner_cloud_fiscalization
        },
    )
}
