/*
 * Public enum of two branch kinds, each carrying its internal text form.
 */
package ru.melnenia.libraries.api.operations.model

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public enum class BranchType(
    internal val plainText: String
) {
    MAIN("MAIN"),
    BRANCH("BRANCH")
}
