/*
 * Enumerates the configuration format versions; only one is defined.
 */
package ru.melnenia.mpossdk.qpos

enum class QposConfigVersion {
    VERSION_1
}
