package ru.melnenia.periphery.drivers.features.paymentterminals

/**
 * -ePOS. Умеет переключаться между HardPOS и SoftPOS режимами.
 */
interface ISupportsSoftPosModeSwitching
