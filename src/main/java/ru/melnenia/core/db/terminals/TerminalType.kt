/*
 * Kinds of terminal stored in TerminalDB.type, persisted by constant name.
 */
package ru.melnenia.core.db.terminals

enum class TerminalType {
    BANK_TERMINAL, QUICK_PAYMENT_TERMINAL
}
