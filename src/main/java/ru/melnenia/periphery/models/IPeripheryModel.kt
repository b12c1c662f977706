package ru.melnenia.periphery.models

/**
 * Базовая модель для парсинга полиморфных объектов из json
 */
interface IPeripheryModel {
    /**
     * Тип объекта
     * */
    var typeOf: String
}
