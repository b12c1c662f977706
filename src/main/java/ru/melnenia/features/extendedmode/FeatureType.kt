/*
 * Feature kinds; each picks a fixed item list in FeatureAdapter.
 */
package ru.melnenia.features.extendedmode

enum class FeatureType {
    ONLINE_CASH_REGISTERS,
    CATALOG,
    MARKING,
    INTEGRATIONS,
    SCANNING,
    API,
}
