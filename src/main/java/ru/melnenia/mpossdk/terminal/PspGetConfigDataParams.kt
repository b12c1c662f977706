/*
 * Marker type for PSP-specific parameters carried by ConfigInformation for fetching PspConfigData.
 */
package ru.melnenia.mpossdk.terminal

public interface PspGetConfigDataParams
