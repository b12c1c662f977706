package ru.melnenia.features.support

import ru.melnenia.features.support.databinding.ViewTextForSupportBinding

/**
 * A plain text row.
 */
class TextViewHolder(val binding: ViewTextForSupportBinding) : SupportViewHolder(binding.root)
