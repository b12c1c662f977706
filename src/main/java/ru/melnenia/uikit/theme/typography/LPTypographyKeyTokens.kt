/*
 * Lists the theme's text-style keys as enum constants in four groups, visible only inside this
 * module.
 */
package ru.melnenia.uikit.theme.typography

internal enum class LPTypographyKeyTokens {
    // headline
    HeadlineLargeXxl,
    HeadlineLargeXl,
    HeadlineLarge,
    HeadlineBig,
    HeadlineMiddle,
    HeadlineSmall,

    // body
    BodyBigB,
    BodyBig,
    BodyMiddleB,
    BodyMiddle,

    BodySmallB,
    BodySmall,
    BodyMicroB,
    BodyMicro,

    // mono
    MonospaceBigB,
    MonospaceBig,
    MonospaceMiddleB,
    MonospaceMiddle,
    MonospaceSmallB,
    MonospaceSmall,
    MonospaceMicroB,
    MonospaceMicro,

    // caps
    CapsMiddleB,
    CapsMiddle,
    CapsSmallB,
    CapsSmall,
    CapsMicroB,
    CapsMicro
}
