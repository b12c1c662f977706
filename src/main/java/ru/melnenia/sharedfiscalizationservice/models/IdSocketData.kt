/*
 * An open class that holds only the read-only id that SocketDataInterface requires, so subclasses
 * can add more fields.
 */
package ru.melnenia.sharedfiscalizationservice.models

import ru.melnenia.sharedfiscalizationservice.interfaces.SocketDataInterface

open class IdSocketData(override val id: String): SocketDataInterface
