/*
 * Converts domain models to and from their database row classes, and wraps documents read from a
 * fiscal registrar as domain fiscal documents. Most rows keep the whole model as JSON produced by
 * toJSON, plus a few copied columns, and reading a row decodes only that JSON through
 * GSONConverter, so the extra columns never feed back into the model. Fiscal registrars, sales and
 * fiscal documents carry two JSON fields, entityString and snapshotEntityString. Writing fills
 * both with the same JSON, toSource decodes entityString, and toTarget and the plain readers
 * decode snapshotEntityString. Fiscal document rows also store a type name from the constants at
 * the end, which picks the class to decode into.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.LegalEntity
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.api.models.fiscalization.FiscalDocumentFiscalDriveClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentOperatorConfirmation
import ru.melnenia.api.models.fiscalization.FiscalDocumentReRegistrationReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceipt
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.api.models.fiscalization.FiscalDocumentRegistrationReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentSettlementReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentShiftOpeningReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentStrictForm
import ru.melnenia.api.models.fiscalization.FiscalDocumentStrictFormOfCorrection
import ru.melnenia.api.models.fiscalization.FiscalRegistrar
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.api.models.goods.Good
import ru.melnenia.api.models.goods.GoodsCategory
import ru.melnenia.api.models.organization.Organization
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.api.models.roles.Role
import ru.melnenia.api.models.workplaces.Workplace
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.db.catalog.GoodDB
import ru.melnenia.core.db.catalog.GoodsCategoryDB
import ru.melnenia.core.db.downloadcache.DownloadCacheDB
import ru.melnenia.core.db.employees.EmployeeDB
import ru.melnenia.core.db.fiscaldocuments.FiscalDocumentDB
import ru.melnenia.core.db.fiscalregistrars.FiscalRegistrarDB
import ru.melnenia.core.db.legalentities.LegalEntityDB
import ru.melnenia.core.db.organization.OrganizationDB
import ru.melnenia.core.db.outlets.OutletDB
import ru.melnenia.core.db.roles.RoleDB
import ru.melnenia.core.db.sales.SaleDB
import ru.melnenia.core.db.uoms.UomDB
import ru.melnenia.core.db.workplace.WorkplaceDB
import ru.melnenia.core.services.synchronization.base.IDownloadCacheRepository
import ru.melnenia.core.tools.extentions.createGuid
import ru.melnenia.periphery.models.fiscalregistrars.output.FDFiscalDriveClosingReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDOperatorConfirmation
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReRegistrationReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceipt
import ru.melnenia.periphery.models.fiscalregistrars.output.FDReceiptOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.FDRegistrationReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDSettlementReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftClosingReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDShiftOpeningReport
import ru.melnenia.periphery.models.fiscalregistrars.output.FDStrictForm
import ru.melnenia.periphery.models.fiscalregistrars.output.FDStrictFormOfCorrection
import ru.melnenia.periphery.models.fiscalregistrars.output.IFD

/**
 * Splits the comma-separated barcodes and then barcodesLocal, trims every piece and returns them
 * in that order. A null field adds nothing. Pieces are neither deduplicated nor filtered, so
 * barcodes "111, 222" and barcodesLocal "222,,333" give 111, 222, 222, an empty string and 333.
 */
fun Good.getAllBarcodes(): List<String> {

    val list = mutableListOf<String>()

    // A null field becomes an empty list, so the addAll calls below never see null.
    val barcodes = this.barcodes?.split(",")?.map { it.trim() } ?: emptyList()
    val barcodesLocal = this.barcodesLocal?.split(",")?.map { it.trim() } ?: emptyList()

    list.addAll(barcodes)
    list.addAll(barcodesLocal)

    return list
}

/**
 * Only the JSON is read. The category guid, name, price, tax and settlement subject columns are
 * ignored here.
 */
fun GoodDB.toGood(): Good = GSONConverter.fromJSON(entityString, Good::class.java)

/**
 * The named columns repeat values that are also inside the JSON. Both come from the same Good in
 * one call, so a row written here agrees with itself.
 */
fun Good.toGoodDb(): GoodDB = GoodDB(guid, toJSON(), createdAt, updatedAt, deletedAt, goodsCategoryGuid = category?.guid, name = name, defaultPrice = defaultPrice, tax = tax, settlementSubject = settlementSubject)





fun GoodsCategoryDB.toGoodCategory(): GoodsCategory = GSONConverter.fromJSON(entityString, GoodsCategory::class.java)

/**
 * A category without a parent gets a null parent guid column.
 */
fun GoodsCategory.toGoodCategoryDb(): GoodsCategoryDB = GoodsCategoryDB(guid, parentCategory?.guid, name, toJSON(), createdAt, updatedAt, deletedAt)





fun EmployeeDB.toEmployee(): Employee = GSONConverter.fromJSON(entityString, Employee::class.java)

/**
 * pinCodeHash is written both inside the JSON and as its own column.
 */
fun Employee.toEmployeeDb(): EmployeeDB = EmployeeDB(guid, toJSON(), createdAt, updatedAt, deletedAt, pinCodeHash = pinCodeHash)





/**
 * Decodes snapshotEntityString, the same field that toTarget reads, not entityString.
 */
fun FiscalRegistrarDB.toFiscalRegistrar() = GSONConverter.fromJSON(snapshotEntityString, FiscalRegistrar::class.java)

/**
 * Both JSON arguments get the same string, so a freshly written row gives equal objects from
 * toSource and toTarget. The argument after them is always null here.
 */
fun FiscalRegistrar.toFiscalRegistrarDb() = FiscalRegistrarDB(guid, createdAt, updatedAt, deletedAt, serialNumber, toJSON(), toJSON(), null, registrationNumber, fiscalDriveNumber)

/**
 * toSource and toTarget differ only in which JSON field they decode. They stay the same until
 * something writes the two fields separately.
 */
fun FiscalRegistrarDB.toSource() = GSONConverter.fromJSON(entityString, FiscalRegistrar::class.java)

fun FiscalRegistrarDB.toTarget() = GSONConverter.fromJSON(snapshotEntityString, FiscalRegistrar::class.java)





/**
 * Uses the same pattern as roles, units and organizations: guid, JSON and the three timestamps,
 * with the JSON as the only source on read.
 */
fun LegalEntityDB.toLegalEntity(): LegalEntity = GSONConverter.fromJSON(entityString, LegalEntity::class.java)

fun LegalEntity.toLegalEntityDb(): LegalEntityDB = LegalEntityDB(guid, toJSON(), createdAt, updatedAt, deletedAt)





fun OutletDB.toOutlet(): Outlet = GSONConverter.fromJSON(entityString, Outlet::class.java)

/**
 * updatedLocallyTime is set to null on every conversion, so any value already held in a row is not
 * kept by a save through this mapper.
 */
fun Outlet.toOutletDb(): OutletDB = OutletDB(guid, toJSON(), createdAt, updatedAt, deletedAt, updatedLocallyTime = null)





fun RoleDB.toRole(): Role = GSONConverter.fromJSON(entityString, Role::class.java)

fun Role.toRoleDb(): RoleDB = RoleDB(guid, toJSON(), createdAt, updatedAt, deletedAt)





/**
 * Like toTarget, this decodes the snapshot JSON.
 */
fun SaleDB.toSale(): Sale = GSONConverter.fromJSON(snapshotEntityString, Sale::class.java)

/**
 * Decodes entityString, which after toSaleDb holds the same JSON as the snapshot.
 */
fun SaleDB.toSource(): Sale = GSONConverter.fromJSON(entityString, Sale::class.java)

fun SaleDB.toTarget(): Sale = GSONConverter.fromJSON(snapshotEntityString, Sale::class.java)

/**
 * A sale without an outlet is stored with an empty outlet guid instead of null. The total is
 * totalSum.value divided by 100.0, so a value of 12345 is stored as 123.45. The null after meta
 * fills a slot this mapper never sets, and the two toJSON calls fill both JSON fields with the
 * same text.
 */
fun Sale.toSaleDb(): SaleDB = SaleDB(
    guid,
    outlet?.guid ?: "",
    openedBy?.guid,
    workplace?.guid,
    state,
    paymentStatus,
    shippingStatus,
    openedAt,
    number,
    comment,
    totalSum.value.div(100.0),
    meta,
    null,

    toJSON(),
    toJSON(),

    createdAt,
    updatedAt,
    deletedAt
)





/**
 * Decodes the unit from its JSON alone.
 */
fun UomDB.toUom(): Uom = GSONConverter.fromJSON(entityString, Uom::class.java)

fun Uom.toUomDb(): UomDB = UomDB(guid, toJSON(), createdAt, updatedAt, deletedAt)





/**
 * Only the JSON is read, so the number column does not change the decoded Workplace.
 */
fun WorkplaceDB.toWorkplace() = GSONConverter.fromJSON(entityString, Workplace::class.java)

/**
 * A null workplace number is stored as 0. Reading the row still gives null, because the JSON keeps
 * the original value.
 */
fun Workplace.toWorkplaceDB() = WorkplaceDB(guid, number ?: 0, toJSON(), createdAt, updatedAt, deletedAt)





/**
 * Reads the stored type name and decodes the snapshot JSON into the matching class. See
 * fiscalDocument for what happens with an unknown type name.
 */
fun FiscalDocumentDB.toFiscalDocument(): IFiscalDocument = fiscalDocument(fiscalDocumetType, snapshotEntityString)

/**
 * Picks the type name from the object's runtime class. For example, a
 * FiscalDocumentShiftClosingReport is stored as "FiscalDocumentShiftClosingReport". Any other
 * IFiscalDocument implementation throws NotImplementedError, so a new kind needs a branch here,
 * one in fiscalDocument and one in toIFiscalDocument.
 */
fun IFiscalDocument.toFiscalDocumentDb(): FiscalDocumentDB {

    val (json, typeName) = when (this) {

        is FiscalDocumentReceipt -> this.toJSON() to FISCAL_DOCUMENT_RECEIPT_TYPE
        is FiscalDocumentFiscalDriveClosingReport -> this.toJSON() to FISCAL_DOCUMENT_FISCAL_DRIVE_CLOSING_REPORT_TYPE
        is FiscalDocumentOperatorConfirmation -> this.toJSON() to FISCAL_DOCUMENT_OPERATOR_CONFIRMATION_TYPE
        is FiscalDocumentReRegistrationReport -> this.toJSON() to FISCAL_DOCUMENT_REREGISTRATION_REPORT_TYPE
        is FiscalDocumentReceiptOfCorrection -> this.toJSON() to FISCAL_DOCUMENT_RECEIPT_OF_CORRECTION_TYPE
        is FiscalDocumentRegistrationReport -> this.toJSON() to FISCAL_DOCUMENT_REGISTRATION_REPORT_TYPE
        is FiscalDocumentSettlementReport -> this.toJSON() to FISCAL_DOCUMENT_SETTLEMENT_REPORT_TYPE
        is FiscalDocumentShiftClosingReport -> this.toJSON() to FISCAL_DOCUMENT_SHIFT_CLOSING_REPORT_TYPE
        is FiscalDocumentShiftOpeningReport -> this.toJSON() to FISCAL_DOCUMENT_SHIFT_OPENING_REPORT_TYPE
        is FiscalDocumentStrictForm -> this.toJSON() to FISCAL_DOCUMENT_STRICT_FORM_TYPE
        is FiscalDocumentStrictFormOfCorrection -> this.toJSON() to FISCAL_DOCUMENT_STRICT_FORM_OF_CORRECTION_TYPE

        else -> throw NotImplementedError("${this.javaClass.simpleName} is not supported")
    }

    // The same JSON goes into both JSON fields. The slot after them is left null.
    return FiscalDocumentDB(guid, typeName, number, fiscalDriveNumber, json, json, null, createdAt, updatedAt, deletedAt)
}

/**
 * Decodes entityString using the same type dispatch as the snapshot readers.
 */
fun FiscalDocumentDB.toSource() = fiscalDocument(fiscalDocumetType, entityString)

fun FiscalDocumentDB.toTarget() = fiscalDocument(fiscalDocumetType, snapshotEntityString)

/**
 * Maps a stored type name to its class and decodes jsonString with GSONConverter. A name that is
 * not one of the constants below throws NotImplementedError, so the row cannot be read at all. For
 * example, "FiscalDocumentStrictForm" decodes to FiscalDocumentStrictForm.
 */
fun fiscalDocument(fiscalDocumentType: String, jsonString: String): IFiscalDocument {

    val json = jsonString

    val fd = when (fiscalDocumentType) {

        FISCAL_DOCUMENT_RECEIPT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentReceipt::class.java)
        FISCAL_DOCUMENT_FISCAL_DRIVE_CLOSING_REPORT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentFiscalDriveClosingReport::class.java)
        FISCAL_DOCUMENT_OPERATOR_CONFIRMATION_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentOperatorConfirmation::class.java)
        FISCAL_DOCUMENT_REREGISTRATION_REPORT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentReRegistrationReport::class.java)
        FISCAL_DOCUMENT_RECEIPT_OF_CORRECTION_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentReceiptOfCorrection::class.java)
        FISCAL_DOCUMENT_REGISTRATION_REPORT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentRegistrationReport::class.java)
        FISCAL_DOCUMENT_SETTLEMENT_REPORT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentSettlementReport::class.java)
        FISCAL_DOCUMENT_SHIFT_CLOSING_REPORT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentShiftClosingReport::class.java)
        FISCAL_DOCUMENT_SHIFT_OPENING_REPORT_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentShiftOpeningReport::class.java)
        FISCAL_DOCUMENT_STRICT_FORM_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentStrictForm::class.java)
        FISCAL_DOCUMENT_STRICT_FORM_OF_CORRECTION_TYPE -> GSONConverter.fromJSON(json, FiscalDocumentStrictFormOfCorrection::class.java)

        else -> throw NotImplementedError("${fiscalDocumentType} is not supported")
    }

    return fd
}




/**
 * Decodes the organization from its JSON alone.
 */
fun OrganizationDB.toOrganization(): Organization = GSONConverter.fromJSON(entityString, Organization::class.java)

/**
 * Writes only the guid, the JSON and the three timestamps, so the JSON is the organization's only
 * content.
 */
fun Organization.toOrganizationDB(): OrganizationDB = OrganizationDB(guid, toJSON(), createdAt, updatedAt, deletedAt)

// Wraps a document read from the fiscal registrar; unknown document kinds give null
fun IFD.toIFiscalDocument(fiscalRegistrarEntity: FiscalRegistrar): IFiscalDocument? = when (this) {

    is FDReceiptOfCorrection -> FiscalDocumentReceiptOfCorrection(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDReceipt -> FiscalDocumentReceipt(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDShiftOpeningReport -> FiscalDocumentShiftOpeningReport(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid(), null)
    is FDShiftClosingReport -> FiscalDocumentShiftClosingReport(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDRegistrationReport -> FiscalDocumentRegistrationReport(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDReRegistrationReport -> FiscalDocumentReRegistrationReport(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDSettlementReport -> FiscalDocumentSettlementReport(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDStrictForm -> FiscalDocumentStrictForm(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDStrictFormOfCorrection -> FiscalDocumentStrictFormOfCorrection(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDFiscalDriveClosingReport -> FiscalDocumentFiscalDriveClosingReport(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())
    is FDOperatorConfirmation -> FiscalDocumentOperatorConfirmation(fiscalDriveNumber, fiscalDocumentNumber, issuedAt, fiscalRegistrarEntity, this, createGuid())

    else -> null
}

/**
 * Copies the cache record's guid, transaction guid, JSON, type and creation time into a row, in
 * that order.
 */
fun IDownloadCacheRepository.IDownloadCacheRecord.toDbRecord() =
    DownloadCacheDB(guid, transactionGuid, entityString, type, createdAt)

/**
 * These strings are written to fiscal document rows as their type. Changing a value makes rows
 * saved under the old value throw NotImplementedError in fiscalDocument.
 */
const val FISCAL_DOCUMENT_RECEIPT_TYPE = "FiscalDocumentReceipt"
const val FISCAL_DOCUMENT_FISCAL_DRIVE_CLOSING_REPORT_TYPE = "FiscalDocumentFiscalDriveClosingReport"
const val FISCAL_DOCUMENT_OPERATOR_CONFIRMATION_TYPE = "FiscalDocumentOperatorConfirmation"
const val FISCAL_DOCUMENT_REREGISTRATION_REPORT_TYPE = "FiscalDocumentReRegistrationReport"
const val FISCAL_DOCUMENT_RECEIPT_OF_CORRECTION_TYPE = "FiscalDocumentReceiptOfCorrection"
const val FISCAL_DOCUMENT_REGISTRATION_REPORT_TYPE = "FiscalDocumentRegistrationReport"
const val FISCAL_DOCUMENT_SETTLEMENT_REPORT_TYPE = "FiscalDocumentSettlementReport"
const val FISCAL_DOCUMENT_SHIFT_CLOSING_REPORT_TYPE = "FiscalDocumentShiftClosingReport"
const val FISCAL_DOCUMENT_SHIFT_OPENING_REPORT_TYPE = "FiscalDocumentShiftOpeningReport"
const val FISCAL_DOCUMENT_STRICT_FORM_TYPE = "FiscalDocumentStrictForm"
const val FISCAL_DOCUMENT_STRICT_FORM_OF_CORRECTION_TYPE = "FiscalDocumentStrictFormOfCorrection"
