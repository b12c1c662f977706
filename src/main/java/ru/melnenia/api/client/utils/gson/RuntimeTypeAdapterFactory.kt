/*
 * Subtypes are registered into two mirrored maps before use. create then fetches one delegate
 * adapter per subtype from Gson and builds an adapter only for the exact base class. Both
 * directions go through a JsonElement tree: read buffers the whole object before choosing a
 * delegate, and write builds the delegate's tree before adding the label.
 */
package ru.melnenia.api.client.utils.gson

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Сериализует и десериализует полиморфный тип [baseType] по полю-метке [typeFieldName]: при чтении
 * подтип выбирается по значению метки, при записи метка добавляется, если объект сам ее не пишет.
 * Метка подтипа по умолчанию - простое имя его класса.
 */
class RuntimeTypeAdapterFactory<T> private constructor(
    private val baseType: Class<*>,
    private val typeFieldName: String
) : TypeAdapterFactory {

    private val labelToSubtype = LinkedHashMap<String, Class<*>>()
    private val subtypeToLabel = LinkedHashMap<Class<*>, String>()

    /**
     * For example, registering a class Cash this way gives it the label "Cash".
     */
    fun registerSubtype(type: Class<out T>): RuntimeTypeAdapterFactory<T> = registerSubtype(type, type.simpleName)

    fun registerSubtype(type: Class<out T>, label: String): RuntimeTypeAdapterFactory<T> {
        // Both checks run before either put, so a duplicate type or label throws
        // IllegalArgumentException and leaves both maps unchanged.
        require(!subtypeToLabel.containsKey(type) && !labelToSubtype.containsKey(label)) { "types and labels must be unique" }
        labelToSubtype[label] = type
        subtypeToLabel[type] = label
        return this
    }

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        // Only the exact base class is served; a request for a registered subtype itself gets null
        // here and is left to other factories.
        if (type.rawType != baseType) return null

        val jsonElementAdapter = gson.getAdapter(JsonElement::class.java)
        val labelToDelegate = LinkedHashMap<String, TypeAdapter<*>>()
        val subtypeToDelegate = LinkedHashMap<Class<*>, TypeAdapter<*>>()
        // The registrations are copied at this point, so subtypes registered after this call are
        // not seen by the adapter returned below.
        for ((label, subtype) in labelToSubtype) {
            val delegate = gson.getDelegateAdapter(this, TypeToken.get(subtype))
            labelToDelegate[label] = delegate
            subtypeToDelegate[subtype] = delegate
        }

        // nullSafe wraps this adapter, so JSON null reads as null and a null value is written as
        // JSON null without reaching read or write.
        return object : TypeAdapter<R>() {
            override fun read(reader: JsonReader): R {
                val element = jsonElementAdapter.read(reader)
                // A body that is not a JSON object makes asJsonObject throw, and a missing label
                // field throws JsonParseException.
                val labelElement = element.asJsonObject.get(typeFieldName)
                    ?: throw JsonParseException("cannot deserialize $baseType because it does not define a field named $typeFieldName")
                val label = labelElement.asString
                // With field "type", {"type":"Cash","amount":5} picks the Cash delegate, and the
                // whole tree, label included, is passed to it.
                val delegate = labelToDelegate[label]
                    ?: throw JsonParseException("cannot deserialize $baseType subtype named $label; did you forget to register a subtype?")
                @Suppress("UNCHECKED_CAST")
                return delegate.fromJsonTree(element) as R
            }

            override fun write(out: JsonWriter, value: R) {
                // nullSafe keeps null out, so value is non-null here; a subclass of a registered
                // type that was not registered itself finds no label and throws.
                val srcType = (value as Any).javaClass
                val label = subtypeToLabel[srcType]
                @Suppress("UNCHECKED_CAST")
                val delegate = subtypeToDelegate[srcType] as TypeAdapter<R>?
                if (label == null || delegate == null) {
                    throw JsonParseException("cannot serialize ${srcType.name}; did you forget to register a subtype?")
                }
                val jsonObject = delegate.toJsonTree(value).asJsonObject
                // A label field the delegate already wrote is kept as written and not checked
                // against the registered label.
                if (jsonObject.has(typeFieldName)) {
                    jsonElementAdapter.write(out, jsonObject)
                    return
                }
                // Метка пишется первой, затем поля объекта.
                val labeled = JsonObject()
                labeled.add(typeFieldName, JsonPrimitive(label))
                for ((key, element) in jsonObject.entrySet()) {
                    labeled.add(key, element)
                }
                jsonElementAdapter.write(out, labeled)
            }
        }.nullSafe()
    }

    companion object {
        @JvmStatic
        fun <T> of(baseType: Class<T>, typeFieldName: String): RuntimeTypeAdapterFactory<T> =
            RuntimeTypeAdapterFactory(baseType, typeFieldName)
    }
}
