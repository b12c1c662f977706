package ru.melnenia.features.support

import ru.melnenia.features.support.databinding.ViewTeamViewerForSupportBinding

/**
 * The TeamViewer row.
 */
class TeamViewerViewHolder(val binding: ViewTeamViewerForSupportBinding) : SupportViewHolder(binding.root)
