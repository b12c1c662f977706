/*
 * Describes a PSP transaction record as mutable nullable strings, covering amount, card details,
 * codes, creation time and slip.
 */
package ru.melnenia.mpossdk.psp

interface PspTransaction {
    var type: String?
    var termid: String?
    var ps: String?
    var rrn: String?
    var cardLabel: String?
    var aid: String?
    var tvr: String?
    var cardholder: String?
    var amount: String?
    var created: String?
    var code: String?
    var errorCode: String?
    var number: String?
    var slip: String?
    var pan: String?
    var approval: String?
}
