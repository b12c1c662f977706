/*
 * Supplies sample SupportInfo values to Compose previews, so one preview function renders once for
 * each state. The values come lazily from a sequence builder. Each state is built with copy from a
 * base made by initializeWithDefaultValues, so any field not set here keeps its default.
 */
package ru.melnenia.libraries.support.ui

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import kotlin.sequences.Sequence
import kotlin.sequences.sequence

import ru.melnenia.libraries.support.model.SupportContactInfo
import ru.melnenia.libraries.support.model.SupportInfo

internal class SupportInfoPreviewParameterProvider : PreviewParameterProvider<SupportInfo> {

    /**
     * Yields three states in order: no contacts, three contacts, then the same contacts with
     * TeamViewer installed.
     */
    override val values: Sequence<SupportInfo> =
        sequence {
            // Only the listed fields are overridden; contacts and teamViewerInstalled keep
            // whatever the defaults give them.
            SupportInfo.initializeWithDefaultValues()
                .copy(
                    title = "Техподдержка Acme",
                    openHours = "Отвечаем круглосуточно",
                    phoneNumber = "8 800 000 00 00",
                    deviceModel = "Samsung Galaxy S23 Ultra",
                    appVersion = "6.5.63",
                    workplaceNumber = "001",
                    outlet = "Щёлково (остров)",
                ).also {
                    // Each yield pauses the builder until the preview asks for the next value. The
                    // base state must be yielded before the copies are built from it.
                    yield(it)
                    // The last two states share this value, so they differ only in
                    // teamViewerInstalled.
                    val withContacts = it.copy(
                        contacts = listOf(
                            SupportContactInfo(
                                type = SupportContactInfo.Type.EMAIL,
                                text = "@help@support.example"
                            ),
                            SupportContactInfo(
                                type = SupportContactInfo.Type.TELEGRAM,
                                text = "@example_help_bot"
                            ),
                            SupportContactInfo(
                                type = SupportContactInfo.Type.WHATSAPP,
                                text = "+7 900 000 00 00"
                            ),
                        )
                    )
                    yield(withContacts)
                    // Copying does not change withContacts, so the second state still holds the
                    // default teamViewerInstalled value.
                    yield(withContacts.copy(teamViewerInstalled = true))
                }
        }
}
