/*
 * Lists the four classes a TLV tag may belong to, as in BER.
 */
package ru.melnenia.mpossdk.common.tlv;

public enum TagClass {
	UNIVERSAL,
	APPLICATION,
	CONTEXT_SPECIFIC,
	PRIVATE
}
