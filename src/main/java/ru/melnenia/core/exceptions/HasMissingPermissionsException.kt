/*
 * Unchecked exception that reports the set of missing permission names.
 */
package ru.melnenia.core.exceptions

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class HasMissingPermissionsException(val missingPermissions: Set<String>) : RuntimeException()
