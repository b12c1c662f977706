package ru.melnenia.mpossdk.qpos.terminal

import ru.melnenia.mpossdk.qpos.QposConfigVersion

// Текущая версия конфигурации QPOS
internal val CURRENT_CONFIG_VERSION: QposConfigVersion = QposConfigVersion.VERSION_1
