package ru.melnenia.libraries.api.operations;

public final class R {
    private R() {
        //do nothing
    }
}
