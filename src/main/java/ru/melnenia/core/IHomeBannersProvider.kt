/*
 * Supplies the list of HomeBanner items through a single provider call.
 */
package ru.melnenia.core

import ru.melnenia.core.interactors.global.HomeBanner

interface IHomeBannersProvider {
    fun provideHomeBanners(): List<HomeBanner>
}
