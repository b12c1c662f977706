/*
 * Three informational telemetry event types, each holding one new setting value and exposing it as
 * a string property under its own key, together with a fixed description.
 */
package ru.melnenia.features.settings

import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.telemetry.TelemetryEvent
import ru.melnenia.telemetry.TelemetryEventType

internal sealed class SettingsEvents : TelemetryEvent() {

    /**
     * All subclasses share this information type, and none of them overrides it.
     */
    override val eventType: TelemetryEventType
        get() = TelemetryEventType.INFORMATION

    data class SettingsPreferredAfterSaleScreenChanged(
        val screen: PreferredSaleScreenToOpen,
    ) : SettingsEvents() {

        /**
         * Property values must be strings, so the screen is reported through its name.
         */
        override val customProps: Map<String, String> get() = mapOf("new_screen" to screen.name)

        override val eventDescription: String get() = "Изменен предпочтительный экран после успешной продажи"
    }

    data class SettingsPreferredInputTypeChanged(
        val type: RetailAppPreferredInputMethods,
    ) : SettingsEvents() {

        override val customProps: Map<String, String> get() = mapOf("new_type" to type.name)

        override val eventDescription: String get() = "Изменен предпочтительный способ ввода для корзины"
    }

    data class SettingsFinalisationScreenChanged(
        val showFinalisationScreen: Boolean,
    ) : SettingsEvents() {

        /**
         * The flag is sent as the text true or false.
         */
        override val customProps: Map<String, String> get() = mapOf("show_finalisation_screen" to showFinalisationScreen.toString())

        override val eventDescription: String get() = "Изменена настройка отображения экрана финализации"
    }
}
