/*
 * Maps terminal models to TerminalDB rows and back. Writing derives the TerminalType from the
 * model's class and stores the model's JSON; reading uses the stored type to pick the class GSON
 * parses into.
 */
package ru.melnenia.core.repository

import ru.melnenia.api.models.acquiring.BankTerminal
import ru.melnenia.api.models.acquiring.ITerminalBase
import ru.melnenia.api.models.acquiring.QuickPaymentsTerminal
import ru.melnenia.api.models.acquiring.TerminalBase
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.core.db.terminals.TerminalDB
import ru.melnenia.core.db.terminals.TerminalType

private fun terminalFromJson(type: TerminalType, json: String): ITerminalBase{
    // There is no else branch, so every TerminalType value must map to a class here.
    val clazz = when(type){
        TerminalType.BANK_TERMINAL -> BankTerminal::class.java
        TerminalType.QUICK_PAYMENT_TERMINAL -> QuickPaymentsTerminal::class.java
    }

    return GSONConverter.fromJSON(json,clazz) as ITerminalBase
}

fun TerminalDB.toTerminal() = terminalFromJson(this.type, this.snapshotEntityString)

fun ITerminalBase.toTerminalDb(): TerminalDB{
    val type = when(this){
        is BankTerminal -> TerminalType.BANK_TERMINAL
        is QuickPaymentsTerminal -> TerminalType.QUICK_PAYMENT_TERMINAL
        else -> throw IllegalArgumentException()
    }
    // This runs after the type match, so an unsupported class fails with IllegalArgumentException
    // before it gets here.
    if (this !is TerminalBase<*>) throw IllegalStateException()
    return TerminalDB(this.guid, this.terminalId, type, this.toJSON(), this.toJSON(), null, this.createdAt, this.updatedAt, this.deletedAt)
}

/**
 * Unlike toTerminal and toTarget, which parse snapshotEntityString, this parses entityString.
 */
fun TerminalDB.toSource() = terminalFromJson(this.type, this.entityString)

fun TerminalDB.toTarget() = terminalFromJson(this.type, this.snapshotEntityString)
