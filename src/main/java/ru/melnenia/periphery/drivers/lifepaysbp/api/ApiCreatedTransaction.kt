package ru.melnenia.periphery.drivers.lifepaysbp.api

/**
 * A payment or refund as the server created it. status "20" means it failed, with errorCode and
 * errorMessage set.
 */
interface ApiCreatedTransaction {
    val number: String?
    val status: String?
    val errorCode: Int?
    val errorMessage: String?
}
