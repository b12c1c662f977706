/*
 * Pairs an integer key with an integer tag2106 value.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class MarkingCodeOVR(val key: Int, val tag2106: Int)
