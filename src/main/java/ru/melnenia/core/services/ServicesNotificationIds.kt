/*
 * Holds the foreground notification ids for each service: distinct, consecutive values from 200
 * through 204.
 */
package ru.melnenia.core.services

object ServicesNotificationIds {
    const val ExternalWebSocketApiServiceNotificationId = 200
    const val FiscalValidationServiceNotificationId = 201
    const val PeripheryInitializationServiceNotificationId = 202
    const val SynchronizationServiceNotificationId = 203
    const val SharedFiscalizationServiceNotificationId = 204
}
