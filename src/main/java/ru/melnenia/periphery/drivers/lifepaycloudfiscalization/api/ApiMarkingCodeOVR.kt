/*
 * Pairs an integer key with a tag2106 value, both nullable and not settable from outside.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.api

class ApiMarkingCodeOVR {
    var key: Int? = null
        private set
    var tag2106: Int? = null
        private set
}
