/*
 * Converts between the Transaction objects (Payment or Refund) and the DBTransaction rows that
 * Room stores, and upgrades the stored table from schema version 1 to 2. toDBTransaction flattens
 * the subtype into a "type" tag and fills the columns that only one subtype uses. toTransaction
 * reads that tag to choose which class to rebuild, so the tag strings must match in both
 * functions.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Adds all three columns as nullable with a NULL default, so rows written under version 1 read
 * back with no qrTtl, metadata or purpose.
 */
internal val MIGRATION_1_2 = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE transactions ADD COLUMN qr_ttl INTEGER DEFAULT NULL")
        database.execSQL("ALTER TABLE transactions ADD COLUMN metadata TEXT DEFAULT NULL")
        database.execSQL("ALTER TABLE transactions ADD COLUMN purpose TEXT DEFAULT NULL")

    }
}

/**
 * Fields that do not apply are stored as null: a Refund writes null payload, qrTtl and purpose,
 * and a Payment writes null paymentNumber. Any other Transaction implementation throws
 * IllegalStateException.
 */
internal fun Transaction.toDBTransaction(): DBTransaction {
    return DBTransaction(
        requestId = this.requestId,
        type = when (this) {
            is Payment -> "payment"
            is Refund -> "refund"
            else -> error("unknown transaction type")
        },
        uuid = this.uuid,
        created = this.created,
        amount = this.amount,
        currencyCode = this.currencyCode,
        number = this.number,
        result = this.result,
        payload = (this as? Payment)?.payload,
        paymentNumber = (this as? Refund)?.paymentNumber,
        qrTtl = (this as? Payment)?.qrTtl,
        metadata = this.metadata,
        purpose = (this as? Payment)?.purpose
    )
}

/**
 * A "refund" row with a null paymentNumber throws IllegalStateException, and so does any tag other
 * than "payment" or "refund". Refunds ignore the payload, qrTtl and purpose columns.
 */
internal fun DBTransaction.toTransaction(): Transaction {
    return when (this.type) {
        "payment" -> Payment(
            requestId = this.requestId,
            uuid = this.uuid,
            created = this.created,
            amount = this.amount,
            currencyCode = this.currencyCode,
            number = this.number,
            result = this.result,
            payload = this.payload,
            qrTtl = this.qrTtl,
            metadata = this.metadata,
            purpose = this.purpose
        )
        "refund" -> Refund(
            requestId = this.requestId,
            uuid = this.uuid,
            created = this.created,
            amount = this.amount,
            currencyCode = this.currencyCode,
            number = this.number,
            result = this.result,
            paymentNumber = this.paymentNumber ?: error("missing paymentNumber"),
            metadata = this.metadata
        )
        else -> error("unknown transaction type")
    }
}
