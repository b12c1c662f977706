/*
 * Declares fourteen fixed size options, with ordinals following the listed order.
 */
package ru.melnenia.uikit.sum

enum class SumSize {
    Micro,
    MicroB,
    Small,
    SmallB,
    Middle,
    MiddleB, 
    Big, 
    BigB,
    HSmall,
    HMiddle,
    HBig,
    HLarge,
    HLargeXL,
    HLargeXXL
}
