/*
 * Holds app version details for callers: numeric version code, display name and change notes.
 */
package ru.melnenia.libraries.api.operations.service.response.appversion

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class AppVersionInfo(
    val versionCode: Int,
    val versionName: String,
    val whatsNew: String
)
