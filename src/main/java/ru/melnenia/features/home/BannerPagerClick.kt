/*
 * Invoking this passes one banner's action to the click handler.
 */
package ru.melnenia.features.home

internal class BannerPagerClick(
    private val onBannerClick: (BannerClickAction) -> Unit,
    private val banners: List<BannerUIData>,
    private val bannerIndex: Int
) : () -> Unit {

    override fun invoke() {
        // Throws IndexOutOfBoundsException if the stored index is outside the list.
        onBannerClick(banners[bannerIndex].action)
    }

}
