@file:JvmName("ApiClientKt")

package ru.melnenia.api.client

/**
 * Base URLs keep a trailing "/". LIFEPOS and MELNENIA each have their own set of hosts.
 */
internal const val LIFEPOS_API_DEV_URL = "https://api-dev.pos-service.example/"

internal const val LIFEPOS_API_TEST_URL = "https://api-test.pos-service.example/"

internal const val LIFEPOS_API_PROD_URL = "https://api.pos-service.example/"

internal const val MELNENIA_API_TEST_URL = "https://apitest1.pay-service.example/"

internal const val MELNENIA_API_QA_URL = "https://qa-api.pay-service.example/"

internal const val MELNENIA_API_PROD_URL = "https://api.pay-service.example/"

/**
 * Each service carries its own API version string.
 */
internal const val LIFEPOS_API_VERSION = "v6"

internal const val MELNENIA_API_VERSION = "v1"

internal const val LIFEPOS_API_PATH = ""
