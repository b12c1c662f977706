/*
 * Checks that SearchQueryProcessor cuts each word to a stem ending in *, joins the words with OR
 * even across a doubled space, and keeps each word's case.
 */
package ru.melnenia.core

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melnenia.core.db.util.SearchQueryProcessor

class SearchStemmingTest {

    @Test
    fun wordsAreStemmedToPrefixesInTheirOwnCase() {
        assertEquals("Молок* OR хлеб*", SearchQueryProcessor.process("Молока  хлеба"))
        assertEquals("milk*", SearchQueryProcessor.process("milk"))
    }
}
