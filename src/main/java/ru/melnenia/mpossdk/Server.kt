/*
 * Selects which host environment the SDK works against.
 */
package ru.melnenia.mpossdk

enum class Server {

    /**
     * Production
     */
    PRODUCTION,

    /**
     * Tests
     */
    TEST,

    /**
     * QA
     */
    QA
}
