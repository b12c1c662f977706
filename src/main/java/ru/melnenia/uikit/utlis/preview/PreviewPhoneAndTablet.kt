/*
 * Combines phone and portrait tablet previews, so one annotation renders both.
 */
package ru.melnenia.uikit.utlis.preview

@PreviewPhone
@PreviewTabletPortrait
annotation class PreviewPhoneAndTablet
