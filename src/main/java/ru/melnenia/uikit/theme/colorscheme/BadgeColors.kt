/*
 * Holds the 34 colors a badge theme can use: 20 backgrounds, 7 text colors and 7 icon colors. Each
 * color lives in its own Compose snapshot state, so composables that read a color are recomposed
 * when it changes. The constructor seeds each state once, and after that only code in this module
 * can overwrite a color in place, through the internal setters. The copy method derives a variant
 * by taking the current values as defaults and building a fresh instance with its own states.
 * toString reads every state to render all colors on one line.
 */
package ru.melnenia.uikit.theme.colorscheme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * Not a data class, so equality and hashing are by identity: two instances holding identical
 * colors are not equal, and a copy is never equal to its source. The constructor parameters are
 * plain values, not properties, and each one only seeds the state of the property with the same
 * name below.
 */
class BadgeColors(
    badgeBgBlack: Color,
    badgeBgBlackDark: Color,
    badgeBgGray: Color,
    badgeBgGrayDark: Color,
    badgeBgExtra1: Color,
    badgeBgExtra1Dark: Color,
    badgeBgExtra1Pastel: Color,
    badgeBgExtra1PastelDark: Color,
    badgeBgExtra2: Color,
    badgeBgExtra2Dark: Color,
    badgeBgExtra2Pastel: Color,
    badgeBgExtra2PastelDark: Color,
    badgeBgExtra3: Color,
    badgeBgExtra3Dark: Color,
    badgeBgExtra3Pastel: Color,
    badgeBgExtra3PastelDark: Color,
    badgeBgExtra4: Color,
    badgeBgExtra4Dark: Color,
    badgeBgExtra4Pastel: Color,
    badgeBgExtra4PastelDark: Color,

    badgeTextWhite: Color,
    badgeTextBlack: Color,
    badgeTextGray: Color,
    badgeTextExtra1: Color,
    badgeTextExtra2: Color,
    badgeTextExtra3: Color,
    badgeTextExtra4: Color,

    badgeIconWhite: Color,
    badgeIconBlack: Color,
    badgeIconGray: Color,
    badgeIconExtra1: Color,
    badgeIconExtra2: Color,
    badgeIconExtra3: Color,
    badgeIconExtra4: Color
) {
    /**
     * Each property is delegated to its own MutableState, so a read during composition subscribes
     * that scope to this one color only, and a write invalidates just the scopes that read it.
     * Under the structural equality policy, assigning a Color that is == to the current one
     * records no change and triggers no recomposition.
     */
    var badgeBgBlack by mutableStateOf(badgeBgBlack, structuralEqualityPolicy())
        /**
         * The getter is public and the setter is internal, so other modules can read the colors
         * but only this module can update them in place; every property below uses the same
         * pairing.
         */
        internal set
    var badgeBgBlackDark by mutableStateOf(badgeBgBlackDark, structuralEqualityPolicy())
        internal set
    var badgeBgGray by mutableStateOf(badgeBgGray, structuralEqualityPolicy())
        internal set
    var badgeBgGrayDark by mutableStateOf(badgeBgGrayDark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra1 by mutableStateOf(badgeBgExtra1, structuralEqualityPolicy())
        internal set
    var badgeBgExtra1Dark by mutableStateOf(badgeBgExtra1Dark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra1Pastel by mutableStateOf(badgeBgExtra1Pastel, structuralEqualityPolicy())
        internal set
    var badgeBgExtra1PastelDark by mutableStateOf(badgeBgExtra1PastelDark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra2 by mutableStateOf(badgeBgExtra2, structuralEqualityPolicy())
        internal set
    var badgeBgExtra2Dark by mutableStateOf(badgeBgExtra2Dark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra2Pastel by mutableStateOf(badgeBgExtra2Pastel, structuralEqualityPolicy())
        internal set
    var badgeBgExtra2PastelDark by mutableStateOf(badgeBgExtra2PastelDark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra3 by mutableStateOf(badgeBgExtra3, structuralEqualityPolicy())
        internal set
    var badgeBgExtra3Dark by mutableStateOf(badgeBgExtra3Dark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra3Pastel by mutableStateOf(badgeBgExtra3Pastel, structuralEqualityPolicy())
        internal set
    var badgeBgExtra3PastelDark by mutableStateOf(badgeBgExtra3PastelDark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra4 by mutableStateOf(badgeBgExtra4, structuralEqualityPolicy())
        internal set
    var badgeBgExtra4Dark by mutableStateOf(badgeBgExtra4Dark, structuralEqualityPolicy())
        internal set
    var badgeBgExtra4Pastel by mutableStateOf(badgeBgExtra4Pastel, structuralEqualityPolicy())
        internal set
    var badgeBgExtra4PastelDark by mutableStateOf(badgeBgExtra4PastelDark, structuralEqualityPolicy())
        internal set

    /**
     * Text colors are 7 entries: white, black and gray plus Extra1 to Extra4, with none of the
     * Dark or Pastel variants the backgrounds have.
     */
    var badgeTextWhite by mutableStateOf(badgeTextWhite, structuralEqualityPolicy())
        internal set
    var badgeTextBlack by mutableStateOf(badgeTextBlack, structuralEqualityPolicy())
        internal set
    var badgeTextGray by mutableStateOf(badgeTextGray, structuralEqualityPolicy())
        internal set
    var badgeTextExtra1 by mutableStateOf(badgeTextExtra1, structuralEqualityPolicy())
        internal set
    var badgeTextExtra2 by mutableStateOf(badgeTextExtra2, structuralEqualityPolicy())
        internal set
    var badgeTextExtra3 by mutableStateOf(badgeTextExtra3, structuralEqualityPolicy())
        internal set
    var badgeTextExtra4 by mutableStateOf(badgeTextExtra4, structuralEqualityPolicy())
        internal set

    /**
     * Icon colors mirror the text group name for name. Adding or removing a color in any group
     * means matching edits in the constructor, the property list, copy and toString.
     */
    var badgeIconWhite by mutableStateOf(badgeIconWhite, structuralEqualityPolicy())
        internal set
    var badgeIconBlack by mutableStateOf(badgeIconBlack, structuralEqualityPolicy())
        internal set
    var badgeIconGray by mutableStateOf(badgeIconGray, structuralEqualityPolicy())
        internal set
    var badgeIconExtra1 by mutableStateOf(badgeIconExtra1, structuralEqualityPolicy())
        internal set
    var badgeIconExtra2 by mutableStateOf(badgeIconExtra2, structuralEqualityPolicy())
        internal set
    var badgeIconExtra3 by mutableStateOf(badgeIconExtra3, structuralEqualityPolicy())
        internal set
    var badgeIconExtra4 by mutableStateOf(badgeIconExtra4, structuralEqualityPolicy())
        internal set

    /**
     * Every parameter defaults to this instance's current value, read when copy is called, so
     * copy(badgeTextGray = c) returns an instance in which 33 colors equal the source's current
     * ones and only badgeTextGray is c. The result owns 34 new state objects, so later writes to
     * either instance never reach the other. A call inside composition reads all 34 states and
     * subscribes the caller to each. Arguments are passed by position, so their order must match
     * the constructor exactly, since swapping two Color arguments would compile and silently mix
     * colors.
     */
    fun copy(
        badgeBgBlack: Color = this.badgeBgBlack,
        badgeBgBlackDark: Color = this.badgeBgBlackDark,
        badgeBgGray: Color = this.badgeBgGray,
        badgeBgGrayDark: Color = this.badgeBgGrayDark,
        badgeBgExtra1: Color = this.badgeBgExtra1,
        badgeBgExtra1Dark: Color = this.badgeBgExtra1Dark,
        badgeBgExtra1Pastel: Color = this.badgeBgExtra1Pastel,
        badgeBgExtra1PastelDark: Color = this.badgeBgExtra1PastelDark,
        badgeBgExtra2: Color = this.badgeBgExtra2,
        badgeBgExtra2Dark: Color = this.badgeBgExtra2Dark,
        badgeBgExtra2Pastel: Color = this.badgeBgExtra2Pastel,
        badgeBgExtra2PastelDark: Color = this.badgeBgExtra2PastelDark,
        badgeBgExtra3: Color = this.badgeBgExtra3,
        badgeBgExtra3Dark: Color = this.badgeBgExtra3Dark,
        badgeBgExtra3Pastel: Color = this.badgeBgExtra3Pastel,
        badgeBgExtra3PastelDark: Color = this.badgeBgExtra3PastelDark,
        badgeBgExtra4: Color = this.badgeBgExtra4,
        badgeBgExtra4Dark: Color = this.badgeBgExtra4Dark,
        badgeBgExtra4Pastel: Color = this.badgeBgExtra4Pastel,
        badgeBgExtra4PastelDark: Color = this.badgeBgExtra4PastelDark,

        badgeTextWhite: Color = this.badgeTextWhite,
        badgeTextBlack: Color = this.badgeTextBlack,
        badgeTextGray: Color = this.badgeTextGray,
        badgeTextExtra1: Color = this.badgeTextExtra1,
        badgeTextExtra2: Color = this.badgeTextExtra2,
        badgeTextExtra3: Color = this.badgeTextExtra3,
        badgeTextExtra4: Color = this.badgeTextExtra4,

        badgeIconWhite: Color = this.badgeIconWhite,
        badgeIconBlack: Color = this.badgeIconBlack,
        badgeIconGray: Color = this.badgeIconGray,
        badgeIconExtra1: Color = this.badgeIconExtra1,
        badgeIconExtra2: Color = this.badgeIconExtra2,
        badgeIconExtra3: Color = this.badgeIconExtra3,
        badgeIconExtra4: Color = this.badgeIconExtra4
    ): BadgeColors = BadgeColors(
        badgeBgBlack,
        badgeBgBlackDark,
        badgeBgGray,
        badgeBgGrayDark,
        badgeBgExtra1,
        badgeBgExtra1Dark,
        badgeBgExtra1Pastel,
        badgeBgExtra1PastelDark,
        badgeBgExtra2,
        badgeBgExtra2Dark,
        badgeBgExtra2Pastel,
        badgeBgExtra2PastelDark,
        badgeBgExtra3,
        badgeBgExtra3Dark,
        badgeBgExtra3Pastel,
        badgeBgExtra3PastelDark,
        badgeBgExtra4,
        badgeBgExtra4Dark,
        badgeBgExtra4Pastel,
        badgeBgExtra4PastelDark,

        badgeTextWhite,
        badgeTextBlack,
        badgeTextGray,
        badgeTextExtra1,
        badgeTextExtra2,
        badgeTextExtra3,
        badgeTextExtra4,

        badgeIconWhite,
        badgeIconBlack,
        badgeIconGray,
        badgeIconExtra1,
        badgeIconExtra2,
        badgeIconExtra3,
        badgeIconExtra4
    )

    /**
     * Reads the current value of all 34 states, so the output reflects the latest writes, and a
     * call during composition subscribes the caller to every color.
     */
    override fun toString(): String {
        // Entries are joined by a bare comma with no space, and the closing parenthesis follows
        // the last icon color. A new field appears here only if it is added by hand.
        return "BadgeColors(badgeBgBlack=$badgeBgBlack," +
            "badgeBgBlackDark=$badgeBgBlackDark," +
            "badgeBgGray=$badgeBgGray," +
            "badgeBgGrayDark=$badgeBgGrayDark," +
            "badgeBgExtra1=$badgeBgExtra1," +
            "badgeBgExtra1Dark=$badgeBgExtra1Dark," +
            "badgeBgExtra1Pastel=$badgeBgExtra1Pastel," +
            "badgeBgExtra1PastelDark=$badgeBgExtra1PastelDark," +
            "badgeBgExtra2=$badgeBgExtra2," +
            "badgeBgExtra2Dark=$badgeBgExtra2Dark," +
            "badgeBgExtra2Pastel=$badgeBgExtra2Pastel," +
            "badgeBgExtra2PastelDark=$badgeBgExtra2PastelDark," +
            "badgeBgExtra3=$badgeBgExtra3," +
            "badgeBgExtra3Dark=$badgeBgExtra3Dark," +
            "badgeBgExtra3Pastel=$badgeBgExtra3Pastel," +
            "badgeBgExtra3PastelDark=$badgeBgExtra3PastelDark," +
            "badgeBgExtra4=$badgeBgExtra4," +
            "badgeBgExtra4Dark=$badgeBgExtra4Dark," +
            "badgeBgExtra4Pastel=$badgeBgExtra4Pastel," +
            "badgeBgExtra4PastelDark=$badgeBgExtra4PastelDark," +
            "badgeTextWhite=$badgeTextWhite," +
            "badgeTextBlack=$badgeTextBlack," +
            "badgeTextGray=$badgeTextGray," +
            "badgeTextExtra1=$badgeTextExtra1," +
            "badgeTextExtra2=$badgeTextExtra2," +
            "badgeTextExtra3=$badgeTextExtra3," +
            "badgeTextExtra4=$badgeTextExtra4," +
            "badgeIconWhite=$badgeIconWhite," +
            "badgeIconBlack=$badgeIconBlack," +
            "badgeIconGray=$badgeIconGray," +
            "badgeIconExtra1=$badgeIconExtra1," +
            "badgeIconExtra2=$badgeIconExtra2," +
            "badgeIconExtra3=$badgeIconExtra3," +
            "badgeIconExtra4=$badgeIconExtra4)"
    }
}
