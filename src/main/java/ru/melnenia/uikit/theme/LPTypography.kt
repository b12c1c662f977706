/*
 * Groups twenty-eight Compose TextStyle values into one read-only theme object: six headline,
 * eight body, eight monospace and six caps styles. Each style defaults to the entry of the same
 * name in LPTypographyTokens. copy, equals, hashCode and toString are written by hand, in the way
 * a data class would generate them. All five must list the same properties in the same order, so
 * adding or removing a style means editing the constructor and each of these members together.
 */
package ru.melnenia.uikit.theme

import androidx.compose.ui.text.TextStyle
import ru.melnenia.uikit.theme.typography.LPTypographyTokens

/**
 * Every property is a val and is fixed at construction. Callers who want a variant pass named
 * arguments for the styles to change and get token defaults for the rest. The parameter order
 * matters because copy calls this constructor positionally.
 */
class LPTypography(
    val headlineLargeXxl: TextStyle = LPTypographyTokens.headlineLargeXxl,
    val headlineLargeXl: TextStyle = LPTypographyTokens.headlineLargeXl,
    val headlineLarge: TextStyle = LPTypographyTokens.headlineLarge,
    val headlineBig: TextStyle = LPTypographyTokens.headlineBig,
    val headlineMiddle: TextStyle = LPTypographyTokens.headlineMiddle,
    val headlineSmall: TextStyle = LPTypographyTokens.headlineSmall,
    val bodyBigB: TextStyle = LPTypographyTokens.bodyBigB,
    val bodyBig: TextStyle = LPTypographyTokens.bodyBig,
    val bodyMiddleB: TextStyle = LPTypographyTokens.bodyMiddleB,
    val bodyMiddle: TextStyle = LPTypographyTokens.bodyMiddle,
    val bodySmallB: TextStyle = LPTypographyTokens.bodySmallB,
    val bodySmall: TextStyle = LPTypographyTokens.bodySmall,
    val bodyMicroB: TextStyle = LPTypographyTokens.bodyMicroB,
    val bodyMicro: TextStyle = LPTypographyTokens.bodyMicro,
    val monospaceBigB: TextStyle = LPTypographyTokens.monospaceBigB,
    val monospaceBig: TextStyle = LPTypographyTokens.monospaceBig,
    val monospaceMiddleB: TextStyle = LPTypographyTokens.monospaceMiddleB,
    val monospaceMiddle: TextStyle = LPTypographyTokens.monospaceMiddle,
    val monospaceSmallB: TextStyle = LPTypographyTokens.monospaceSmallB,
    val monospaceSmall: TextStyle = LPTypographyTokens.monospaceSmall,
    val monospaceMicroB: TextStyle = LPTypographyTokens.monospaceMicroB,
    val monospaceMicro: TextStyle = LPTypographyTokens.monospaceMicro,
    val capsMiddleB: TextStyle = LPTypographyTokens.capsMiddleB,
    val capsMiddle: TextStyle = LPTypographyTokens.capsMiddle,
    val capsSmallB: TextStyle = LPTypographyTokens.capsSmallB,
    val capsSmall: TextStyle = LPTypographyTokens.capsSmall,
    val capsMicroB: TextStyle = LPTypographyTokens.capsMicroB,
    val capsMicro: TextStyle = LPTypographyTokens.capsMicro,
) {
    // Each parameter defaults to this instance's current value, so only the named arguments differ
    // in the result. For example, copy(bodySmall = s) returns a new object that matches this one
    // except that bodySmall is s. The arguments are passed to the constructor by position, so
    // reordering either list without the other would silently put styles in the wrong slots.
    fun copy(
        headlineLargeXxl: TextStyle = this.headlineLargeXxl,
        headlineLargeXl: TextStyle = this.headlineLargeXl,
        headlineLarge: TextStyle = this.headlineLarge,
        headlineBig: TextStyle = this.headlineBig,
        headlineMiddle: TextStyle = this.headlineMiddle,
        headlineSmall: TextStyle = this.headlineSmall,
        bodyBigB: TextStyle = this.bodyBigB,
        bodyBig: TextStyle = this.bodyBig,
        bodyMiddleB: TextStyle = this.bodyMiddleB,
        bodyMiddle: TextStyle = this.bodyMiddle,
        bodySmallB: TextStyle = this.bodySmallB,
        bodySmall: TextStyle = this.bodySmall,
        bodyMicroB: TextStyle = this.bodyMicroB,
        bodyMicro: TextStyle = this.bodyMicro,
        monospaceBigB: TextStyle = this.monospaceBigB,
        monospaceBig: TextStyle = this.monospaceBig,
        monospaceMiddleB: TextStyle = this.monospaceMiddleB,
        monospaceMiddle: TextStyle = this.monospaceMiddle,
        monospaceSmallB: TextStyle = this.monospaceSmallB,
        monospaceSmall: TextStyle = this.monospaceSmall,
        monospaceMicroB: TextStyle = this.monospaceMicroB,
        monospaceMicro: TextStyle = this.monospaceMicro,
        capsMiddleB: TextStyle = this.capsMiddleB,
        capsMiddle: TextStyle = this.capsMiddle,
        capsSmallB: TextStyle = this.capsSmallB,
        capsSmall: TextStyle = this.capsSmall,
        capsMicroB: TextStyle = this.capsMicroB,
        capsMicro: TextStyle = this.capsMicro,
    ): LPTypography = LPTypography(
        headlineLargeXxl, headlineLargeXl, headlineLarge, headlineBig, headlineMiddle,
        headlineSmall, bodyBigB, bodyBig, bodyMiddleB, bodyMiddle, bodySmallB, bodySmall, bodyMicroB, bodyMicro,
        monospaceBigB, monospaceBig, monospaceMiddleB, monospaceMiddle, monospaceSmallB, monospaceSmall,
        monospaceMicroB, monospaceMicro, capsMiddleB, capsMiddle, capsSmallB, capsSmall, capsMicroB, capsMicro,
    )

    override fun equals(other: Any?): Boolean {
        // An identity match skips the 28 style comparisons.
        if (this === other) return true
        // The class is not open, so this check admits only LPTypography instances and rejects
        // null.
        if (other !is LPTypography) return false
        // Styles are compared with TextStyle equality in declaration order, and the first mismatch
        // returns false. Two instances are equal only when all 28 styles are equal.
        if (headlineLargeXxl != other.headlineLargeXxl) return false
        if (headlineLargeXl != other.headlineLargeXl) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineBig != other.headlineBig) return false
        if (headlineMiddle != other.headlineMiddle) return false
        if (headlineSmall != other.headlineSmall) return false
        if (bodyBigB != other.bodyBigB) return false
        if (bodyBig != other.bodyBig) return false
        if (bodyMiddleB != other.bodyMiddleB) return false
        if (bodyMiddle != other.bodyMiddle) return false
        if (bodySmallB != other.bodySmallB) return false
        if (bodySmall != other.bodySmall) return false
        if (bodyMicroB != other.bodyMicroB) return false
        if (bodyMicro != other.bodyMicro) return false
        if (monospaceBigB != other.monospaceBigB) return false
        if (monospaceBig != other.monospaceBig) return false
        if (monospaceMiddleB != other.monospaceMiddleB) return false
        if (monospaceMiddle != other.monospaceMiddle) return false
        if (monospaceSmallB != other.monospaceSmallB) return false
        if (monospaceSmall != other.monospaceSmall) return false
        if (monospaceMicroB != other.monospaceMicroB) return false
        if (monospaceMicro != other.monospaceMicro) return false
        if (capsMiddleB != other.capsMiddleB) return false
        if (capsMiddle != other.capsMiddle) return false
        if (capsSmallB != other.capsSmallB) return false
        if (capsSmall != other.capsSmall) return false
        if (capsMicroB != other.capsMicroB) return false
        if (capsMicro != other.capsMicro) return false
        // Reached only after every style pair has matched.
        return true
    }

    // Folds the 28 style hashes in the same order that equals checks them, so equal instances
    // always produce equal hashes. Each step multiplies the running value by 31 and adds the next
    // hash, and Int overflow wraps without error. A two-style trace with hashes 1 and 2 gives 31 *
    // 1 + 2 = 33.
    override fun hashCode(): Int {
        // Seeds the running value with the first style's hash, so no extra constant is added.
        var result = headlineLargeXxl.hashCode()
        result = 31 * result + headlineLargeXl.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineBig.hashCode()
        result = 31 * result + headlineMiddle.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + bodyBigB.hashCode()
        result = 31 * result + bodyBig.hashCode()
        result = 31 * result + bodyMiddleB.hashCode()
        result = 31 * result + bodyMiddle.hashCode()
        result = 31 * result + bodySmallB.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + bodyMicroB.hashCode()
        result = 31 * result + bodyMicro.hashCode()
        result = 31 * result + monospaceBigB.hashCode()
        result = 31 * result + monospaceBig.hashCode()
        result = 31 * result + monospaceMiddleB.hashCode()
        result = 31 * result + monospaceMiddle.hashCode()
        result = 31 * result + monospaceSmallB.hashCode()
        result = 31 * result + monospaceSmall.hashCode()
        result = 31 * result + monospaceMicroB.hashCode()
        result = 31 * result + monospaceMicro.hashCode()
        result = 31 * result + capsMiddleB.hashCode()
        result = 31 * result + capsMiddle.hashCode()
        result = 31 * result + capsSmallB.hashCode()
        result = 31 * result + capsSmall.hashCode()
        result = 31 * result + capsMicroB.hashCode()
        result = 31 * result + capsMicro.hashCode()
        // Swapping two fields in this chain would still agree with equals, but it would change the
        // hash values.
        return result
    }

    // Lists every style as name=value with commas and no spaces. Each value comes from TextStyle's
    // own toString, so the output is long and is mainly useful for logs or debugging.
    override fun toString(): String =
        "LPTypography(headlineLargeXxl=$headlineLargeXxl,headlineLargeXl=$headlineLargeXl" +
            ",headlineLarge=$headlineLarge,headlineBig=$headlineBig,headlineMiddle=$headlineMiddle" +
            ",headlineSmall=$headlineSmall,bodyBigB=$bodyBigB,bodyBig=$bodyBig" +
            ",bodyMiddleB=$bodyMiddleB,bodyMiddle=$bodyMiddle,bodySmallB=$bodySmallB" +
            ",bodySmall=$bodySmall,bodyMicroB=$bodyMicroB,bodyMicro=$bodyMicro" +
            ",monospaceBigB=$monospaceBigB,monospaceBig=$monospaceBig,monospaceMiddleB=$monospaceMiddleB" +
            ",monospaceMiddle=$monospaceMiddle,monospaceSmallB=$monospaceSmallB" +
            ",monospaceSmall=$monospaceSmall,monospaceMicroB=$monospaceMicroB,monospaceMicro=$monospaceMicro" +
            ",capsMiddleB=$capsMiddleB,capsMiddle=$capsMiddle,capsSmallB=$capsSmallB" +
            ",capsSmall=$capsSmall,capsMicroB=$capsMicroB,capsMicro=$capsMicro)"
}
