/*
 * A banner click handler that ignores every action it receives.
 */
package ru.melnenia.features.home

internal object HomePreviewBannerClick : (BannerClickAction) -> Unit {
    override fun invoke(action: BannerClickAction) {}
}
