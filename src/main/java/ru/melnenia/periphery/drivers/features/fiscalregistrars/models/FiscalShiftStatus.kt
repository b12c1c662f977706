/*
 * Describes a register's shift by number, receipt count and opening time, and recomputes an open,
 * expired or closed status from that time on every read. It serializes through toJson. It compares
 * and hashes by all three stored fields, never by the derived status.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars.models

import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoUnit

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Смена на чеководе
 */
class FiscalShiftStatus (

        /**
         * Номер смены
         */
        var shiftNumber: Int,

        /**
         * Количество чеков в смене
         */
        var receiptsCount: Int,

        /**
         * Дата и время открытия смены
         */
        var openedAt: OffsetDateTime?
) : GSONConvertible<FiscalShiftStatus> {

    /**
     * Возвращает статус смены
     */
    val status: ShiftStatuses
        get() =
            when {
                // A missing opening time makes the shift Closed, whatever shiftNumber and
                // receiptsCount hold.
                openedAt == null -> ShiftStatuses.Closed
                // DAYS.between counts whole days between the two moments, so a shift opened
                // yesterday at 09:00 UTC turns Expired at 09:00 UTC today, not at midnight. It
                // reads the current clock, so the status can change between reads.
                ChronoUnit.DAYS.between(openedAt, OffsetDateTime.now().withOffsetSameInstant(ZoneOffset.UTC)) >= 1 -> ShiftStatuses.Expired
                else -> ShiftStatuses.Opened
            }

    override fun toJSON(): String =
            toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FiscalShiftStatus

        if (shiftNumber != other.shiftNumber) return false
        if (receiptsCount != other.receiptsCount) return false
        if (openedAt != other.openedAt) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from shiftNumber itself and folds in the other fields with 31, matching equals; a
        // null openedAt adds 0.
        var result = shiftNumber
        result = 31 * result + receiptsCount
        result = 31 * result + (openedAt?.hashCode() ?: 0)
        return result
    }
}
