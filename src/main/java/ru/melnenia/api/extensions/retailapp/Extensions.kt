/*
 * Holds the retail app group descriptor and a one-item list of it.
 */
package ru.melnenia.api.extensions.retailapp

const val RETAIL_APP_EXTENSION_GROUP_DESCRIPTOR = "retail_app"

val API_RETAIL_APP_EXTENSION_GROUP_DESCRIPTORS = listOf(
    RETAIL_APP_EXTENSION_GROUP_DESCRIPTOR
)
