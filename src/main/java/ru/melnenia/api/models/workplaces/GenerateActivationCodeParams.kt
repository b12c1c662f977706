/*
 * Wraps the single Employee for whom a workplace activation code is generated and exposes it under
 * the JSON key "employee". Equality and hashing depend only on that employee.
 */
package ru.melnenia.api.models.workplaces

import com.google.gson.annotations.SerializedName
import ru.melnenia.api.models.employees.Employee
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * Генерация кода активации для рабочего места.
 */
class GenerateActivationCodeParams(employee: Employee) : GSONConvertible<GenerateActivationCodeParams> {
    /**
     * Сотрудник
     */
    @SerializedName("employee")
    var employee = employee

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance is never equal and equals stays
        // symmetric.
        if (javaClass != other?.javaClass) return false

        other as GenerateActivationCodeParams

        if (employee != other.employee) return false

        return true
    }

    override fun hashCode(): Int {
        return employee.hashCode()
    }

    /**
     * Сериализация в JSON
     */
    override fun toJSON(): String {
        return this.toJson()
    }
}
