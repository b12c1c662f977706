/*
 * Processing states stored in each shared fiscalization record.
 */
package ru.melnenia.sharedfiscalizationservice.api

enum class Status {
    IN_PROGRESS,
    ERROR,
    SUCCESS
}
