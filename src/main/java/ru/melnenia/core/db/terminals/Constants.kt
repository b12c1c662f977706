package ru.melnenia.core.db.terminals

/**
 * Table and column names of TerminalDB, shared by the entity and its DAO. The table is the one
 * Migration_10802_30000 renamed from bankterminaldb.
 */
internal object Constants {
    const val terminalTableDescription = "terminaldb"
    const val guidString = "guid"
    const val terminalIdString = "terminalId"
    const val typeString = "type"
}
