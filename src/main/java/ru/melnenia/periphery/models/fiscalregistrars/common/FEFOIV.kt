/*
 * Enumerates 72 constants, each pairing the JSON name that Gson reads and writes through
 * @SerializedName with an explicit Int code. The codes run from 1 to 72 in declaration order with
 * no gaps. toJSON hands the constant itself to the shared toJson helper. No constant holds mutable
 * state, and no call order is required.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * The code is set by hand for each constant, so it is not tied to the ordinal even though it
 * equals ordinal + 1 throughout this list. Inserting a constant mid-list shifts later ordinals but
 * not their codes, so store or compare by code or JSON name, not by ordinal.
 */
enum class FEFOIV(val code: Int) : GSONConvertible<FEFOIV> {

    /**
     * Worked case: this first constant has ordinal 0 and code 1, and under Gson it is written as
     * the string InternalAffairsMinistry, never as 1.
     */
    @SerializedName("InternalAffairsMinistry")
    INTERNAL_AFFAIRS_MINISTRY(1),

    @SerializedName("EmergencySituationsMinistry")
    EMERGENCY_SITUATIONS_MINISTRY(2),

    @SerializedName("ForeignAffairsMinistry")
    FOREIGN_AFFAIRS_MINISTRY(3),

    @SerializedName("CommonwealthOfIndependentStatesFA")
    COMMONWEALTH_OF_INDEPENDENT_STATES_FA(4),

    @SerializedName("DefenseMinistry")
    DEFENSE_MINISTRY(5),

    @SerializedName("MilitaryTechnicalCooperationFS")
    MILITARY_TECHNICAL_COOPERATION_FS(6),

    @SerializedName(" TechnicalAndExportControlFS")
    TECHNICAL_AND_EXPORT_CONTROL_FS(7),

    @SerializedName("JusticeMinistry")
    JUSTICE_MINISTRY(8),

    @SerializedName("PenitentiaryFS")
    PENITENTIARY_FS(9),

    @SerializedName("BailiffsFS")
    BAILIFFS_FS(10),

    @SerializedName("StateCourierFS")
    STATE_COURIER_FS(11),

    @SerializedName(" IntelligenceFS")
    INTELLIGENCE_FS(12),

    @SerializedName("FederalSecurityFS")
    FEDERAL_SECURITY_FS(13),

    @SerializedName(" NationalGuardFS")
    NATIONAL_GUARD_FS(14),

    @SerializedName("ProtectiveFS")
    PROTECTIVE_FS(15),

    @SerializedName("FinancialMonitoringFS")
    FINANCIAL_MONITORING_FS(16),

    @SerializedName("ArchivalFA")
    ARCHIVAL_FA(17),

    /**
     * Gson matches only the annotation string, not the Kotlin identifier, so renaming the
     * identifier leaves the JSON unchanged. Editing an annotation string stops previously stored
     * JSON with the old name from mapping back, and Gson's enum adapter reads an unknown name as
     * null.
     */
    @SerializedName("SpecialPresidentProgramsDirectorate")
    SPECIAL_PRESIDENT_PROGRANS_DIRECTORATE(18),

    @SerializedName("PresidentDirectorate")
    PRESIDENT_DIRECTORATE(19),

    @SerializedName("HealthMinistry")
    HEALTH_MINISTRY(20),

    @SerializedName("HealthcareSurveillanceFS")
    HEALTHCARE_SURVEILLANCE_FS(21),

    @SerializedName("CultureMinistry")
    CULTURE_MINISTRY(22),

    @SerializedName("ScienceAndHigherEducationMinistry")
    SCIENCE_AND_HIGHER_EDUCATION_MINISTRY(23),

    @SerializedName("NaturalResourcesAndEnvironmentMinistry")
    NATURAL_RESOURCES_AND_ENVIRONMENT_MINISTRY(24),

    @SerializedName("HydrometeorologyAndEnvironmentalMonitoringFS")
    HYDROMETEOROLOGY_AND_ENVIRONMENTAL_MONITORING_FS(25),

    @SerializedName("NaturalResourcesSurveillanceFS")
    NATURAL_RESOURCES_SURVEILLANCE_FS(26),

    @SerializedName("WaterResourcesFA")
    WATER_RESOURCES_FA(27),

    @SerializedName("ForestryFA")
    FORESTRY_FA(28),

    @SerializedName("MineralResourcesFA")
    MINERAL_RESOURCES_FA(29),

    @SerializedName("IndustryAndTradeMinistry")
    INDUSTRY_AND_TRADE_MINISTRY(30),

    @SerializedName("TechnicalRegulationAndMetrologyFA")
    TECHNICAL_REGULATION_AND_METROLOGY_FA(31),

    @SerializedName("EducationMinistry")
    EDUCATION_MINISTRY(32),

    @SerializedName("DevelopmentOfFarEastAndArcticMinistry")
    DEVELOPMENT_OF_FAR_EAST_AND_ARCTIC_MINISTRY(33),

    @SerializedName("AgricultureMinistry")
    AGRICULTURE_MINISTRY(34),

    @SerializedName("VeterinaryAndPhytosanitarySupervisionFS")
    VETERINARY_AND_PHYTOSANITARY_SUPERVISION_FS(35),

    @SerializedName("FisheryFa")
    FISHERY_FA(36),

    @SerializedName("SportMinistry")
    SPORT_MINISTRY(37),

    @SerializedName("ConstructionHousingAndUtilitiesMinistry")
    CONSTRUCTION_HOUSING_AND_UTILITIES_MINISTRY(38),

    @SerializedName("TransportMinistry")
    TRANSPORT_MINISTRY(39),

    @SerializedName("SupervisionOfTransportFS")
    SUPERVISION_OF_TRANSPORT_FS(40),

    @SerializedName("AirTransportFA")
    AIR_TRANSPORT_FA(41),

    @SerializedName("RoadFA")
    ROAD_FA(42),

    @SerializedName("RailTransportFA")
    RAIL_TRANSPORT_FA(43),

    @SerializedName("MaritimeAndRiverTransportFA")
    MARITIME_AND_RIVER_TRANSPORT_FA(44),

    @SerializedName("LaborAndSocialProtectionMinistry")
    LABOR_AND_SOCIAL_PROTECTION_MINISTRY(45),

    @SerializedName("LaborAndEmploymentFS")
    LABOR_AND_EMPLOYMENT_FS(46),

    @SerializedName("FinanceMinistry")
    FINANCE_MINISTRY(47),

    @SerializedName("TaxationFS")
    TAXATION_FS(48),

    @SerializedName("AssayFS")
    ASSAY_FS(49),

    @SerializedName("AlcoholMarketRegulationFS")
    ALCOHOL_MARKET_REGULATION_FS(50),

    @SerializedName("CustomsFS")
    CUSTOMS_FS(51),

    @SerializedName("TreasuryFS")
    TREASURY_FS(52),

    @SerializedName("StatePropertyManagementFA")
    STATE_PROPERTY_MANAGEMENT_FA(53),

    @SerializedName("DigitalDevelopmentCommunicationsAndMassMediaMinistry")
    DIGITAL_DEVELOPMENT_COMMUNICATIONS_AND_MASS_MEDIA_MINISTRY(54),

    @SerializedName("SupervisionOfCommunicationsItAndMassMediaFS")
    SUPERVISION_OF_COMMUNICATIONS_IT_AND_MASS_MEDIA_FS(55),

    @SerializedName("PressAndMassMediaFA")
    PRESS_AND_MASS_MEDIA_FA(56),

    @SerializedName("CommunicationFA")
    COMMUNICATION_FA(57),

    @SerializedName("EconomicDevelopmentMinistry")
    ECONOMIC_DEVELOPMENT_MINISTRY(58),

    @SerializedName("AccreditationFS")
    ACCREDITATION_FS(59),

    @SerializedName("StateStatisticsFS")
    STATE_STATISTICS_FS(60),

    @SerializedName("IntellectualPropertyFS")
    INTELLECTUAL_PROPERTY_FS(61),

    @SerializedName("TourismFA")
    TOURISM_FA(62),

    @SerializedName("EnergyMinistry")
    ENERGY_MINISTRY(63),

    @SerializedName("AntimonopolyFS")
    ANTIMONOPOLY_FS(64),

    @SerializedName("StateRegistrationCadastreAndCartographyFS")
    STATE_REGISTRATION_CADASTRE_AND_CARTOGRAPHY_FS(65),

    @SerializedName("ConsumerRightsProtectionAndHumanWellbeingFS")
    CONSUMER_RIGHTS_PROTECTION_AND_HUMAN_WELLBEING_FS(66),

    @SerializedName("SupervisionInEducationAndScienceFS")
    SUPERVISION_IN_EDUCATION_AND_SCIENCE_FS(67),

    @SerializedName("EnvironmentalTechnologicalAndNuclearSupervisionFS")
    ENVIRONMENTAL_TECHNOLOGICAL_AND_NUCLEAR_SUPERVISION_FS(68),

    @SerializedName("StateReservesFA")
    STATE_RESERVES_FA(69),

    @SerializedName("MedicalBiologicalFA")
    MEDICAL_BIOLOGICAL_FA(70),

    @SerializedName("YouthFA")
    YOUTH_FA(71),

    /**
     * The last constant has ordinal 71 and code 72. The semicolon ends the entry list before the
     * member functions. A constant appended here needs its code written by hand, and nothing
     * checks that codes stay unique or contiguous.
     */
    @SerializedName("EthnicAffairsFA")
    ETHNIC_AFFAIRS_FA(72);

    /**
     * Passes this to the imported toJson helper, so the output format is whatever that helper
     * produces for a single enum value. If it uses Gson, DEFENSE_MINISTRY comes out as the quoted
     * string DefenseMinistry, not 5.
     */
    override fun toJSON(): String {
        return toJson(this)
    }

}
