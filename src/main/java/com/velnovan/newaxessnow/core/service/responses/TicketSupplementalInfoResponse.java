/*
 * Maps the XML response that carries app feature flags, the parking-pass setting, a list of gates
 * and system details into a tree of plain beans that Simple XML fills by reflection. The reader
 * matches each field to an element by the name in its annotation and descends through any @Path
 * wrapper. It hands the text of each flag to AvpmBooleanConverter. The top-level class exposes the
 * four nested sections through getters and setters. The root is non-strict and every element here
 * is optional, so any section may be absent and its getter then returns null, except the flags,
 * which keep their false initializers.
 */
package com.velnovan.newaxessnow.core.service.responses;

import com.velnovan.newaxessnow.core.service.serialization.AvpmBooleanConverter;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

/**
 * Non-strict, so elements and attributes that no field names are skipped rather than failing the
 * read, and extra server content does not break parsing.
 */
@Root(name = "Response", strict = false)
public final class TicketSupplementalInfoResponse extends BaseResponse {

    /**
     * Read from the AVPMMobiAppInfo child of Response. When that element is missing this field
     * stays null, so callers must null-check it before reading any flag, even though the flags
     * themselves default to false.
     */
    @Element(name = "AVPMMobiAppInfo", required = false)
    private MobiAppInfo appInfo;
    @Element(name = "AxessNowConfig", required = false)
    private AxessNowConfig axessNowConfig;
    /**
     * Not inline: the entries sit inside an AppGateConfigs wrapper, one Gate element each. For
     * example, <AppGateConfigs><Gate>…</Gate><Gate>…</Gate></AppGateConfigs> gives a two-item list
     * in document order. A missing wrapper leaves the list null rather than empty.
     */
    @ElementList(entry = "Gate", name = "AppGateConfigs", required = false, type = Gate.class)
    private List<Gate> gates;
    @Element(name = "SystemInfo", required = false)
    private SystemInfo systemInfo;

    /* ************************************************************************ */
    /* Metodos publicos */
    /* ************************************************************************ */

    public final MobiAppInfo getAppInfo() {
        return appInfo;
    }

    public final AxessNowConfig getAxessNowConfig() {
        return axessNowConfig;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by a caller are seen by every
     * other holder of this response.
     */
    public final List<Gate> getGates() {
        return gates;
    }

    public final SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public final void setAppInfo(MobiAppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public final void setAxessNowConfig(AxessNowConfig axessNowConfig) {
        this.axessNowConfig = axessNowConfig;
    }

    /**
     * Stores the given list as is; passing null gives the same state as a response without the
     * AppGateConfigs element.
     */
    public final void setGates(List<Gate> gates) {
        this.gates = gates;
    }

    public final void setSystemInfo(SystemInfo systemInfo) {
        this.systemInfo = systemInfo;
    }

    /* ************************************************************************ */
    /* Clases estaticas de la respuesta */
    /* ************************************************************************ */

    @Element(name = "AVPMMobiAppInfo")
    public static final class MobiAppInfo {

        /**
         * Each flag below is nested one level deeper than AVPMMobiAppInfo, inside AX. The expected
         * shape is
         * <AVPMMobiAppInfo><AX><EnableUserChatFlag>…</EnableUserChatFlag></AX></AVPMMobiAppInfo>,
         * and a flag placed directly under AVPMMobiAppInfo is not matched. Its text is turned into
         * a Boolean by AvpmBooleanConverter, which Simple XML applies only when the Persister is
         * built with an annotation strategy. A flag absent from the XML keeps the FALSE it is
         * initialised with.
         */
        @Element(name = "DisableMonthlyRequestNowFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean disableMonthlyRequestNowFlag = Boolean.FALSE;
        @Element(name = "EnableTicketRequestFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableTicketRequestFlag = Boolean.FALSE;
        @Element(name = "EnableTicketValidateButtonFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableTicketValidateButtonFlag = Boolean.FALSE;
        @Element(name = "EnableTicketRequestNowButtonFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableTicketRequestNowButtonFlag = Boolean.FALSE;
        @Element(name = "EnableTicketValidateAndRequestNowButtonFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableTicketValidateAndRequestNowButtonFlag = Boolean.FALSE;
        @Element(name = "DisableTicketValidationFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean disableTicketValidationFlag = Boolean.FALSE;
        @Element(name = "EnableAcctUserFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableAcctUserFlag = Boolean.FALSE;
        @Element(name = "EnableAcctCOFFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableAcctCOFFlag = Boolean.FALSE;
        @Element(name = "EnableAcctPaymentAddFundFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableAcctPaymentAddFundFlag = Boolean.FALSE;
        @Element(name = "EnableAcctPaymentAutoReloadFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableAcctPaymentAutoReloadFlag = Boolean.FALSE;
        @Element(name = "EnableAcctPaymentReportFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableAcctPaymentReportFlag = Boolean.FALSE;
        @Element(name = "EnableUserChatFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableUserChatFlag = Boolean.FALSE;
        @Element(name = "EnableSurveyPageFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableSurveyPageFlag = Boolean.FALSE;
        @Element(name = "EnableMonthlyTempTicketFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableMonthlyTempTicketFlag = Boolean.FALSE;
        @Element(name = "EnableSelfParkingModeFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableSelfParkingModeFlag = Boolean.FALSE;
        @Element(name = "EnableParkingPassVisitorFlag", required = false)
        @Path("AX")
        @Convert(AvpmBooleanConverter.class)
        private Boolean enableParkingPassVisitorFlag = Boolean.FALSE;

        /* ************************************************************************ */
        /* Constructores de la clase */
        /* ************************************************************************ */

        public MobiAppInfo() {
        }

        /* ************************************************************************ */
        /* Metodos publicos */
        /* ************************************************************************ */

        public final Boolean getDisableMonthlyRequestNowFlag() {
            // Returns the boxed value. It is FALSE when the element was absent, but a setter can
            // store null, so unboxing to boolean without a check can throw a NullPointerException.
            return disableMonthlyRequestNowFlag;
        }

        public final Boolean getDisableTicketValidationFlag() {
            return disableTicketValidationFlag;
        }

        public final Boolean getEnableAcctCOFFlag() {
            return enableAcctCOFFlag;
        }

        public final Boolean getEnableAcctPaymentAddFundFlag() {
            return enableAcctPaymentAddFundFlag;
        }

        public final Boolean getEnableAcctPaymentAutoReloadFlag() {
            return enableAcctPaymentAutoReloadFlag;
        }

        public final Boolean getEnableAcctPaymentReportFlag() {
            return enableAcctPaymentReportFlag;
        }

        public final Boolean getEnableAcctUserFlag() {
            return enableAcctUserFlag;
        }

        public final Boolean getEnableMonthlyTempTicketFlag() {
            return enableMonthlyTempTicketFlag;
        }

        public final Boolean getEnableParkingPassVisitorFlag() {
            return enableParkingPassVisitorFlag;
        }

        public final Boolean getEnableSelfParkingModeFlag() {
            return enableSelfParkingModeFlag;
        }

        public final Boolean getEnableSurveyPageFlag() {
            return enableSurveyPageFlag;
        }

        public final Boolean getEnableTicketRequestFlag() {
            return enableTicketRequestFlag;
        }

        public final Boolean getEnableTicketRequestNowButtonFlag() {
            return enableTicketRequestNowButtonFlag;
        }

        public final Boolean getEnableTicketValidateAndRequestNowButtonFlag() {
            return enableTicketValidateAndRequestNowButtonFlag;
        }

        public final Boolean getEnableTicketValidateButtonFlag() {
            return enableTicketValidateButtonFlag;
        }

        public final Boolean getEnableUserChatFlag() {
            return enableUserChatFlag;
        }

        /**
         * Accepts null, which leaves the flag null rather than FALSE, unlike an absent element.
         */
        public final void setDisableMonthlyRequestNowFlag(Boolean disableMonthlyRequestNowFlag) {
            this.disableMonthlyRequestNowFlag = disableMonthlyRequestNowFlag;
        }

        public final void setDisableTicketValidationFlag(Boolean disableTicketValidationFlag) {
            this.disableTicketValidationFlag = disableTicketValidationFlag;
        }

        public final void setEnableAcctCOFFlag(Boolean enableAcctCOFFlag) {
            this.enableAcctCOFFlag = enableAcctCOFFlag;
        }

        public final void setEnableAcctPaymentAddFundFlag(Boolean enableAcctPaymentAddFundFlag) {
            this.enableAcctPaymentAddFundFlag = enableAcctPaymentAddFundFlag;
        }

        public final void setEnableAcctPaymentAutoReloadFlag(Boolean enableAcctPaymentAutoReloadFlag) {
            this.enableAcctPaymentAutoReloadFlag = enableAcctPaymentAutoReloadFlag;
        }

        public final void setEnableAcctPaymentReportFlag(Boolean enableAcctPaymentReportFlag) {
            this.enableAcctPaymentReportFlag = enableAcctPaymentReportFlag;
        }

        public final void setEnableAcctUserFlag(Boolean enableAcctUserFlag) {
            this.enableAcctUserFlag = enableAcctUserFlag;
        }

        public final void setEnableMonthlyTempTicketFlag(Boolean enableMonthlyTempTicketFlag) {
            this.enableMonthlyTempTicketFlag = enableMonthlyTempTicketFlag;
        }

        public final void setEnableParkingPassVisitorFlag(Boolean enableParkingPassVisitorFlag) {
            this.enableParkingPassVisitorFlag = enableParkingPassVisitorFlag;
        }

        public final void setEnableSelfParkingModeFlag(Boolean enableSelfParkingModeFlag) {
            this.enableSelfParkingModeFlag = enableSelfParkingModeFlag;
        }

        public final void setEnableSurveyPageFlag(Boolean enableSurveyPageFlag) {
            this.enableSurveyPageFlag = enableSurveyPageFlag;
        }

        public final void setEnableTicketRequestFlag(Boolean enableTicketRequestFlag) {
            this.enableTicketRequestFlag = enableTicketRequestFlag;
        }

        public final void setEnableTicketRequestNowButtonFlag(Boolean enableTicketRequestNowButtonFlag) {
            this.enableTicketRequestNowButtonFlag = enableTicketRequestNowButtonFlag;
        }

        public final void setEnableTicketValidateAndRequestNowButtonFlag(Boolean enableTicketValidateAndRequestNowButtonFlag) {
            this.enableTicketValidateAndRequestNowButtonFlag = enableTicketValidateAndRequestNowButtonFlag;
        }

        public final void setEnableTicketValidateButtonFlag(Boolean enableTicketValidateButtonFlag) {
            this.enableTicketValidateButtonFlag = enableTicketValidateButtonFlag;
        }

        public final void setEnableUserChatFlag(Boolean enableUserChatFlag) {
            this.enableUserChatFlag = enableUserChatFlag;
        }
    }

    /**
     * Read from the SystemInfo child of Response; it holds a PassKey string and a nested Version
     * section, and each is null when its element is absent.
     */
    @Element(name = "SystemInfo")
    public static final class SystemInfo {

        /**
         * Kept as the element's text; no converter is applied.
         */
        @Element(name = "PassKey", required = false)
        private String passKey;
        @Element(name = "Version", required = false)
        private Version version;

        /* ************************************************************************ */
        /* Metodos publicos */
        /* ************************************************************************ */

        public final String getPassKey() {
            return passKey;
        }

        public final Version getVersion() {
            // Returns null when SystemInfo had no Version element, so a chained call such as
            // getVersion().getMajor() needs a check first.
            return version;
        }

        public final void setPassKey(String passKey) {
            this.passKey = passKey;
        }

        public final void setVersion(Version version) {
            this.version = version;
        }

        /* ************************************************************************ */
        /* Clases estaticas */
        /* ************************************************************************ */

        @Element(name = "Version")
        public static final class Version {

            /**
             * Every version part is a String, not a number, so comparing parts as text misorders
             * them: "10".compareTo("9") is negative. Parse Major, Minor, Build and Supp before any
             * numeric comparison; each may be null when its element is absent.
             */
            @Element(name = "Build", required = false)
            private String build;
            @Element(name = "Desc", required = false)
            private String desc;
            @Element(name = "Major", required = false)
            private String major;
            @Element(name = "Minor", required = false)
            private String minor;
            @Element(name = "Supp", required = false)
            private String supp;

            /* ************************************************************************ */
            /* Metodos publicos */
            /* ************************************************************************ */

            public final String getBuild() {
                return build;
            }

            public final String getDesc() {
                return desc;
            }

            public final String getMajor() {
                return major;
            }

            public final String getMinor() {
                return minor;
            }

            public final String getSupp() {
                return supp;
            }

            public final void setBuild(String build) {
                this.build = build;
            }

            public final void setDesc(String desc) {
                this.desc = desc;
            }

            public final void setMajor(String major) {
                this.major = major;
            }

            public final void setMinor(String minor) {
                this.minor = minor;
            }

            public final void setSupp(String supp) {
                this.supp = supp;
            }
        }
    }

    /**
     * Read from the AxessNowConfig child of Response.
     */
    @Element(name = "AxessNowConfig")
    public static final class AxessNowConfig {

        /**
         * Found one level down at
         * AxessNowConfig/AxessNowParkingPassConfig/ParkingPassExpirationInMin, so
         * <AxessNowParkingPassConfig><ParkingPassExpirationInMin>30</ParkingPassExpirationInMin></AxessNowParkingPassConfig>
         * yields 30. When the element is absent the field stays null, so auto-unboxing it into an
         * int would throw a NullPointerException.
         */
        @Element(name = "ParkingPassExpirationInMin", required = false)
        @Path("AxessNowParkingPassConfig")
        private Integer parkingPassExpirationInMin;

        /* ************************************************************************ */
        /* Metodos publicos */
        /* ************************************************************************ */

        public final Integer getParkingPassExpirationInMin() {
            return parkingPassExpirationInMin;
        }

        public final void setParkingPassExpirationInMin(Integer parkingPassExpirationInMin) {
            this.parkingPassExpirationInMin = parkingPassExpirationInMin;
        }
    }

    /**
     * One entry of the AppGateConfigs list; each Gate element becomes a new instance with its own
     * three optional fields.
     */
    @Element(name = "Gate")
    public static final class Gate {

        @Element(name = "DisplayName", required = false)
        private String displayName;
        /**
         * Built into an InOut object by Simple XML; like the other two fields it stays null when
         * its element is missing.
         */
        @Element(name = "InOut", required = false)
        private InOut inOut;
        /**
         * The XML element is AppGateId but the Java property is laneId, so getLaneId and setLaneId
         * read and write the AppGateId value. Renaming the field does not change the XML name;
         * changing the annotation does.
         */
        @Element(name = "AppGateId", required = false)
        private String laneId;

        /* ************************************************************************ */
        /* Metodos publicos */
        /* ************************************************************************ */

        public final String getDisplayName() {
            return displayName;
        }

        public final InOut getInOut() {
            return inOut;
        }

        public final String getLaneId() {
            return laneId;
        }

        public final void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public final void setInOut(InOut inOut) {
            this.inOut = inOut;
        }

        /**
         * Writes the value that parsing reads from AppGateId.
         */
        public final void setLaneId(String laneId) {
            this.laneId = laneId;
        }
    }
}
