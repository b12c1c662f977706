/*
 * Holds the version code, name and release notes as plain values.
 */
package ru.melnenia.features.updateapp.presentation.model

data class State(
    val versionCode: Int,
    val versionName: String,
    val whatsNew: String
) {

    companion object {

        /**
         * Zero and empty strings give a blank state to start from.
         */
        fun initializeWithDefaultValues(): State = State(0, "", "")
    }
}
