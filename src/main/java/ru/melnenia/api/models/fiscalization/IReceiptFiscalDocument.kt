/*
 * Marks receipt fiscal documents and adds nothing to IFiscalDocument.
 */
package ru.melnenia.api.models.fiscalization

interface IReceiptFiscalDocument: IFiscalDocument
