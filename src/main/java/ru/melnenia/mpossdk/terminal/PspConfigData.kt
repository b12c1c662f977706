/*
 * Marker type for PSP-specific settings that the configure command sends to terminals.
 */
package ru.melnenia.mpossdk.terminal

public interface PspConfigData
