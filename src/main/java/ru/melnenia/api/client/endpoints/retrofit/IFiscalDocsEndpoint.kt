/*
 * Describes, with Retrofit annotations, the HTTP API for the fiscal documents of one fiscal
 * registrar in one organization, all under the /v6 org and registrar path. In an implementation
 * built by Retrofit, each suspend method sends one request, puts the org and registrar GUIDs into
 * the URL and returns the response body as converted by the configured converter, throwing
 * HttpException on a non-2xx status. A generic list and an untyped read cover documents of any
 * kind. Each concrete document kind then has its own create, read, update and delete methods on
 * its own path segment. Nothing here holds state, so calls are independent and need no order.
 */
package ru.melnenia.api.client.endpoints.retrofit

import java.util.HashSet

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.melnenia.api.client.models.JsonPatchOperation
import ru.melnenia.api.client.models.Page
import ru.melnenia.api.client.models.Presentation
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

interface IFiscalDocsEndpoint {
    /**
     * Lists documents of every kind for the registrar as one Page. Each entry of params is
     * appended as its own URL-encoded query parameter. fiscalForms and numbers add one repeated
     * parameter per element; for example, numbers = {3, 7} gives number=3&number=7. The elements
     * come in the set's iteration order, which HashSet leaves unspecified. A null set adds
     * nothing. An empty set also adds nothing, so neither one narrows the list. Neither set has a
     * default, so callers must pass null explicitly. If params also holds a fiscal_form or number
     * key, that value is sent alongside the set's values rather than replacing them.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs")
    suspend fun list(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @QueryMap params: Map<String, String>,
        @Query("fiscal_form")
        fiscalForms: HashSet<FiscalDocumentForms>?,
        @Query("number")
        numbers: HashSet<Int>?,
    ): Page<IFiscalDocument>

    /**
     * Reads one document without naming its kind. The segment after docs is the literal character
     * *, so only doc_guid picks the document. The declared result is the IFiscalDocument
     * interface, so which concrete class comes back depends on how the converter deserializes it.
     * Kotlin fills in the FULL default before the call reaches Retrofit, so presentation is sent
     * on every request.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/*/{doc_guid}")
    suspend fun readFiscalDocument(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): IFiscalDocument

    /**
     * Posts a new fiscal drive closing report as the request body and returns the created document
     * as the server sends it back, in the requested presentation. presentation comes before the
     * non-default body here, so a call that skips presentation must pass the body as a named
     * argument.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/fdr-closing-reports")
    suspend fun createFiscalDriveClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body fiscalDriveClosingReport: FiscalDocumentFiscalDriveClosingReport,
    ): FiscalDocumentFiscalDriveClosingReport

    /**
     * Adds doc_guid to the create path. The body is converted straight to
     * FiscalDocumentFiscalDriveClosingReport, so unlike readFiscalDocument no cast from
     * IFiscalDocument is needed.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/fdr-closing-reports/{doc_guid}")
    suspend fun readFiscalDriveClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentFiscalDriveClosingReport

    /**
     * Sends a list of patch operations instead of a whole document, serialized as the body in list
     * order. The Boolean is the converted response body, not the status; a failing status surfaces
     * as HttpException rather than false.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/fdr-closing-reports/{doc_guid}")
    suspend fun updateFiscalDriveClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Takes no body and no presentation, and the Boolean is read from the response body as with
     * update.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/fdr-closing-reports/{doc_guid}")
    suspend fun deleteFiscalDriveClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Follows the create pattern on the operator-confirmations segment. presentation again comes
     * before the body, so omitting it requires naming the operatorConfirmation argument.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/operator-confirmations")
    suspend fun createOperatorConfirmation(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body operatorConfirmation: FiscalDocumentOperatorConfirmation,
    ): FiscalDocumentOperatorConfirmation

    /**
     * Returns the typed FiscalDocumentOperatorConfirmation in the requested presentation, which
     * defaults to FULL.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/operator-confirmations/{doc_guid}")
    suspend fun readOperatorConfirmation(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentOperatorConfirmation

    /**
     * Changes only the fields the patch operations address, on the operator-confirmations path
     * with doc_guid.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/operator-confirmations/{doc_guid}")
    suspend fun updateOperatorConfirmation(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes by doc_guid alone under the operator-confirmations segment.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/operator-confirmations/{doc_guid}")
    suspend fun deleteOperatorConfirmation(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Creates a re-registration report. Its argument order matches the drive closing report
     * create: GUIDs, then presentation, then body.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/re-registration-reports")
    suspend fun createReRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body reRegistrationReport: FiscalDocumentReRegistrationReport,
    ): FiscalDocumentReRegistrationReport

    /**
     * Typed read on the re-registration-reports segment. The same document may also be fetched
     * through readFiscalDocument, but only this method returns the concrete class.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/re-registration-reports/{doc_guid}")
    suspend fun readReRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReRegistrationReport

    /**
     * Patches a re-registration report. An empty list still sends a request, with an empty JSON
     * array as the body.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/re-registration-reports/{doc_guid}")
    suspend fun updateReRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a re-registration report. The result comes from the response body, as with the other
     * deletes.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/re-registration-reports/{doc_guid}")
    suspend fun deleteReRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Creates a receipt. The returned FiscalDocumentReceipt is a new object built from the
     * response, so a caller that needs the stored state should use the return value.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts")
    suspend fun createReceipt(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body receipt: FiscalDocumentReceipt,
    ): FiscalDocumentReceipt

    /**
     * Reads a receipt by doc_guid on the receipts segment.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts/{doc_guid}")
    suspend fun readReceipt(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReceipt

    /**
     * Patches a receipt with the given operations.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts/{doc_guid}")
    suspend fun updateReceipt(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a receipt by doc_guid.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts/{doc_guid}")
    suspend fun deleteReceipt(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Creates a receipt of correction on its own receipts-of-correction segment, separate from
     * plain receipts, with presentation before the body.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts-of-correction")
    suspend fun createReceiptOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body receiptOfCorrection: FiscalDocumentReceiptOfCorrection,
    ): FiscalDocumentReceiptOfCorrection

    /**
     * Typed read of a receipt of correction.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts-of-correction/{doc_guid}")
    suspend fun readReceiptOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentReceiptOfCorrection

    /**
     * Patches a receipt of correction.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts-of-correction/{doc_guid}")
    suspend fun updateReceiptOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a receipt of correction.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/receipts-of-correction/{doc_guid}")
    suspend fun deleteReceiptOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Creates a registration report in the common layout: GUIDs, presentation, then body.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/registration-reports")
    suspend fun createRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body registrationReport: FiscalDocumentRegistrationReport,
    ): FiscalDocumentRegistrationReport

    /**
     * Typed read of a registration report.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/registration-reports/{doc_guid}")
    suspend fun readRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentRegistrationReport

    /**
     * Patches a registration report.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/registration-reports/{doc_guid}")
    suspend fun updateRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a registration report.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/registration-reports/{doc_guid}")
    suspend fun deleteRegistrationReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Unlike most creates here, the body comes before presentation. A positional call with just
     * the two GUIDs and the report compiles here and uses FULL. Reordering these parameters would
     * break such callers.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/settlement-reports")
    suspend fun createSettlementReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Body settlementReport: FiscalDocumentSettlementReport,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
    ): FiscalDocumentSettlementReport

    /**
     * Typed read of a settlement report.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/settlement-reports/{doc_guid}")
    suspend fun readSettlementReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentSettlementReport

    /**
     * Patches a settlement report.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/settlement-reports/{doc_guid}")
    suspend fun updateSettlementReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a settlement report.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/settlement-reports/{doc_guid}")
    suspend fun deleteSettlementReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Creates a shift closing report with presentation before the body, unlike the shift opening
     * create below.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-closing-reports")
    suspend fun createShiftClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body shiftClosingReport: FiscalDocumentShiftClosingReport,
    ): FiscalDocumentShiftClosingReport

    /**
     * Typed read of a shift closing report.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-closing-reports/{doc_guid}")
    suspend fun readShiftClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentShiftClosingReport

    /**
     * Patches a shift closing report.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-closing-reports/{doc_guid}")
    suspend fun updateShiftClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a shift closing report.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-closing-reports/{doc_guid}")
    suspend fun deleteShiftClosingReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Like the settlement create, this takes the body before presentation, so the positional
     * three-argument form works and presentation falls back to FULL.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-opening-reports")
    suspend fun createShiftOpeningReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Body shiftOpeningReport: FiscalDocumentShiftOpeningReport,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
    ): FiscalDocumentShiftOpeningReport

    /**
     * Typed read of a shift opening report.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-opening-reports/{doc_guid}")
    suspend fun readShiftOpeningReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentShiftOpeningReport

    /**
     * Patches a shift opening report.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-opening-reports/{doc_guid}")
    suspend fun updateShiftOpeningReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a shift opening report.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/shift-opening-reports/{doc_guid}")
    suspend fun deleteShiftOpeningReport(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean

    /**
     * Creates a strict form. The body parameter is named doc, which matters for callers using
     * named arguments.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms")
    suspend fun createStrictForm(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body doc: FiscalDocumentStrictForm,
    ): FiscalDocumentStrictForm

    /**
     * Typed read of a strict form.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms/{doc_guid}")
    suspend fun readStrictForm(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentStrictForm

    /**
     * Patches a strict form.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms/{doc_guid}")
    suspend fun updateStrictForm(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a strict form. The trailing comma after guid does not change the request.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms/{doc_guid}")
    suspend fun deleteStrictForm(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
    ): Boolean

    /**
     * Creates a strict form of correction. Its body parameter is named fiscalDriveClosingReport
     * but typed FiscalDocumentStrictFormOfCorrection, and named-argument callers must use that
     * name.
     */
    @POST("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms-of-correction")
    suspend fun createStrictFormOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL,
        @Body fiscalDriveClosingReport: FiscalDocumentStrictFormOfCorrection,
    ): FiscalDocumentStrictFormOfCorrection

    /**
     * Typed read of a strict form of correction.
     */
    @GET("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms-of-correction/{doc_guid}")
    suspend fun readStrictFormOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Query("presentation") presentation: Presentation = Presentation.FULL
    ): FiscalDocumentStrictFormOfCorrection

    /**
     * Patches a strict form of correction. The method name lacks the Of that the other methods for
     * this kind carry, so look it up by its path segment rather than by name.
     */
    @PATCH("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms-of-correction/{doc_guid}")
    suspend fun updateStrictFormCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String,
        @Body patchOperations: List<JsonPatchOperation>
    ): Boolean

    /**
     * Deletes a strict form of correction by doc_guid.
     */
    @DELETE("/v6/orgs/{org_guid}/fiscal-registrars/{registrar_guid}/docs/strict-forms-of-correction/{doc_guid}")
    suspend fun deleteStrictFormOfCorrection(
        @Path("org_guid") organizationGuid: String,
        @Path("registrar_guid") registrarGuid: String,
        @Path("doc_guid") guid: String
    ): Boolean
}
