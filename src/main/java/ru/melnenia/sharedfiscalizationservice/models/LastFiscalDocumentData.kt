/*
 * Groups three non-null strings, fpd, fdNum and fnSn, into one value.
 */
package ru.melnenia.sharedfiscalizationservice.models

data class LastFiscalDocumentData(val fpd: String, val fdNum: String, val fnSn: String)
