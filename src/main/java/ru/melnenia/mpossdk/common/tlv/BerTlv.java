package ru.melnenia.mpossdk.common.tlv;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Один объект BER-TLV: тег и значение.
 * Разбор списка объектов: {@link #createList(byte[])}.
 */
public final class BerTlv {

	private final Tag tag;
	private final byte[] value;

	public BerTlv(Tag tag, byte[] value) {
		this.tag = tag;
		this.value = value;
	}

	public Tag getTag() {
		return tag;
	}

	public byte[] getValue() {
		return value;
	}

	/**
	 * Разбирает идущие подряд объекты верхнего уровня; вложенные объекты составного тега остаются в его значении.
	 * Байты 00 и FF между объектами пропускаются как заполнитель.
	 * Обрезанные данные дают BufferUnderflowException, неподдерживаемая длина - IllegalArgumentException.
	 */
	public static List<BerTlv> createList(byte[] data) {
		ByteBuffer buffer = ByteBuffer.wrap(data);
		List<BerTlv> list = new ArrayList<>();
		while (buffer.hasRemaining()) {
			byte first = buffer.get(buffer.position());
			if (first == (byte) 0x00 || first == (byte) 0xFF) {
				buffer.get();
				continue;
			}
			Tag tag = readTag(buffer);
			int length = readLength(buffer);
			byte[] value = new byte[length];
			buffer.get(value);
			list.add(new BerTlv(tag, value));
		}
		return list;
	}

	private static Tag readTag(ByteBuffer buffer) {
		int start = buffer.position();
		byte first = buffer.get();
		// Номер тега 31 в первом байте: номер продолжается в следующих байтах, пока установлен старший бит.
		if ((first & 0x1F) == 0x1F) {
			byte next;
			do {
				next = buffer.get();
			} while ((next & 0x80) != 0);
		}
		byte[] bytes = new byte[buffer.position() - start];
		buffer.position(start);
		buffer.get(bytes);
		return new Tag(bytes);
	}

	private static int readLength(ByteBuffer buffer) {
		int first = buffer.get() & 0xFF;
		if ((first & 0x80) == 0) {
			return first;
		}
		int count = first & 0x7F;
		// Неопределённая длина (80) и длина больше 4 байт не поддерживаются.
		if (count == 0 || count > 4) {
			throw new IllegalArgumentException("Неподдерживаемая длина TLV: " + Integer.toHexString(first));
		}
		long length = 0;
		for (int i = 0; i < count; i++) {
			length = (length << 8) | (buffer.get() & 0xFF);
		}
		if (length > buffer.remaining()) {
			throw new BufferUnderflowException();
		}
		return (int) length;
	}

	/**
	 * Тег BER-TLV в исходных байтах.
	 */
	public static final class Tag {

		private final byte[] bytes;

		public Tag(byte[] bytes) {
			this.bytes = bytes;
		}

		public byte[] getBytes() {
			return bytes.clone();
		}

		public TagClass getTagClass() {
			return TagClass.values()[(bytes[0] >> 6) & 0x03];
		}

		public TagType getTagType() {
			return TagType.values()[(bytes[0] >> 5) & 0x01];
		}

		/**
		 * Тег в виде hex-строки в верхнем регистре, например "9F34".
		 */
		public String toHexValue() {
			StringBuilder builder = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				builder.append(String.format("%02X", b & 0xFF));
			}
			return builder.toString();
		}

		@Override
		public boolean equals(Object other) {
			return other instanceof Tag && Arrays.equals(bytes, ((Tag) other).bytes);
		}

		@Override
		public int hashCode() {
			return Arrays.hashCode(bytes);
		}

		@Override
		public String toString() {
			return toHexValue();
		}
	}
}
