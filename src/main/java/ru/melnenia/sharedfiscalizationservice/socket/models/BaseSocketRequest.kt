package ru.melnenia.sharedfiscalizationservice.socket.models

/**
 * Сообщение клиента сокет серверу: ответ на команду (entity, command и uuid из запроса) или
 * собственный запрос клиента (pong). data - результат обработки команды, null если его нет.
 */
class BaseSocketRequest {
    var entity: String? = null
    var command: String? = null
    var uuid: String? = null
    var data: Any? = null
}
