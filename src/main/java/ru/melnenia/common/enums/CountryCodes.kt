package ru.melnenia.common.enums

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

enum class CountryCodes(val code: Int) : GSONConvertible<CountryCodes> {
    @SerializedName("AUS") AUS(36),	// Австралия
    @SerializedName("AUT") AUT(40),	// Австрия
    @SerializedName("AZE") AZE(31),	// Азербайджан
    @SerializedName("ALA") ALA(248),	// Аландские о-ва
    @SerializedName("ALB") ALB(8),	// Албания
    @SerializedName("DZA") DZA(12),	// Алжир
    /**
     * VIR is listed among the А entries, far from VGB. They are different territories with
     * different codes, 850 and 92. Other look-alike pairs below include COD/COG, PRK/KOR, NER/NGA,
     * DMA/DOM and SXM/MAF, so match on the alpha-3 name or the code, not on the Russian label.
     */
    @SerializedName("VIR") VIR(850),	// Виргинские о-ва (США)
    @SerializedName("ASM") ASM(16),	// Американское Самоа
    @SerializedName("AIA") AIA(660),	// Ангилья
    @SerializedName("AGO") AGO(24),	// Ангола
    @SerializedName("AND") AND(20),	// Андорра
    @SerializedName("ATA") ATA(10),	// Антарктида
    @SerializedName("ATG") ATG(28),	// Антигуа и Барбуда
    @SerializedName("ARG") ARG(32),	// Аргентина
    @SerializedName("ARM") ARM(51),	// Армения
    @SerializedName("ABW") ABW(533),	// Аруба
    /**
     * Codes below 100 are stored without leading zeros. AFG is 4 here, but the three-digit ISO
     * form is "004", and ALB's 8 becomes "008", so pad to three digits where a fixed-width string
     * is required.
     */
    @SerializedName("AFG") AFG(4),	// Афганистан
    @SerializedName("BHS") BHS(44),	// Багамы
    @SerializedName("BGD") BGD(50),	// Бангладеш
    @SerializedName("BRB") BRB(52),	// Барбадос
    @SerializedName("BHR") BHR(48),	// Бахрейн
    @SerializedName("BLZ") BLZ(84),	// Белиз
    @SerializedName("BLR") BLR(112),	// Белоруссия
    @SerializedName("BEL") BEL(56),	// Бельгия
    @SerializedName("BEN") BEN(204),	// Бенин
    @SerializedName("BMU") BMU(60),	// Бермуды
    @SerializedName("BGR") BGR(100),	// Болгария
    @SerializedName("BOL") BOL(68),	// Боливия
    @SerializedName("BES") BES(535),	// Бонайре, Синт-Эстатиус и Саба
    @SerializedName("BIH") BIH(70),	// Босния и Герцеговина
    @SerializedName("BWA") BWA(72),	// Ботсвана
    @SerializedName("BRA") BRA(76),	// Бразилия
    @SerializedName("IOT") IOT(86),	// Бр. тер. в Инд. океане
    @SerializedName("VGB") VGB(92),	// Виргинские о-ва (Бр.)
    @SerializedName("BRN") BRN(96),	// Бруней-Даруссалам
    @SerializedName("BFA") BFA(854),	// Буркина-Фасо
    @SerializedName("BDI") BDI(108),	// Бурунди
    @SerializedName("BTN") BTN(64),	// Бутан
    @SerializedName("VUT") VUT(548),	// Вануату
    @SerializedName("VAT") VAT(336),	// Ватикан
    @SerializedName("GBR") GBR(826),	// Великобритания
    @SerializedName("HUN") HUN(348),	// Венгрия
    @SerializedName("VEN") VEN(862),	// Венесуэла
    @SerializedName("UMI") UMI(581),	// Внеш. малые о-ва (С.Ш.)
    @SerializedName("TLS") TLS(626),	// Восточный Тимор
    @SerializedName("VNM") VNM(704),	// Вьетнам
    @SerializedName("GAB") GAB(266),	// Габон
    @SerializedName("HTI") HTI(332),	// Гаити
    @SerializedName("GUY") GUY(328),	// Гайана
    @SerializedName("GMB") GMB(270),	// Гамбия
    @SerializedName("GHA") GHA(288),	// Гана
    @SerializedName("GLP") GLP(312),	// Гваделупа
    @SerializedName("GTM") GTM(320),	// Гватемала
    @SerializedName("GUF") GUF(254),	// Гвиана (фр.)
    @SerializedName("GIN") GIN(324),	// Гвинея
    @SerializedName("GNB") GNB(624),	// Гвинея-Бисау
    @SerializedName("DEU") DEU(276),	// Германия
    @SerializedName("GGY") GGY(831),	// Гернси
    @SerializedName("GIB") GIB(292),	// Гибралтар
    @SerializedName("HND") HND(340),	// Гондурас
    @SerializedName("HKG") HKG(344),	// Гонконг
    @SerializedName("GRD") GRD(308),	// Гренада
    @SerializedName("GRL") GRL(304),	// Гренландия
    @SerializedName("GRC") GRC(300),	// Греция
    @SerializedName("GEO") GEO(268),	// Грузия
    @SerializedName("GUM") GUM(316),	// Гуам
    @SerializedName("DNK") DNK(208),	// Дания
    @SerializedName("JEY") JEY(832),	// Джерси
    @SerializedName("DJI") DJI(262),	// Джибути
    @SerializedName("DMA") DMA(212),	// Доминика
    @SerializedName("DOM") DOM(214),	// Доминиканская Респ.
    /**
     * COD (180) and COG (178, declared further down) are two different Congos with codes only two
     * apart. A slip between them still passes any range check.
     */
    @SerializedName("COD") COD(180),	// Демократич. Республика Конго
    @SerializedName("EGY") EGY(818),	// Египет
    @SerializedName("ZMB") ZMB(894),	// Замбия
    @SerializedName("ESH") ESH(732),	// Зап. Сахара
    @SerializedName("ZWE") ZWE(716),	// Зимбабве
    @SerializedName("ISR") ISR(376),	// Израиль
    @SerializedName("IND") IND(356),	// Индия
    @SerializedName("IDN") IDN(360),	// Индонезия
    @SerializedName("JOR") JOR(400),	// Иордания
    @SerializedName("IRQ") IRQ(368),	// Ирак
    @SerializedName("IRN") IRN(364),	// Иран
    @SerializedName("IRL") IRL(372),	// Ирландия
    @SerializedName("ISL") ISL(352),	// Исландия
    @SerializedName("ESP") ESP(724),	// Испания
    @SerializedName("ITA") ITA(380),	// Италия
    @SerializedName("YEM") YEM(887),	// Йемен
    @SerializedName("CPV") CPV(132),	// Кабо-Верде
    @SerializedName("KAZ") KAZ(398),	// Казахстан
    @SerializedName("CYM") CYM(136),	// Кайманы
    @SerializedName("KHM") KHM(116),	// Камбоджа
    @SerializedName("CMR") CMR(120),	// Камерун
    @SerializedName("CAN") CAN(124),	// Канада
    @SerializedName("QAT") QAT(634),	// Катар
    @SerializedName("KEN") KEN(404),	// Кения
    @SerializedName("CYP") CYP(196),	// Кипр
    @SerializedName("KGZ") KGZ(417),	// Киргизстан
    @SerializedName("KIR") KIR(296),	// Кирибати
    @SerializedName("TWN") TWN(158),	// Китайский Тайвань
    /**
     * PRK is 408 and KOR is 410. The two Koreas are declared far apart and differ by two in code.
     */
    @SerializedName("PRK") PRK(408),	// Кор. Нар. Дем. Респ.
    @SerializedName("CHN") CHN(156),	// Китай
    @SerializedName("CCK") CCK(166),	// Кокосовые о-ва
    @SerializedName("COL") COL(170),	// Колумбия
    @SerializedName("COM") COM(174),	// Коморы
    @SerializedName("CRI") CRI(188),	// Коста-Рика
    @SerializedName("CIV") CIV(384),	// Кот-д'Ивуар
    @SerializedName("CUB") CUB(192),	// Куба
    @SerializedName("KWT") KWT(414),	// Кувейт
    @SerializedName("CUW") CUW(531),	// Кюрасао
    @SerializedName("LAO") LAO(418),	// Лаос
    @SerializedName("LVA") LVA(428),	// Латвия
    @SerializedName("LSO") LSO(426),	// Лесото
    @SerializedName("LBR") LBR(430),	// Либерия
    @SerializedName("LBN") LBN(422),	// Ливан
    @SerializedName("LBY") LBY(434),	// Ливия
    @SerializedName("LTU") LTU(440),	// Литва
    @SerializedName("LIE") LIE(438),	// Лихтенштейн
    @SerializedName("LUX") LUX(442),	// Люксембург
    @SerializedName("MUS") MUS(480),	// Маврикий
    @SerializedName("MRT") MRT(478),	// Мавритания
    @SerializedName("MDG") MDG(450),	// Мадагаскар
    @SerializedName("MYT") MYT(175),	// Майотта
    @SerializedName("MAC") MAC(446),	// Макао
    @SerializedName("MKD") MKD(807),	// Македония
    @SerializedName("MWI") MWI(454),	// Малави
    @SerializedName("MYS") MYS(458),	// Малайзия
    @SerializedName("MLI") MLI(466),	// Мали
    @SerializedName("MDV") MDV(462),	// Мальдивы
    @SerializedName("MLT") MLT(470),	// Мальта
    @SerializedName("MAR") MAR(504),	// Марокко
    @SerializedName("MTQ") MTQ(474),	// Мартиника
    @SerializedName("MHL") MHL(584),	// Маршалловы о-ва
    @SerializedName("MEX") MEX(484),	// Мексика
    @SerializedName("FSM") FSM(583),	// Микронезия
    @SerializedName("MOZ") MOZ(508),	// Мозамбик
    @SerializedName("MDA") MDA(498),	// Молдавия
    @SerializedName("MCO") MCO(492),	// Монако
    @SerializedName("MNG") MNG(496),	// Монголия
    @SerializedName("MSR") MSR(500),	// Монтсеррат
    @SerializedName("MMR") MMR(104),	// Мьянма
    @SerializedName("NAM") NAM(516),	// Намибия
    @SerializedName("NRU") NRU(520),	// Науру
    @SerializedName("NPL") NPL(524),	// Непал
    @SerializedName("NER") NER(562),	// Нигер
    @SerializedName("NGA") NGA(566),	// Нигерия
    @SerializedName("NLD") NLD(528),	// Нидерланды
    @SerializedName("NIC") NIC(558),	// Никарагуа
    @SerializedName("NIU") NIU(570),	// Ниуэ
    @SerializedName("NZL") NZL(554),	// Новая Зеландия
    @SerializedName("NCL") NCL(540),	// Новая Каледония
    @SerializedName("NOR") NOR(578),	// Норвегия
    @SerializedName("ARE") ARE(784),	// Объедин. Араб. Эмираты
    @SerializedName("OMN") OMN(512),	// Оман
    @SerializedName("BVT") BVT(74),	// о. Буве
    @SerializedName("IMN") IMN(833),	// о. Мэн
    @SerializedName("COK") COK(184),	// о-ва Кука (Нов.)
    @SerializedName("NFK") NFK(574),	// о-в Норфолк
    @SerializedName("CXR") CXR(162),	// о-в Рождества
    @SerializedName("PCN") PCN(612),	// о-ва Питкэрн
    @SerializedName("SHN") SHN(654),	// о-ва Св. Елены
    @SerializedName("PAK") PAK(586),	// Пакистан
    @SerializedName("PLW") PLW(585),	// Палау
    @SerializedName("PSE") PSE(275),	// Палестина (Госуд. терр.)
    @SerializedName("PAN") PAN(591),	// Панама
    @SerializedName("PNG") PNG(598),	// Папуа-Новая Гвинея
    @SerializedName("PRY") PRY(600),	// Парагвай
    @SerializedName("PER") PER(604),	// Перу
    @SerializedName("POL") POL(616),	// Польша
    @SerializedName("PRT") PRT(620),	// Португалия
    @SerializedName("PRI") PRI(630),	// Пуэрто-Рико
    @SerializedName("COG") COG(178),	// Республика Конго
    @SerializedName("KOR") KOR(410),	// Республика Корея
    @SerializedName("REU") REU(638),	// Реюньон
    /**
     * RUS shares the number 643 with CurrencyCodes.RUB, as GBR/GBP share 826 and USA/USD share
     * 840. These are separate enums, so a code is meaningful only within its own enum and should
     * never be compared across them.
     */
    @SerializedName("RUS") RUS(643),	// Россия
    @SerializedName("RWA") RWA(646),	// Руанда
    @SerializedName("ROU") ROU(642),	// Румыния
    @SerializedName("SLV") SLV(222),	// Сальвадор
    @SerializedName("WSM") WSM(882),	// Самоа (Зап.)
    @SerializedName("SMR") SMR(674),	// Сан-Марино
    @SerializedName("STP") STP(678),	// Сан-Томе и Принсипи
    @SerializedName("SAU") SAU(682),	// Саудовская Аравия
    @SerializedName("SWZ") SWZ(748),	// Свазиленд
    @SerializedName("MNP") MNP(580),	// Сев. Мар. о-ва
    @SerializedName("SYC") SYC(690),	// Сейшелы
    @SerializedName("BLM") BLM(652),	// Сен-Бартелеми
    @SerializedName("MAF") MAF(663),	// Сен-Мартен
    @SerializedName("SPM") SPM(666),	// Сен-П'ер и Микелон
    @SerializedName("SEN") SEN(686),	// Сенегал
    @SerializedName("VCT") VCT(670),	// Сент-Винсент и Гренадины
    @SerializedName("KNA") KNA(659),	// Сент-Киттс и Невис
    @SerializedName("LCA") LCA(662),	// Сент-Люсия
    @SerializedName("SRB") SRB(688),	// Сербия
    @SerializedName("SGP") SGP(702),	// Сингапур
    @SerializedName("SXM") SXM(534),	// Синт-Мартен
    @SerializedName("SYR") SYR(760),	// Сирия
    @SerializedName("SVK") SVK(703),	// Словакия
    @SerializedName("SVN") SVN(705),	// Словения
    @SerializedName("SLB") SLB(90),	// Соломоновы о-ва
    @SerializedName("SOM") SOM(706),	// Сомали
    @SerializedName("SDN") SDN(729),	// Судан
    @SerializedName("SUR") SUR(740),	// Суринам
    @SerializedName("USA") USA(840),	// США
    @SerializedName("SLE") SLE(694),	// Сьерра-Леоне
    @SerializedName("TJK") TJK(762),	// Таджикистан
    @SerializedName("THA") THA(764),	// Таиланд
    @SerializedName("TZA") TZA(834),	// Танзания
    @SerializedName("TCA") TCA(796),	// Тёркс и Кайкос
    @SerializedName("TGO") TGO(768),	// Того
    @SerializedName("TKL") TKL(772),	// Токелау
    @SerializedName("TON") TON(776),	// Тонга
    @SerializedName("TTO") TTO(780),	// Тринидад и Тобаго
    @SerializedName("TUV") TUV(798),	// Тувалу
    @SerializedName("TUN") TUN(788),	// Тунис
    @SerializedName("TKM") TKM(795),	// Туркмения
    @SerializedName("TUR") TUR(792),	// Турция
    @SerializedName("UGA") UGA(800),	// Уганда
    @SerializedName("UZB") UZB(860),	// Узбекистан
    @SerializedName("UKR") UKR(804),	// Украина
    @SerializedName("WLF") WLF(876),	// Уоллис и Футуна
    @SerializedName("URY") URY(858),	// Уругвай
    @SerializedName("FRO") FRO(234),	// Фарерские о-ва
    @SerializedName("FJI") FJI(242),	// Фиджи
    @SerializedName("PHL") PHL(608),	// Филиппины
    @SerializedName("FIN") FIN(246),	// Финляндия
    @SerializedName("FLK") FLK(238),	// Фолклендские о-ва
    @SerializedName("FRA") FRA(250),	// Франция
    @SerializedName("PYF") PYF(258),	// Французская Полинезия
    @SerializedName("ATF") ATF(260),	// Фр. Южные Тер.
    @SerializedName("HMD") HMD(334),	// Херд и Макдональд
    @SerializedName("HRV") HRV(191),	// Хорватия
    @SerializedName("CAF") CAF(140),	// ЦАР
    @SerializedName("TCD") TCD(148),	// Чад
    @SerializedName("MNE") MNE(499),	// Черногория
    @SerializedName("CZE") CZE(203),	// Чехия
    @SerializedName("CHL") CHL(152),	// Чили
    @SerializedName("CHE") CHE(756),	// Швейцария
    @SerializedName("SWE") SWE(752),	// Швеция
    @SerializedName("SJM") SJM(744),	// Шпицберген и Ян-Майен
    @SerializedName("LKA") LKA(144),	// Шри-Ланка
    @SerializedName("ECU") ECU(218),	// Эквадор
    @SerializedName("GNQ") GNQ(226),	// Экв. Гвинея
    @SerializedName("ERI") ERI(232),	// Эритрея
    @SerializedName("EST") EST(233),	// Эстония
    @SerializedName("ETH") ETH(231),	// Эфиопия
    @SerializedName("ZAF") ZAF(710),	// ЮАР
    @SerializedName("SGS") SGS(239),	// Юж. Георг. и Юж. Сандв. о-ва
    @SerializedName("SSD") SSD(728),	// Юж. Судан
    @SerializedName("JAM") JAM(388),	// Ямайка
    @SerializedName("JPN") JPN(392);	// Япония

    override fun toJSON(): String = toJson(this)
}
