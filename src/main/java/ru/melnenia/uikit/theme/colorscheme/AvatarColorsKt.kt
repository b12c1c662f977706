/*
 * Builds a fresh avatar color holder from the palette tokens on every call, so writes to one never
 * touch another.
 */
@file:JvmName("AvatarColorsKt")

package ru.melnenia.uikit.theme.colorscheme

fun defaultAvatarColors(): AvatarColors = AvatarColors(
    avatarBgMain = AvatarPaletteTokens.AvatarBgMain,
    avatarTextMain = AvatarPaletteTokens.AvatarTextMain,
    avatarIconMain = AvatarPaletteTokens.AvatarIconMain,
)
