package ru.melnenia.features.support

import ru.melnenia.features.support.databinding.ViewContactsForSupportBinding

/**
 * One contact: phone, email or a messenger.
 */
class ContactViewHolder(val binding: ViewContactsForSupportBinding) : SupportViewHolder(binding.root)
