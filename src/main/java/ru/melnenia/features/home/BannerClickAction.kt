package ru.melnenia.features.home

/**
 * Possible behavior on click on banner.
 */
sealed interface BannerClickAction {

    /**
     * Carries no data, so one shared instance serves every banner.
     */
    object ExtendedMode : BannerClickAction

    class Url(val url: String) : BannerClickAction
}
