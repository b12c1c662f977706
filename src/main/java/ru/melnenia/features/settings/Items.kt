/*
 * Wraps settings enum values in list items whose toString returns a localized label, so a dropdown
 * adapter can show them. Each nested subclass pairs one enum value with its label and is built
 * through its companion create, which picks a string resource with a when over the enum and
 * resolves it with the given Context. Equality and hashing use only the enum value, so an item
 * built separately for the current setting matches the equal item in a choices list even if the
 * labels differ.
 */
package ru.melnenia.features.settings

import android.content.Context

import ru.melnenia.api.extensions.retailapp.RetailAppPreferredInputMethods
import ru.melnenia.core.storage.PreferredSaleScreenToOpen
import ru.melnenia.core.storage.SoftPosDriverMode
import ru.melnenia.coreui.R

/**
 * The private constructor lets only the nested subclasses extend this class; the label passed up
 * is kept solely for toString.
 */
abstract class Items private constructor(private val _readableForm: String) {

    /**
     * ArrayAdapter displays items through toString, so this label is the text shown in the
     * dropdown and written into the field.
     */
    override fun toString(): String {
        return _readableForm
    }

    class PreferredInputMethodItem(
        val preferredInputMethods: RetailAppPreferredInputMethods,
        readableForm: String
    ) : Items(readableForm) {

        /**
         * The label is ignored here, so PreferredInputMethodItem(CATALOG, "a") equals
         * PreferredInputMethodItem(CATALOG, "b").
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes means items of two different subclasses are never equal,
            // even when their enum values share a name.
            if (javaClass != other?.javaClass) return false

            other as PreferredInputMethodItem

            if (preferredInputMethods != other.preferredInputMethods) return false

            return true
        }

        /**
         * Hashes only the enum value, which keeps the hash consistent with equals.
         */
        override fun hashCode(): Int {
            return preferredInputMethods.hashCode()
        }

        companion object {
            fun create(
                context: Context,
                preferredInputMethods: RetailAppPreferredInputMethods
            ): PreferredInputMethodItem {
                // A when used as an expression over an enum with no else branch must cover every
                // constant, so adding a constant to the enum stops compilation until it gets a
                // label here.
                val readableFormStringRes = when (preferredInputMethods) {
                    RetailAppPreferredInputMethods.CATALOG ->
                        R.string.settings_menu_2_text_1
                    RetailAppPreferredInputMethods.FREE_POSITION ->
                        R.string.settings_menu_2_text_2
                    RetailAppPreferredInputMethods.CAMERA_SCANNER ->
                        R.string.settings_menu_2_text_3

                }
                // The label follows the resources of the supplied Context, so items built from
                // different contexts may carry different text yet still compare equal.
                val readableForm = context.getString(readableFormStringRes)
                return PreferredInputMethodItem(preferredInputMethods, readableForm)
            }
        }
    }

    /**
     * Unlike the other subclasses, this constructor is private, so instances come only from create
     * and always carry the resource label for their value.
     */
    class PreferredSaleScreenToOpenItem private constructor(
        val preferredSaleScreenToOpen: PreferredSaleScreenToOpen,
        readableForm: String
    ) : Items(readableForm) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PreferredSaleScreenToOpenItem

            if (preferredSaleScreenToOpen != other.preferredSaleScreenToOpen) return false

            return true
        }

        override fun hashCode(): Int {
            return preferredSaleScreenToOpen.hashCode()
        }

        companion object {
            fun create(
                context: Context,
                preferredSaleScreenToOpen: PreferredSaleScreenToOpen
            ): PreferredSaleScreenToOpenItem {
                val readableFormStringRes = when (preferredSaleScreenToOpen) {
                    PreferredSaleScreenToOpen.HOME ->
                        R.string.settings_menu_1_text_1
                    PreferredSaleScreenToOpen.NEW_SALE ->
                        R.string.settings_menu_1_text_2
                }
                val readableForm = context.getString(readableFormStringRes)
                return PreferredSaleScreenToOpenItem(preferredSaleScreenToOpen, readableForm)
            }
        }
    }

    /**
     * The type is written with its full package name, even though this file is in the same
     * package.
     */
    class PreferredPrintingMethodItem(
        val printingMode: ru.melnenia.features.settings.PrintingMode,
        readableForm: String
    ) : Items(readableForm) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PreferredPrintingMethodItem

            if (printingMode != other.printingMode) return false

            return true
        }

        override fun hashCode(): Int {
            return printingMode.hashCode()
        }

        companion object {
            fun create(
                context: Context,
                printingMode: ru.melnenia.features.settings.PrintingMode
            ): PreferredPrintingMethodItem {
                val readableFormStringRes = when (printingMode) {
                    ru.melnenia.features.settings.PrintingMode.TERMINAL_PRINTING ->
                        R.string.settings_menu_3_text_1
                    ru.melnenia.features.settings.PrintingMode.APP_PRINTING ->
                        R.string.settings_menu_3_text_2
                }
                val readableForm = context.getString(readableFormStringRes)
                return PreferredPrintingMethodItem(printingMode, readableForm)
            }
        }
    }

    /**
     * Holds the SoftPos driver mode; equality follows the same value-only rule as the other items.
     */
    class PreferredSoftPosModeMethodItem(
        val preferredSoftPosModeMethods: SoftPosDriverMode,
        readableForm: String
    ) : Items(readableForm) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as PreferredSoftPosModeMethodItem

            if (preferredSoftPosModeMethods != other.preferredSoftPosModeMethods) return false

            return true
        }

        override fun hashCode(): Int {
            return preferredSoftPosModeMethods.hashCode()
        }

        companion object {
            fun create(
                context: Context,
                preferredSoftPosModeMethods: SoftPosDriverMode
            ): PreferredSoftPosModeMethodItem {
                val readableFormStringRes = when (preferredSoftPosModeMethods) {
                    SoftPosDriverMode.INTENT ->
                        R.string.settings_soft_pos_mode_intent
                    SoftPosDriverMode.SDK ->
                        R.string.settings_soft_pos_mode_sdk
                }
                val readableForm = context.getString(readableFormStringRes)
                return PreferredSoftPosModeMethodItem(preferredSoftPosModeMethods, readableForm)
            }
        }
    }
}
