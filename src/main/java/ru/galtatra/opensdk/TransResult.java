package ru.galtatra.opensdk;

/**
 * Holds the integer result codes of transaction operations as static constants. Zero means
 * success, and every failure or special state has a negative value.
 */
public class TransResult {
    // Статусы и коды ошибок
    public static final int SUCC                        =  0;   // успешное выполнение
    /**
     * These are static final ints with literal values, so they are compile-time constants and Java
     * copies them into the calling code. A changed number reaches other code only after that code
     * is recompiled.
     */
    public static final int ERR_TIMEOUT                 = -1;   // таймаут операции
    public static final int ERR_CONNECT                 = -2;   // ошибка соединения
    public static final int ERR_SEND                    = -3;   // ошибка при отправке пакета
    public static final int ERR_RECV                    = -4;   // ошибка при приёме пакета
    public static final int ERR_NO_TRANS                = -15;  // нет транзакции для отмены
    public static final int ERR_NO_ORIG_TRANS           = -16;  // нет исходной транзакции
    public static final int ERR_NO_LAST_TRANS           = -17;  // нет последней транзакции для повтора
    public static final int ERR_HOST_REJECT             = -20;  // отказ от хоста
    public static final int ERR_ABORTED                 = -21;  // отмена операции
    public static final int ERR_USER_CANCEL             = -22;  // отмена пользователем
    public static final int ERR_GOTO_MANUAL_CARD_INPUT  = -23;  // перейти к ручному вводу карты
    public static final int ERR_MANUAL_CARD_INPUT_DENIED= -24;  // ручной ввод карты запрещен
    public static final int ERR_PARAM                   = -29;  // ошибка параметра
    public static final int ERR_CARD_DENIED_AFTER_ONLINE_APROVAL=-34;// карта запрещена хостом
    public static final int ERR_CARD_DENIED             = -35;  // операция по карте запрещена
    public static final int ERR_GET_PARAMETER           = -48;  // ошибка получения параметра
    public static final int ERR_NULL_OBJ                = -49;  // передан нулевой объект
    public static final int ERR_EMV_PARAM_CARD          = -50;  // ошибка загрузки ключей для карт
    public static final int ERR_EMV_PARAM_TERMINAL      = -51;  // ошибка загрузки параметров терминала
    public static final int ERR_EMV_PARAM_TRANSACTION   = -52;  // ошибка загрузки параметров транзакции
    public static final int ERR_PREPROC_EMV             = -53;  // ошибка работы с модулем
    public static final int ERR_TIMEOUT_POLLING         = -54;  // таймаут ожидания карты
    public static final int ERR_AMOUNT_CANCEL_SUM       = -55;  // сумма транзакции не соотвествует
    public static final int ERR_NO_TRANS_STATUS         = -56;  // ошибка установки статуса транзакции
    public static final int ERR_UNDEFINED_CODE_EMV      = -57;  // неопределенный код ответа по операции
    public static final int ERR_ACCESS_TO_DB            = -58;  // ошибка доступа к базе
    public static final int ERR_NO_TRANS_FOR_SETTL      = -59;  // нет платежей для проведения сверки итогов
    public static final int ERR_SA_PSP_OFFLINE          = -60;  // ошибка инициализации SA for PSP
    public static final int ERR_SETTLEMENT_ON_HOST      = -61;  // ошибка проведения сверки итогов на хосте
    public static final int ERR_PRINTER                 = -72;  // проблема при печати копии чека
    /**
     * This name has the same value, -59, as ERR_NO_TRANS_FOR_SETTL. A code of -59 cannot be told
     * apart by value, and a switch statement cannot carry case labels for both names.
     */
    public static final int RES_NO_TRANS_FOR_SETTL      = -59;  // нет платежей для проведения сверки итогов
    public static final int ERR_NEED_SETTL              = -73;  // необходимо провести сверку итогов
    /**
     * The constants are not in numeric order; -76 is listed before -74. Search the whole class for
     * a number before adding a code, so that no value gets a second meaning.
     */
    public static final int ERR_WAIT_CARD               = -76;  // ожидание поднесения валидной карты
    public static final int ERR_PERMISSION              = -74;  // недостаточно прав для выполнения операции
    public static final int ERR_NOT_ENOUGHT_MONEY       = -79;  // недостаточно средств
    public static final int ERR_OP_NOT_SUPPORT          = -80;  // операция не поддерживается
    public static final int ERR_ATTESTATION_FATAL       = -92;  // не удалось выполнить аттестацию
    public static final int ERR_OPERATION_DELAYED       = -93;  // операция была отложена
    public static final int ERR_OPERATION_TOO_MANY_DELAYED       = -94;  // было отложено максимальное допустимое количество операций
    public static final int ERR_BIOMETRIC_PAYMENT_DENIAL       = -95;  // Отказ пользователем
    public static final int ERR_BIOMETRIC_DATA_NOT_RECOGNIZE       = -96;  // Не удалось распознать биометрические данные
    public static final int ERR_PARSE_PARAMETERS        = -83;  // Проблемы с разбором параметров
    public static final int ERR_MK_NOT_FOUND            = -91;  // Не найден MK ключ в соответствующем слоте защищённой памяти
    public static final int ERR_INVALID_LICENSE         = -90;  // недействительная лицензия


    public static final int ERR_BANNED_FALLBACK         = -68;  // fall back запрещен

    public static final int CARD_CANCEL_REFUND          = -69;  // по карте не поддерживается возврат
    public static final int ERR_AMOUNT_REFUND_SUM       = -70;  // сумма для возврата была больше доступной суммы
    public static final int ERR_PAN_VERIFY              = -71;  // Контрольная сумма ПАН не подтверждена

    public static final int ERR_SECURITY_ALERT          = -89;  // проблемы связанные со сбоями в аппаратной защите терминала
    public static final int ERR_KLK_NOT_FOUND           = -88;  // ошибка установки защищенной связи



public static final int ERR_ZERO_AMOUNT  = -78;
public static final int ERR_INVALID_PIN            = -77;
public static final int ERR_INVALID_INPUT_DATA     = -82;
public static final int ERR_TRANSACTION_LIMIT      = -81;

public static final int ERR_INIT_HAL_DEVICE        = -85;
public static final int ERR_INIT_DB                = -86;
public static final int ERR_LOAD_PARAMS            = -87;
public static final int ERR_FILES_NOT_FOUND        = -84;


public static final int RETRY_INPUT                   = -66;
public static final int ERR_INPUT_PIN                 = -65;
public static final int ERR_NOT_SUPPORT_MAG_VERIFY    = -64;
public static final int ERR_GET_CARD_PRODUCT          = -63;
public static final int ERR_LOAD_KEY_HOST             = -62;

public static final int ERR_NOT_SPEC_PROFILE    = -45;
public static final int ERR_NOT_SPEC_POS_ID     = -46;
public static final int ERR_NOT_SPEC_POSSESSOR     = -44;
public static final int ERR_HOST_EXCEPTION=-67;
public static final int ERR_NOT_SUPPORT_CURRENCY=-47;


    /**
     * The private constructor stops the class from being instantiated or subclassed from outside.
     * It is used only through its constants.
     */
    private TransResult() {
    }
}
