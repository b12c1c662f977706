/*
 * Lists the contact channels; the type picks which view model command runs when its row is tapped.
 */
package ru.melnenia.features.support

enum class ContactType {
    PHONE,
    TELEGRAM,
    WHATSAPP,
    VIBER,
    OTHER
}
