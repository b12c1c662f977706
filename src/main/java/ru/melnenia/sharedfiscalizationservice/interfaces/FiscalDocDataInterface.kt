/*
 * Contract for objects that carry fiscal document fields; all are nullable mutable strings.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

interface FiscalDocDataInterface {
    var fdNum: String?
    var fdDatetime: String?
    var fdValue: String?
}
