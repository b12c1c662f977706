/*
 * Read-only uuid contract; implementers are allowed to return null.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

interface HasUuidDataInterface {
    val uuid: String?
}
