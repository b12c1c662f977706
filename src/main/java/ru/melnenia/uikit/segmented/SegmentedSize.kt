package ru.melnenia.uikit.segmented

/**
 * Size of segmented control
 */
enum class SegmentedSize {
    /**
     * Big uses 52dp height, 140dp min width and bodyMiddle. Middle and Small share a 120dp min
     * width.
     */
    Big,
    Middle,
    Small,
}
