package ru.melnenia.coreui.ui.mvvmflow

import ru.melnenia.lint.annotations.PublicApi

/**
 * Аннотация, которая не позволяет аналитике отослать в телеметрию переход на фрагмент
 */
@PublicApi
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
annotation class DoNotTrackByTelemetry
