/*
 * Gives every socket payload a non-null string id; CashIn implements it.
 */
package ru.melnenia.sharedfiscalizationservice.interfaces

interface SocketDataInterface {
    val id: String
}
