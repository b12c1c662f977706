package ru.melnenia.libraries.api.operations.utils
