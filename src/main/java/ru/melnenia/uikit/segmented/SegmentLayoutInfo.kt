package ru.melnenia.uikit.segmented

/**
 * Класс для хранения информации о размещении и ширине сегмента на макете.
 *
 * @param x Координата X сегмента на макете.
 * @param width Ширина сегмента.
 */
internal class SegmentLayoutInfo(val x: Int, val width: Int) {

    /**
     * Проверяет, является ли информация о макете сегмента пустой.
     *
     * @return `true`, если ширина сегмента равна 0, иначе `false`.
     */
    fun isEmpty(): Boolean =
        width == 0

    /**
     * An info with x = 5 and width = 0 is empty by isEmpty(), yet differs from empty(), because
     * equality also compares x.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentLayoutInfo) return false

        if (x != other.x) return false
        if (width != other.width) return false

        return true
    }

    override fun hashCode(): Int {
        // For width 10 and x 5 this gives 31 * 10 + 5 = 315.
        var result = width
        result = 31 * result + x
        return result
    }

    companion object {
        /**
         * Создает пустой экземпляр `SegmentLayoutInfo` с нулевыми значениями координаты X и ширины.
         *
         * @return Пустой экземпляр `SegmentLayoutInfo`.
         */
        fun empty(): SegmentLayoutInfo {
            return SegmentLayoutInfo(x = 0, width = 0)
        }
    }
}
