/*
 * Environment selecting the telemetry key; QA and TEST share one key.
 */
package ru.melnenia.sharedfiscalizationservice.api

enum class Environment {
    QA, TEST, PROD
}
