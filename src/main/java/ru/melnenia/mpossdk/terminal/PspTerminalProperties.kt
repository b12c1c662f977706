/*
 * Marker type for PSP-specific terminal data given to setPspTerminalProperties alongside
 * TerminalInformation.
 */
package ru.melnenia.mpossdk.terminal

public interface PspTerminalProperties
