/*
 * Groups status queries, registration and archived-document access, and adds the registrar model
 * identifiers and an auto-registration flag that callers set, clear and query.
 */
package ru.melnenia.periphery.drivers.features.fiscalregistrars

public interface ISupportsAutoRegistration :
    ISupportsGettingOfRegistrarStatus,
    ISupportsRegistration,
    ISupportsGettingOfArchivedFiscalDocument
{
    public val fiscalRegistrarModelCode: String

    public val fiscalRegistrarModelName: String

    public suspend fun markRegistrarAutoRegistrationInProgress()

    public suspend fun unmarkRegistrarAutoRegistrationInProgress()

    public suspend fun isRegistrarAutoRegistrationInProgress(): Boolean
}
