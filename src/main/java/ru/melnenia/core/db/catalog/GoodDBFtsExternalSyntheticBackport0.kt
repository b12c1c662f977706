package ru.melnenia.core.db.catalog

// Synthetic backport holder.
class `GoodDBFts$$ExternalSyntheticBackport0` {

}
