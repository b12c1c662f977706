package ru.melnenia.features.market.common.utils.depencency

/**
 * Предоставление вью позволяет хостящей вью предоставление зависимостей, которые она хранит
 */
interface DependenciesProvider {
    /**
     * Returns the dependencies of type clazz that the hosting view holds.
     */
    fun <D : Dependencies> provideDependencies(clazz: Class<D>): D
}
