/*
 * Reads a climate unit's settings and alarm flags over SNMP and returns them as a flat list of
 * records, and supplies the SNMP counter templates for the same device. loadDevicePropertiesData
 * sets the shared static target and credential, then walks four pairs of parallel name and OID
 * tables in order. General values are scaled by prepareUnits for four names or translated through
 * dict and TDICTIONARY, while alarm values are kept raw. Every record is built by a saveAttribute
 * overload as type, subtype, name and value. Failures are caught per table and stored as "error"
 * records, so the caller still gets a list.
 */
package fenberen.bss.enetworkmanagementsystem.modules;

import com.veraxsystems.eNetworkManagementSystem.core.counter.SnmpCounter;
import com.veraxsystems.eNetworkManagementSystem.core.counter.common.CounterHelper;
import com.veraxsystems.eNetworkManagementSystem.core.discovery.engine.SNMPClient;
import com.veraxsystems.eNetworkManagementSystem.core.discovery.engine.SNMPCredentialData;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CounterTemplateDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.CredentialDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.DeviceDTO;
import com.veraxsystems.eNetworkManagementSystem.core.dto.ManagedObjectSpecificDataDTO;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.CounterTypeEnum;
import com.veraxsystems.eNetworkManagementSystem.enums.CredentialType;
import com.veraxsystems.eNetworkManagementSystem.enums.SensorCategoryEnum;
import com.veraxsystems.eNetworkManagementSystem.module.CounterTemplateProvider;
import com.veraxsystems.eNetworkManagementSystem.module.ICoreModule;
import com.veraxsystems.eNetworkManagementSystem.module.IPluginDevice;
import com.veraxsystems.eNetworkManagementSystem.module.MoSpecificDataAware;
import com.veraxsystems.eNetworkManagementSystem.module.OIDMapperAware;
import com.veraxsystems.eNetworkManagementSystem.module.Plugin;

import java.util.ArrayList;
import java.util.Collection;

import org.apache.log4j.Logger;

public class EmersonHPS extends
		Plugin implements OIDMapperAware, MoSpecificDataAware, IPluginDevice, CounterTemplateProvider {

    private static final long serialVersionUID = 0L;

    private static final Logger logger = Logger.getLogger(EmersonHPS.class);

    /**
     * MODULE_CLASS is the fully qualified name returned by getDeviceClass, and MODULE_CLASS_NAME
     * is the simple name returned by getDeviceType; the full constructor also derives asset names
     * from it, for example "EmersonHPSPlugin.swf" and "EmersonHPS-small.png".
     */
    public static final String MODULE_CLASS = EmersonHPS.class.getName();
    public static final String MODULE_CLASS_NAME = EmersonHPS.class.getSimpleName();
    public static final String MODULE_FILE = "emerson-hps-module.jar";
    public static final String MODULE_NAME = "Emerson HPS";
    public static final String MODULE_DESCRIPTION = "Emerson HPS";

    // SNMP connection. These two fields are static, so every instance shares one target and one
    // credential. loadDevicePropertiesData overwrites both before the static helpers read them.
    private static String snmpSystemTarget = "";
    private static SNMPCredentialData snmpCredential = null;

    // AC
    protected static final String[] AC_PARAMS = {
        "dt_RoomAMB",
        "Stop_FC_at",
        "TempSet2",
        "TempSet",
        "HumiSet",
        "SupplySet",
        "Fanspeed",
        "TempProp",
        "HumiProp",
        "HiTemp",
        "LoTemp",

        "AnaOutRam1",
        "AnaOutRam2",
        "Valve3P",

        "LocTemp",
        "AMB_Temp",
        "HT_Temp",
        "HT_Humi",
        "PTC_Temp"
    };

    /**
     * Pairs by index with AC_PARAMS: getPropertiesViaSNMP reads oids[i] for params[i], so both
     * arrays must keep the same length and order. If this array were shorter, the loop would throw
     * ArrayIndexOutOfBoundsException, leaving the earlier rows saved and adding one error record.
     */
    protected static final String[] AC_OIDS = {
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.1.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.3.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.4.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.5.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.6.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.7.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.8.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.9.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.10.0",

        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.10.1.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.10.2.0",

        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.17.2.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.17.3.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.17.13.0",

        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.18.8.0",

        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.1.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.5.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.6.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.7.0"
    };

    /**
     * A second general group, read by its own getPropertiesViaSNMP call with its own try block, so
     * a failure in the first group does not stop these rows. ManFan, ManComp and ManHeat1 match
     * TDICTIONARY entries and come back as labels.
     */
    protected static final String[] AC_PARAMS2 = {
        "GLYC_TempD",
        "ManFan",
        "ManComp",
        "ManHeat1"
    };

    /**
     * Pairs by index with AC_PARAMS2, under the same length and order rule as AC_OIDS.
     */
    protected static final String[] AC_OIDS2 = {
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.9.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.20.3.0",
        ".1.3.6.1.4.1.476.1.42.4.3.21.1.1.20.4.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.20.6.0"
    };

    /**
     * Alarm names paired by index with AC_ALARM_OIDS; their values skip dict and prepareUnits and
     * are stored exactly as SNMP returns them.
     */
    protected static final String[] AC_ALARM_PARAMS = {
        "GeneralAlarm",
        "HighPressure",
        "LowPressure",
        "ElectOverheat",
        "FanFail",
        "ClogFilter",
        "HiRoomTemp",
        "LoRoomTemp",
        "HiRoomHumd",
        "LoRoomHumd",

        "PtcSensorFail",
        "RmSensorFail1",
        "RmSensorFail2",
        "UnitOn",
        "UnitOff",
        "OutTempSensor",
        "GlyTempSensor",
        "FreeCoolStop",
        "NoPower"
    };

    /**
     * Pairs by index with AC_ALARM_PARAMS, so both arrays must stay the same length.
     */
    protected static final String[] AC_ALARM_OIDS = {
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.0.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.1.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.2.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.5.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.6.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.8.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.18.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.19.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.20.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.21.0",

        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.29.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.30.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.31.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.36.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.37.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.61.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.62.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.63.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.66.0"
    };

    /**
     * A second alarm group, fetched in a separate call after the first so that each group fails on
     * its own.
     */
    protected static final String[] AC_ALARM_PARAMS2 = {
        "PowerOn",
        "NoContUnit1",
        "Comp1MotorProt"
    };

    /**
     * Pairs by index with AC_ALARM_PARAMS2.
     */
    protected static final String[] AC_ALARM_OIDS2 = {
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.67.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.70.0",
        "1.3.6.1.4.1.476.1.42.4.3.21.1.1.50.71.0"
    };

    // name, column index, value offset, then the labels for the raw values
    protected static final String [][] TDICTIONARY = {
        {"ManFan", "-1", "0", "On", "Off"},
        {"ManComp", "-1", "0", "On", "Off"},
        {"ManHeat1", "-1", "0", "On", "Off"}
    };

    /**
     * Registers the same sensors and counter as the full constructor, but passes no name, assets
     * or core reference to Plugin.
     */
    public EmersonHPS() {
        initializeSensors();
        initializeCounters();
    }

    /**
     * Hands Plugin the display name, the description and four asset file names built from
     * MODULE_CLASS_NAME, then registers sensors and counters on the new instance.
     */
    public EmersonHPS(ICoreModule coreReference, Class localActionResponseDTO, Class deviceDTO) {
        super(MODULE_NAME,
                MODULE_DESCRIPTION,
                MODULE_CLASS_NAME + "Plugin.swf",
                MODULE_CLASS_NAME + "PluginLocale.swf",
                MODULE_CLASS_NAME + ".png",
                MODULE_CLASS_NAME + "-small.png", coreReference);
        this.initializeSensors();
        this.initializeCounters();
    }


    /**
     * Static lifecycle hooks that do no work and always report success.
     */
    public static boolean pluginInitialize() {
        return true;
    }

    public static boolean pluginFinalize() {
        return true;
    }

    @Override
    public String getDeviceClass() {
        return MODULE_CLASS;
    }

    @Override
    public String getDeviceType() {
        return MODULE_CLASS_NAME;
    }

    @Override
    public String getJarFile() {
        return MODULE_FILE;
    }

    /**
     * No OID mapping is supplied; the OIDs live in the tables above and are read directly by the
     * fetch helpers.
     */
    @Override
    public String[][] getOidMapping() {
        return null;
    }

    @Override
    public EmersonHPS discoverDevice(String ipAddress) {
        return new EmersonHPS(getCoreReference(), null, null);
    }

    public void initializeSensors() {
        logger.info("Sensor initialization for: " + getPluginName());
        // Adds the default basic, SNMP and advanced sensor categories to the inherited
        // sensorManager, in that order.
        sensorManager.addDefaultSensors(SensorCategoryEnum.BASIC_SENSORS.getToken());
        sensorManager.addDefaultSensors(SensorCategoryEnum.SNMP_SENSORS.getToken());
        sensorManager.addDefaultSensors(SensorCategoryEnum.ADVANCED_SENSORS.getToken());
        logger.info("Sensor initialization for: " + getPluginName() + " done.");
    }

    public void initializeCounters() {
        logger.info("Counter initialization for: " + getPluginName());

        // A single SnmpCounter is registered under the basic counter category with the SNMP type
        // token.
        counterManager.add(CounterCategoryEnum.BASIC_COUNTERS.getToken(),
                new SnmpCounter(), CounterTypeEnum.SNMP.getToken());
        logger.info("Counter initialization for: " + getPluginName() + " done.");
    }

    @Override
    public Collection<Object> loadDevicePropertiesData(Object device) {
        logger.info("Load EmersonHPS module properties Data");
        ArrayList<Object> pluginProperties = new ArrayList<Object>();

        try {
            DeviceDTO deviceDTO = (DeviceDTO) device;
            CredentialDTO deviceCredential = deviceDTO.getDefaultCredentialByType(CredentialType.SNMP);
            snmpCredential = new SNMPCredentialData(deviceCredential);
            String deviceAddress = deviceDTO.getAddress();
            // Builds the SNMP target string, e.g. an address "device1" with port 161 gives
            // "udp:device1/161"; both statics must be set before the helpers below read them.
            snmpSystemTarget = "udp:" + deviceAddress + "/" + snmpCredential.snmpPort;
            // Records are appended in a fixed order: first-group general rows, second-group
            // general rows, then the two alarm groups.
            getPropertiesViaSNMP("general", AC_PARAMS, AC_OIDS, pluginProperties);
            getPropertiesViaSNMP("general", AC_PARAMS2, AC_OIDS2, pluginProperties);
            getAlarmsPropertiesViaSNMP(AC_ALARM_PARAMS, AC_ALARM_OIDS, pluginProperties);
            getAlarmsPropertiesViaSNMP(AC_ALARM_PARAMS2, AC_ALARM_OIDS2, pluginProperties);
        } catch (Throwable t) {
            logger.error("Load EmersonHPS properties error: " + t.getMessage());
            saveAttribute("error", "connection", t.getMessage(), pluginProperties);
        }

        logger.info("Load EmersonHPS module properties - DONE");
        return pluginProperties;
    }

    /**
     * Issues one SNMP GET per OID, in table order, and appends one {paramType, "", name, value}
     * record per name. A null, "noSuchInstance" or "noSuchObject" reply leaves the value as "".
     * Any exception stops the remaining names of this group and adds an "error"/"system" record
     * after the rows already saved.
     */
    private static void getPropertiesViaSNMP(String paramType, String[] params, String[] oids, ArrayList<Object> pluginProperties) {
        try {
            //Fetch general parameters
            for (int i = 0; i < params.length; i++) {
                String paramValue = "";
                String snmpValue = SNMPClient.getValue(snmpSystemTarget, snmpCredential, oids[i]);
                if (snmpValue != null && !snmpValue.equals("noSuchInstance") && !snmpValue.equals("noSuchObject")) {
                    // These four names hold values in tenths, so a raw "235" becomes "23.5". All
                    // others pass through dict with column -1, which matches the "-1" column in
                    // every TDICTIONARY entry.
                    if(  "TempSet".equals(params[i]) ||
                            "LocTemp".equals(params[i]) ||
                            "PTC_Temp".equals(params[i]) ||
                            "GLYC_TempD".equals(params[i]) ){
                        paramValue = prepareUnits(snmpValue);
                    } else {
                        paramValue = dict(params[i], snmpValue, -1);
                    }
                }
                // Saved even when the value is empty, so each name gets exactly one record as long
                // as the loop completes.
                saveAttribute(paramType, params[i], paramValue, pluginProperties);
            }
        } catch (Throwable t) {
            logger.error("Load EmersonHPS properties error: " + t.getMessage());
            saveAttribute("error", "system", t.getMessage(), pluginProperties);
        }
    }

    /**
     * Appends one record per alarm name, shaped {"alarms", "", "list", {name, value}}. Every alarm
     * row shares the name "list" and carries its own name inside the pair. An unreadable OID gives
     * an empty value, and an exception ends the group with an "error"/"alarms" record.
     */
    private static void getAlarmsPropertiesViaSNMP(String[] params, String[] oids, ArrayList<Object> pluginProperties) {
        try {
            //Fetch Alarm parameters
            for (int i = 0; i < params.length; i++) {
                String paramValue = "";
                String snmpValue = SNMPClient.getValue(snmpSystemTarget, snmpCredential, oids[i]);
                if (snmpValue != null && !snmpValue.equals("noSuchInstance") && !snmpValue.equals("noSuchObject")) {
                    paramValue = snmpValue;
                }
                String[] alarms = {params[i], paramValue};
                saveAttribute("alarms", "list", alarms, pluginProperties);
            }
        } catch (Throwable t) {
            logger.error("Load EmersonHPS Alarms properties error: " + t.getMessage());
            saveAttribute("error", "alarms", t.getMessage(), pluginProperties);
        }
    }

    /**
     * Only names listed in TDICTIONARY with a matching column index are translated; any other
     * value is returned unchanged. With offset 0, a raw value of 1 gives entry[3] ("On") and 2
     * gives entry[4] ("Off"). A value below 1 (non-numeric text included), or one above
     * entry.length - 3, comes back as the raw string.
     */
    private static String dict(String paramName, String oidValue, int colIdx){
        // Scans every entry and returns on the first one whose name and column both match; a name
        // match with a different column keeps scanning.
        for(String[] entry: TDICTIONARY){
            if(paramName.equals(entry[0])) {
                if(colIdx == parseInt(entry[1])) {
                    int numericValue = parseInt(oidValue);
                    if(numericValue >= 1 && numericValue <= entry.length - 3){
                        // The index skips the name, column and offset cells, with values starting
                        // at 1: value 1 lands on entry[3], plus the stored offset.
                        return entry[numericValue + 2 + Integer.parseInt(entry[2])];
                    } else {
                        return oidValue;
                    }
                }
            }
        }
        return oidValue;
    }

    /**
     * Turns any unparsable input, including null (Integer.parseInt rejects null with
     * NumberFormatException), into 0 after printing the stack trace. Since 0 is below 1, dict then
     * returns the raw string.
     */
    private static int parseInt(String s){
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    // raw values are reported in tenths
    private static String prepareUnits(String value){
        try{
            // A raw "-15" gives "-1.5". A non-numeric string throws NumberFormatException and
            // comes back as "-"; callers never pass null because getPropertiesViaSNMP checks
            // first.
            return Double.toString(Double.parseDouble(value)/10);
        } catch(Exception e){
            return "-";
        }
    }

    @Override
    public Collection<CounterTemplateDTO> getCommonCounterTemplatesV2() {
        return null;
    }

    @Override
    public Collection<ManagedObjectSpecificDataDTO> getMoSpecificData() {
        return null;
    }

    @Override
    public Collection<CounterTemplateDTO> getDeviceCounterTemplatesV2() {
        // Builds a new list of 13 SNMP counter templates on every call. Each one polls every 60 *
        // 3 * 1000 = 180000 ms, that is, three minutes. An expression in the form "(oid/10)"
        // divides the raw value by ten, as prepareUnits does, and a bare OID takes the raw value.
        Collection<CounterTemplateDTO> result = new ArrayList<CounterTemplateDTO>();
        // Same OID as AMB_Temp in AC_OIDS, but here the counter expression scales it by ten while
        // the property list reports it through dict unscaled.
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Actual return air temperature", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "(1.3.6.1.4.1.476.1.42.4.3.21.1.1.18.8.0/10)", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Delta T room/outdoor", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "count", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.1.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Minimum supply limit", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "count", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.7.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Fan speed", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "count", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.7.8.0", "oid", false, false, true));

        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS High room temperature", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.10.1.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Low room temperature", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.10.2.0", "oid", false, false, true));

        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Analog output 1", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "count", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.17.2.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Analog output 2", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "count", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.17.3.0", "oid", false, false, true));

        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Outdoor temperature", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.1.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Return air temperature", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.5.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Return air humidity", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "%RH", 60 * 3 * 1000, "1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.6.0", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Return air temperature PTC", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "(1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.7.0/10)", "oid", false, false, true));
        result.add(CounterHelper.makeSNMPCounterTemplate("Liebert HPS Supply air temperature", "*HPS*", "*NX*;*HIMOD*", -1, -1, -1, -1, 0, 0, 0, 0, 0, 1, "15", "\u00b0C", 60 * 3 * 1000, "(1.3.6.1.4.1.476.1.42.4.3.21.1.1.19.9.0/10)", "oid", false, false, true));
        return result;
    }

    /**
     * The two-argument form stores "" as the subtype; the result is a String[4] of type, subtype,
     * name, value.
     */
    private static void saveAttribute(String paramType, String paramName, String paramValue, Collection<Object> pluginProperties) {
        saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
    }

    private static void saveAttribute(String paramType, String paramSubType, String paramName, String paramValue, Collection<Object> pluginProperties) {
        String[] data = {paramType, paramSubType, paramName, paramValue};
        pluginProperties.add(data);
    }

    /**
     * For an array value the record is an Object[4] whose last cell holds the array reference
     * itself, as used for the alarm name/value pairs.
     */
    private static void saveAttribute(String paramType, String paramSubType, String paramName, String[] paramValues, Collection<Object> pluginProperties) {
        Object[] data = {paramType, paramSubType, paramName, paramValues};
        pluginProperties.add(data);
    }

    private static void saveAttribute(String paramType, String paramName, String[] paramValue, Collection<Object> pluginProperties) {
        saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
    }

    /**
     * Same Object[4] layout for a table value, where the last cell holds the String[][].
     */
    private static void saveAttribute(String paramType, String paramSubType, String paramName, String[][] paramValues, Collection<Object> pluginProperties) {
        Object[] data = {paramType, paramSubType, paramName, paramValues};
        pluginProperties.add(data);
    }

    /**
     * Fills the subtype with "" and delegates to the String[][] form above.
     */
    private static void saveAttribute(String paramType, String paramName, String[][] paramValue, Collection<Object> pluginProperties) {
        saveAttribute(paramType, "", paramName, paramValue, pluginProperties);
    }

}
