/*
 * Models the card data that a qpos terminal returns for a transaction, with one subclass for each
 * way the card was read. The base class holds the firmware version, the nullable config hash and
 * the config version that all three cases share. Each subclass adds only the card fields for its
 * own read method.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.TerminalTransactionData

/**
 * Because the class is sealed, a when over the three nested classes needs no else branch.
 */
sealed class QposTerminalTransactionData(
    val firmwareVersion: QposFirmwareVersion,
    val configHash: String?,
    val configVersion: QposConfigVersion
) : TerminalTransactionData.Data {

    /**
     * A stripe read carries encTrack2, ksn and track2Length, plus a nullable pinBlock.
     */
    class QposMagneticStripeTerminalTransactionData(
        firmwareVersion: QposFirmwareVersion,
        configHash: String?,
        configVersion: QposConfigVersion,
        val encTrack2: String,
        val ksn: String,
        val track2Length: String,
        val pinBlock: String?
    ) : QposTerminalTransactionData(firmwareVersion, configHash, configVersion)

    /**
     * Contact EMV data is a single tlv string and has no pinBlock field.
     */
    class QposEmvContactTerminalTransactionData(
        firmwareVersion: QposFirmwareVersion,
        configHash: String?,
        configVersion: QposConfigVersion,
        val tlv: String
    ) : QposTerminalTransactionData(firmwareVersion, configHash, configVersion)

    /**
     * Contactless data adds a nullable pinBlock next to its tlv.
     */
    class QposEmvContactlessTerminalTransactionData(
        firmwareVersion: QposFirmwareVersion,
        configHash: String?,
        configVersion: QposConfigVersion,
        val tlv: String,
        val pinBlock: String?
    ) : QposTerminalTransactionData(firmwareVersion, configHash, configVersion)
}
