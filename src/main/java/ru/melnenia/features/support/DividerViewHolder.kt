package ru.melnenia.features.support

import ru.melnenia.features.support.databinding.ViewDividerForSupportBinding

/**
 * The divider between sections; nothing is bound to it.
 */
class DividerViewHolder(val binding: ViewDividerForSupportBinding) : SupportViewHolder(binding.root)
