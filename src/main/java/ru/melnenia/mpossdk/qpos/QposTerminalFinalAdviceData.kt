/*
 * Carries a qpos terminal's final advice data as one tlv string.
 */
package ru.melnenia.mpossdk.qpos

import ru.melnenia.mpossdk.terminal.TerminalFinalAdviceData

class QposTerminalFinalAdviceData(val tlv: String) : TerminalFinalAdviceData
