package ru.melnenia.uikit.palette.extractor;

public final class R {
    private R() {}
}
