/*
 * Gson fills AvatarSchemeValues from the avatar JSON keys, and toAvatarColors turns its three
 * strings into AvatarColors.
 */
package ru.melnenia.uikit.palette.extractor.model

import com.google.gson.annotations.SerializedName
import ru.melnenia.uikit.palette.extractor.utils.Color
import ru.melnenia.uikit.theme.colorscheme.AvatarColors

internal class AvatarSchemeValues(
    @SerializedName("avatar.bg.main")
    val avatarBgMain: String,

    @SerializedName("avatar.text.main")
    val avatarTextMain: String,

    @SerializedName("avatar.icon.main")
    val avatarIconMain: String,
)

/**
 * Passes each string to Color and stores it in the field with the same name.
 */
internal fun AvatarSchemeValues.toAvatarColors() = AvatarColors(
    avatarBgMain = Color(avatarBgMain),
    avatarTextMain = Color(avatarTextMain),
    avatarIconMain = Color(avatarIconMain)
)
