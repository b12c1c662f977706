/*
 * Lets child steps close their hosting dialog without knowing its class.
 */
package ru.melnenia.features.connecteddevices.connect

interface DismissableDialog {
    fun dismissDialog()
}
