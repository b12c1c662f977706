/*
 * Contract that exposes one nullable, mutable session check value.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

interface FiscalSessionDataInterface {
    var checkSession: String?
}
