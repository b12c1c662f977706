/*
 * Adds a landscape tablet preview to the phone and portrait tablet ones.
 */
package ru.melnenia.uikit.utlis.preview

@PreviewPhoneAndTablet
@PreviewTabletLandscape
annotation class PreviewPhoneAndTabletLandscapePortrait
