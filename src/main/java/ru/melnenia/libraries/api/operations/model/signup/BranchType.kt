/*
 * Signup copy of the two-value branch enum with identical internal text.
 */
package ru.melnenia.libraries.api.operations.model.signup

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public enum class BranchType(
    internal val plainText: String
) {
    MAIN("MAIN"),
    BRANCH("BRANCH")
}
