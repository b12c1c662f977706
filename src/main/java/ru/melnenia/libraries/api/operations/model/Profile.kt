/*
 * Public enum of five profiles. Each internal text drops the underscores and capitalizes each
 * word.
 */
package ru.melnenia.libraries.api.operations.model

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public enum class Profile(
    internal val plainText: String
) {
    LPR("Lpr"),
    VTB("Vtb"),
    ALFA_CASH("AlfaCash"),
    FORTIS("Fortis"),
    OFD("Ofd")
}
