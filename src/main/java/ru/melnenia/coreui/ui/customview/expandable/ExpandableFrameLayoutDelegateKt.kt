package ru.melnenia.coreui.ui.customview.expandable
