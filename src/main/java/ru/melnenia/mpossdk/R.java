package ru.melnenia.mpossdk;

public final class R {
	private R() {}
}
