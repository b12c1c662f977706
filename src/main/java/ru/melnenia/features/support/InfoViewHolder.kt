package ru.melnenia.features.support

import ru.melnenia.features.support.databinding.ViewInfoForSupportBinding

/**
 * One line of the current session info.
 */
class InfoViewHolder(val binding: ViewInfoForSupportBinding) : SupportViewHolder(binding.root)
