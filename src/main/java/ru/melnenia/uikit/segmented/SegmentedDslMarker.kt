/*
 * DSL marker stopping nested builder lambdas from implicitly reaching outer receivers.
 */
package ru.melnenia.uikit.segmented

@DslMarker
annotation class SegmentedDslMarker
