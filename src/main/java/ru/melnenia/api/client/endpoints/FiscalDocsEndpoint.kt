/*
 * Wraps the retrofit interface IFiscalDocsEndpoint in suspend calls for fiscal documents held
 * under an organisation and a registrar, which every call addresses by orgGuid and registrarGuid.
 * Each concrete document type gets create, read, update and delete methods that forward their
 * arguments to the matching endpoint method, with Presentation.FULL as the default view on create
 * and read. Updates never send a whole object: the caller passes the old and new versions, and
 * JsonPatchService turns them into patch operations before the request goes out. list and
 * readFiscalDocument work across all types and return IFiscalDocument. The class keeps no state
 * beyond its two injected collaborators.
 */
package ru.melnenia.api.client.endpoints

import java.util.HashSet

import javax.inject.Inject

import ru.melnenia.api.client.endpoints.retrofit.IFiscalDocsEndpoint
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
import ru.melnenia.api.client.models.QueryParameters
import ru.melnenia.api.client.utils.JsonPatchService
import ru.melnenia.api.models.fiscalization.FiscalDocumentFiscalDriveClosingReport
import ru.melnenia.api.models.fiscalization.FiscalDocumentForms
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
import ru.melnenia.api.models.fiscalization.IFiscalDocument
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class FiscalDocsEndpoint @Inject internal constructor(
    internal val endpoint: IFiscalDocsEndpoint,
    internal val jsonPatchService: JsonPatchService
) {
    /**
     * Возвращает постраничный список сведений об имеющихся фискальных документах с учётом критериев поиска.
     */
    suspend fun list(
        orgGuid: String,
        registrarGuid: String,
        params: QueryParameters,
        fiscalForms: HashSet<FiscalDocumentForms>? = null,
        number: HashSet<Int>? = null
    ): Page<IFiscalDocument> = endpoint.list(orgGuid, registrarGuid, params.getParametersMap(), fiscalForms, number)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createFiscalDriveClosingReport(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentFiscalDriveClosingReport,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentFiscalDriveClosingReport =
        endpoint.createFiscalDriveClosingReport(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readFiscalDriveClosingReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentFiscalDriveClosingReport =
        endpoint.readFiscalDriveClosingReport(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateFiscalDriveClosingReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentFiscalDriveClosingReport,
        target: FiscalDocumentFiscalDriveClosingReport
    ): Boolean = endpoint.updateFiscalDriveClosingReport(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Delete takes only the three identifiers and no Presentation, since nothing is returned but
     * the Boolean from the endpoint, which is passed through without any local check. Unlike
     * update, it never touches JsonPatchService. The update above it builds its patch from source
     * and target before the request is made, so if building the patch throws, no request is sent.
     * docGuid alone decides which stored document receives the patch, and nothing checks that
     * source was read from that document.
     */
    suspend fun deleteFiscalDriveClosingReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteFiscalDriveClosingReport(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createOperatorConfirmation(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentOperatorConfirmation,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentOperatorConfirmation =
        endpoint.createOperatorConfirmation(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readOperatorConfirmation(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentOperatorConfirmation =
        endpoint.readOperatorConfirmation(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateOperatorConfirmation(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentOperatorConfirmation,
        target: FiscalDocumentOperatorConfirmation
    ): Boolean = endpoint.updateOperatorConfirmation(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes an operator confirmation by docGuid and returns the endpoint's Boolean as is. In the
     * group that follows, createReRegistrationReport declares presentation before document. A call
     * that relies on the default Presentation.FULL must therefore name the argument, as in
     * document = report, because the default in front of a required parameter cannot be skipped by
     * position. Changing that parameter order would break every existing positional caller.
     */
    suspend fun deleteOperatorConfirmation(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteOperatorConfirmation(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createReRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        presentation: Presentation = Presentation.FULL,
        document: FiscalDocumentReRegistrationReport
    ): FiscalDocumentReRegistrationReport =
        endpoint.createReRegistrationReport(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readReRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReRegistrationReport =
        endpoint.readReRegistrationReport(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateReRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentReRegistrationReport,
        target: FiscalDocumentReRegistrationReport
    ): Boolean = endpoint.updateReRegistrationReport(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a re-registration report by its docGuid and forwards the endpoint's Boolean. Like
     * the other delete methods, it is a single expression with no body, so any validation of the
     * identifiers happens only on the endpoint side. The receipt group that follows goes back to
     * the document-then-presentation order, so positional calls such as createReceipt(org, reg,
     * receipt) use Presentation.FULL.
     */
    suspend fun deleteReRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteReRegistrationReport(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createReceipt(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentReceipt,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReceipt =
        endpoint.createReceipt(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readReceipt(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReceipt =
        endpoint.readReceipt(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateReceipt(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentReceipt,
        target: FiscalDocumentReceipt
    ): Boolean = endpoint.updateReceipt(orgGuid, registrarGuid, docGuid, jsonPatchService.createPatchOperations(source, target))

    /**
     * Deletes a receipt by docGuid. The updateReceipt just above hands the operations from
     * createPatchOperations straight to the endpoint in a single call. If source and target carry
     * the same data, whatever list the service produces for that case is still sent, because the
     * request is not skipped here when nothing has changed.
     */
    suspend fun deleteReceipt(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteReceipt(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createReceiptOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentReceiptOfCorrection,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReceiptOfCorrection =
        endpoint.createReceiptOfCorrection(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readReceiptOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReceiptOfCorrection =
        endpoint.readReceiptOfCorrection(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateReceiptOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentReceiptOfCorrection,
        target: FiscalDocumentReceiptOfCorrection
    ): Boolean = endpoint.updateReceiptOfCorrection(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a receipt of correction and returns the endpoint's Boolean. The registration report
     * methods that follow again declare presentation before document on create, so positional
     * callers must pass all four arguments, or name document when they want the FULL default.
     */
    suspend fun deleteReceiptOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteReceiptOfCorrection(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        presentation: Presentation = Presentation.FULL,
        document: FiscalDocumentRegistrationReport
    ): FiscalDocumentRegistrationReport =
        endpoint.createRegistrationReport(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentRegistrationReport =
        endpoint.readRegistrationReport(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentRegistrationReport,
        target: FiscalDocumentRegistrationReport
    ): Boolean = endpoint.updateRegistrationReport(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a registration report by docGuid. In the settlement report group that follows, the
     * create method hands document to the endpoint before presentation, the reverse of most other
     * create methods here. The order of the arguments in each forwarding call has to match that
     * endpoint method's own parameter list, so a change there has to be made on both sides
     * together.
     */
    suspend fun deleteRegistrationReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteRegistrationReport(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createSettlementReport(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentSettlementReport,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentSettlementReport =
        endpoint.createSettlementReport(orgGuid, registrarGuid, document, presentation)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readSettlementReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentSettlementReport =
        endpoint.readSettlementReport(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateSettlementReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentSettlementReport,
        target: FiscalDocumentSettlementReport
    ): Boolean = endpoint.updateSettlementReport(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a settlement report and returns the endpoint's Boolean unchanged. The shift closing
     * report group that follows declares presentation before document on create and forwards them
     * in that order. Its update method sends the patch built from source and target in one line,
     * like the receipt update.
     */
    suspend fun deleteSettlementReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteSettlementReport(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createShiftClosingReport(
        orgGuid: String,
        registrarGuid: String,
        presentation: Presentation = Presentation.FULL,
        document: FiscalDocumentShiftClosingReport
    ): FiscalDocumentShiftClosingReport =
        endpoint.createShiftClosingReport(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readShiftClosingReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentShiftClosingReport =
        endpoint.readShiftClosingReport(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateShiftClosingReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentShiftClosingReport,
        target: FiscalDocumentShiftClosingReport
    ): Boolean = endpoint.updateShiftClosingReport(orgGuid, registrarGuid, docGuid, jsonPatchService.createPatchOperations(source, target))

    /**
     * Deletes a shift closing report by docGuid. The createShiftOpeningReport that follows
     * declares presentation before document, like the re-registration and registration reports,
     * yet passes them on as document then presentation, like the settlement report. Both orders
     * have to be kept in step with that endpoint method when either side changes.
     */
    suspend fun deleteShiftClosingReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteShiftClosingReport(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createShiftOpeningReport(
        orgGuid: String,
        registrarGuid: String,
        presentation: Presentation = Presentation.FULL,
        document: FiscalDocumentShiftOpeningReport
    ): FiscalDocumentShiftOpeningReport =
        endpoint.createShiftOpeningReport(orgGuid, registrarGuid, document, presentation)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readShiftOpeningReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentShiftOpeningReport =
        endpoint.readShiftOpeningReport(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateShiftOpeningReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentShiftOpeningReport,
        target: FiscalDocumentShiftOpeningReport
    ): Boolean = endpoint.updateShiftOpeningReport(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a shift opening report and forwards the endpoint's Boolean. The strict form group
     * that follows returns to the pattern in which create takes the document before an optional
     * presentation and passes presentation first to the endpoint.
     */
    suspend fun deleteShiftOpeningReport(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteShiftOpeningReport(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createStrictForm(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentStrictForm,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentStrictForm =
        endpoint.createStrictForm(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readStrictForm(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentStrictForm =
        endpoint.readStrictForm(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateStrictForm(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentStrictForm,
        target: FiscalDocumentStrictForm
    ): Boolean = endpoint.updateStrictForm(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a strict form by docGuid. The updateStrictFormOfCorrection further down forwards to
     * an endpoint method named updateStrictFormCorrection rather than one whose name matches its
     * own, so renaming either side means editing this delegation too. Its patch is still built
     * from the source and target pair in the same way as in the other update methods.
     */
    suspend fun deleteStrictForm(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteStrictForm(orgGuid, registrarGuid, docGuid)

    /**
     * Создаёт новый фискальный документ.
     */
    suspend fun createStrictFormOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        document: FiscalDocumentStrictFormOfCorrection,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentStrictFormOfCorrection =
        endpoint.createStrictFormOfCorrection(orgGuid, registrarGuid, presentation, document)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readStrictFormOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): FiscalDocumentStrictFormOfCorrection =
        endpoint.readStrictFormOfCorrection(orgGuid, registrarGuid, docGuid, presentation)

    /**
     * Корректирует именованный элемент информации (добавляет, изменяет, удаляет).
     */
    suspend fun updateStrictFormOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        source: FiscalDocumentStrictFormOfCorrection,
        target: FiscalDocumentStrictFormOfCorrection
    ): Boolean = endpoint.updateStrictFormCorrection(
        orgGuid,
        registrarGuid,
        docGuid,
        jsonPatchService.createPatchOperations(source, target)
    )

    /**
     * Deletes a strict form of correction; it is the last type-specific method. readFiscalDocument
     * below reads any document by docGuid alone and returns it as the IFiscalDocument interface,
     * so a caller that needs the fields of a concrete type must check and cast the result. The
     * typed read methods above return the concrete class directly.
     */
    suspend fun deleteStrictFormOfCorrection(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String
    ): Boolean = endpoint.deleteStrictFormOfCorrection(orgGuid, registrarGuid, docGuid)

    /**
     * Возвращает сведения о фискальном документе по его идентификатору.
     */
    suspend fun readFiscalDocument(
        orgGuid: String,
        registrarGuid: String,
        docGuid: String,
        presentation: Presentation = Presentation.FULL
    ): IFiscalDocument = endpoint.readFiscalDocument(orgGuid, registrarGuid, docGuid, presentation)
}
