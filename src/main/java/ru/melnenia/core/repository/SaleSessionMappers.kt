/*
 * Maps sale sessions between the four concrete ISaleSession classes and SaleSessionDB rows, which
 * hold the session as GSON JSON plus a SaleSessionType tag. On write the class picks the tag; on
 * read the tag picks the class the JSON is parsed into, so tag and JSON must match. Fiscal
 * documents are mapped separately into link rows.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.deals.DirectSaleSession
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.ReversalCorrectionSaleSession
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.SaleSessionType
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson
import ru.melnenia.core.db.salesessions.FiscalDocumentToSaleSessionDB
import ru.melnenia.core.db.salesessions.SaleSessionDB

/**
 * Only the four known subclasses are accepted; any other ISaleSession implementation throws
 * IllegalStateException via error().
 */
internal fun ISaleSession.toSaleSessionDb(): SaleSessionDB {
    val saleSessionType: SaleSessionType
    val snapshotJson: String
    when (this) {
        is DirectSaleSession -> {
            saleSessionType = SaleSessionType.DIRECT_SALE_SESSION
            snapshotJson = toJson(this)
        }

        is DirectCorrectionSaleSession -> {
            saleSessionType = SaleSessionType.DIRECT_CORRECTION_SALE_SESSION
            snapshotJson = toJson(this)
        }

        is ReversalSaleSession -> {
            saleSessionType = SaleSessionType.REVERSAL_SALE_SESSION
            snapshotJson = toJson(this)
        }

        is ReversalCorrectionSaleSession -> {
            saleSessionType = SaleSessionType.REVERSAL_CORRECTION_SALE_SESSION
            snapshotJson = toJson(this)
        }

        else -> error("Unknown Sale Session type")
    }
    // Both JSON columns start identical and updatedLocallyTime starts null, so a freshly converted
    // row has the same source and snapshot content.
    return SaleSessionDB(
        guid = guid,
        saleGuid = this.sale.guid,
        saleSessionType = saleSessionType,
        entityString = snapshotJson,
        snapshotEntityString = snapshotJson,
        updatedLocallyTime = null,
        createdAt = createdAt,
        updatedAt = updatedAt,
        deletedAt = deletedAt
    )
}

/**
 * Parses snapshotEntityString, not entityString; the when is exhaustive over the enum, so it needs
 * no else branch.
 */
internal fun SaleSessionDB.toSaleSession(): ISaleSession = when (saleSessionType) {
    SaleSessionType.DIRECT_SALE_SESSION -> GSONConverter.fromJSON(snapshotEntityString, DirectSaleSession::class.java)
    SaleSessionType.REVERSAL_SALE_SESSION -> GSONConverter.fromJSON(snapshotEntityString, ReversalSaleSession::class.java)

    SaleSessionType.DIRECT_CORRECTION_SALE_SESSION -> {
        GSONConverter.fromJSON(snapshotEntityString, DirectCorrectionSaleSession::class.java)
    }

    SaleSessionType.REVERSAL_CORRECTION_SALE_SESSION -> {
        GSONConverter.fromJSON(
            snapshotEntityString,
            ReversalCorrectionSaleSession::class.java
        )
    }
}

/**
 * Same dispatch as toSaleSession but parses entityString, so the two results differ only once the
 * two columns diverge.
 */
internal fun SaleSessionDB.toSourceSaleSession(): ISaleSession = when (saleSessionType) {
    SaleSessionType.DIRECT_SALE_SESSION -> GSONConverter.fromJSON(entityString, DirectSaleSession::class.java)
    SaleSessionType.REVERSAL_SALE_SESSION -> GSONConverter.fromJSON(entityString, ReversalSaleSession::class.java)
    SaleSessionType.DIRECT_CORRECTION_SALE_SESSION -> {
        GSONConverter.fromJSON(entityString, DirectCorrectionSaleSession::class.java)
    }

    SaleSessionType.REVERSAL_CORRECTION_SALE_SESSION -> {
        GSONConverter.fromJSON(entityString, ReversalCorrectionSaleSession::class.java)
    }
}

/**
 * Emits one link row per fiscal document, e.g. two documents give two rows sharing this session's
 * guid and its sale's guid; null fiscalDocuments gives an empty list.
 */
internal fun ISaleSession.toFiscalDocumentIDs(): List<FiscalDocumentToSaleSessionDB> {
    return (fiscalDocuments?.map {
        FiscalDocumentToSaleSessionDB(
            fiscalDocumentGuid = it.guid,
            saleSessionGuid = guid,
            saleGuid = sale.guid
        )
    }) ?: listOf()
}
