/*
 * Tells whether a TLV value is plain data or nested TLVs.
 */
package ru.melnenia.mpossdk.common.tlv;

public enum TagType {
	PRIMITIVE,
	CONSTRUCTED
}
