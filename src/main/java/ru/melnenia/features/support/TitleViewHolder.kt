package ru.melnenia.features.support

import ru.melnenia.features.support.databinding.ViewTitleForSupportBinding

/**
 * A section title.
 */
class TitleViewHolder(val binding: ViewTitleForSupportBinding) : SupportViewHolder(binding.root)
