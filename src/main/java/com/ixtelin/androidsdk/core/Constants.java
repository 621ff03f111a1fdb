/*
 * Holds the shared string keys, file and table names, mode labels and server path templates that
 * the SDK classes use for SharedPreferences, JSON payloads, databases and requests. The String
 * literals and the double are compile-time constants, so they are inlined into the classes that
 * use them, while SERVER_URL is computed once when this class is initialized. Several names share
 * one literal, so they address the same key, and changing one literal separates them.
 */
package com.ixtelin.androidsdk.core;

public class Constants {

    /**
     * Name of the SharedPreferences file; InitializationTask opens it in MODE_PRIVATE to read and
     * write the enabled flag, the time of the last enabled-status request and the cached config
     * hash.
     */
    public static final String APX_PREFS = "apx_prefs";
    public static final String PUT = "PUT";
    public static final String POST = "POST";
    public static final String GET = "GET";
    public static final String UTF_8 = "UTF-8";
    public static final String SDK_VERSION = "sdk_version";
    /**
     * Evaluates to the double 276.0; the enabled-status request in InitializationTask writes
     * sdk_version=276.0 into its query as literal text, so changing this value does not change
     * that query.
     */
    public static final double SDK_VERSION_NUMBER = 276 * 1.0;
    public static final String ANDROID = "android";
    public static final String PLATFORM = "platform";
    public static final String SDK_CONFIG_THROTTLE_TIME = "sct_time";
    public static final String SESSIONS_THROTTLE_TIME = "st_time";
    public static final String RETRY_WINDOW_TIME = "chunk_retry_window";
    public static final String MAX_CHUNK_EVENT_COUNT = "max_chunk_event_count";
    /**
     * Key of the throttle window in milliseconds, read from config.cfg; a missing key or a value
     * of zero or less makes InitializationTask call the enabled-status API on every run.
     */
    public static final String ENABLE_DISABLE_THROTTLE_TIME = "ed_t_time";

    // DeafultValue should look like: "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
    public static final String DEFAULT_DATE = "1970-01-01T00:00:00.000Z";


    /**
     * Database constants
     */
    public static final String CORE_DATABASE_NAME = "apx_database.db";
    public static final String USER_DATABASE = "apx_user.db";
    public static final String CHUNK_DETAILS_DATABASE = "chunk_details";
    public static final String META_EVENTS_TABLE = "meta_events_table";
    public static final String EVENTS_TABLE = "events";
    public static final String USER_ATTRIBUTES_TABLE = "user_attr";
    public static final String APP_EVENTS_TABLE = "app_events";
    /**
     * CHUNK_META_TABLE shares its literal with CHUNK_META, AGGREGATE_EVENTS_TABLE with
     * AGGR_EVENTS, and APP_EVENTS_TABLE with APP_EVENTS, so each pair names the same string.
     */
    public static final String CHUNK_META_TABLE = "chunk_meta";
    public static final String INDICES_TABLE = "indices";
    public static final String AGGREGATE_EVENTS_TABLE = "agg_events";

    public static final String CAN_REMOVE_OLD = "rm_old";

    /**
     * _ID and ID differ only by the underscore, and ID and DEVICE_UUID further down both resolve
     * to id.
     */
    public static final String _ID = "_id";
    public static final String ID = "id";
    public static final String SENT_STATUS = "sent_status";

    public static final String LAUNCH_TIME = "launch_time";
    public static final String LAUNCH_START_TIME_STRING = "launch_time_string";
    public static final String LAUNCH_TYPE = "launch_type";
    public static final String APP_MODE = "app_mode";
    /**
     * These are values stored under APP_MODE, not keys, and their capitalisation is part of the
     * value.
     */
    public static final String BETA_MODE = "Beta";
    public static final String DEV_TEST_MODE = "Dev-test";
    public static final String EMULATOR_MODE = "Emulator";
    public static final String PRODUCTION_MODE = "Production";
    public static final String IS_BACKGROUND = "is_background";
    public static final String PROCESS_NAME = "process_name";
    public static final String LAUNCH_TIME_WEB = "launch_time_web";
    public static final String STARTUP_TIME = "startup_time";

    public static final String
        GZIP_CHUNK_PATH = "gzip_chunk_path",
        GZIP_LIST_CHUNK_PATH = "gzip_mul_chunks";
    public static final String LIST_CHUNKS_PATH = "mul_chunks";

    public static final String META_APP_EVENT = "meta_app_event",
                                NAVIGATION_EVENTS = "navigation_events",
                                APP_EVENTS = "app_events",
                                SYSTEM_EVENTS = "system_events",
                                CLIENT_EVENTS = "clt_events";
    public static final String AGGR_EVENTS = "agg_events";

    /**
     * NO_SESSION_ID holds the value NA rather than a key name; the other names in this declaration
     * are keys.
     */
    public static final String NAME = "name",
                                TIME = "time",
                                SESSION_ID = "session_id",
                                CATEGORY = "category",
                                NO_SESSION_ID = "NA",
                                CHUNKS_PATH = "chunks_path",
                                MAX_SESSIONS = "max_ses",
                                MAX_D0_SESSIONS = "max_d0_ses",
                                HISTORIC_DATA = "h_data",
                                APP_NAME = "app_name",
                                VERSION = "app_version",
                                BUNDLE_ID = "bundle_id",
                                LOGS_PATH = "logs_path",
                                HASH = "hash",
                                DEVICE_UUID = "id";

    public static final String APP_INFO = "app_info";
    public static final String DEVICE_INFO = "device_info";
    public static final String INSTALLATION_TIME = "installation_time";
    public static final String USER_ATTRIBUTES = "user_attributes";
    public static final String ADDITIONAL_INFO = "additional_info";
    public static final String PLUGINS = "plugins";

    public static final String OPERAND = "operand";
    public static final String ENABLE = "enable";

    public static final String ASSOCIATED_EVENT = "associated_event";
    public static final String TIME_OF_OCCURRENCE = "time_of_occurrence";
    public static final String TOP_NAVIGATION_DETAILS = "top_navigation_details";
    public static final String NAVIGATION_ID = "navigation_id";

    //INSTALL_TIME_INFO
    public static final String SDK_START_TIME = "sdk_start_time";
    public static final String SDK_FIRST_RUN_TIME_DEVICE = "sdk_first_run_time_device";
    public static final String SDK_FIRST_RUN_TIME_WEB = "sdk_first_run_time_web";

    public static final String CHUNK_META = "chunk_meta";

    /**
     * Because it comes from a method call this is not a compile-time constant, so it is evaluated
     * once at class initialization and read at run time instead of being inlined;
     * InitializationTask passes it through ServerSetting.url again.
     */
    public static final String SERVER_URL = app.di.ServerSetting.url("https://sync.backend.example");
    /**
     * Ends with appId= and no value, so the id has to be appended to this path.
     */
    public static final String SERVER_POST_USER_INFO = "/v2/api/user?appId=";
    /**
     * The <app-id> and <user-id> placeholders are meant to be swapped with String.replace, as
     * InitializationTask does for its own URL; both sync paths end with an empty version=
     * parameter.
     */
    public static final String SERVER_GET_CONFIG = "/v2/api/config/<app-id>/android";
    public static final String EVENTS_SYNC_URL = "/v2/sync/<app-id>/client-events?platform=android&userId=<user-id>&version=";
    public static final String EVENTS_VALIDATE_URL = "/v2/sync/<app-id>/client-events/validate?platform=android&userId=<user-id>&version=";

    //Health Snapshot constants
    public static final String HEALTH_SNAPSHOT = "health_snapshot";
    public static final String REPORTING_TIMES = "reporting_times";
    public static final String TICK = "tick";
    public static final String TICK_INTERVAL = "tick_interval";
    public static final String IS_FATAL = "is_fatal";
    public static final String INCIDENTS = "incidents";
    public static final String INCIDENT_TYPE = "incident_type";
    public static final String INCIDENT_ID = "incident_id";
    public static final String TRANSITION_TIME = "transition_time";
    public static final String INCIDENT_SPECIFIC_DETAILS = "incident_specific_details";
    public static final String OS_VERSION = "os_version";
    public static final String HARDWARE_MODEL = "hardware_model";

    /**
     * Upper-case values for app state, not keys, unlike IS_BACKGROUND above.
     */
    public static final String BACKGROUND = "BACKGROUND";
    public static final String FOREGROUND = "FOREGROUND";


    //session constants
    public static final String SESSION_DURATION = "duration";
    /**
     * Same literal as SESSION_DURATION, so the two names are interchangeable.
     */
    public static final String DURATION = "duration";

    public static final String DETAILS = "details";

    public static final String MONITORING = "Monitoring";
    public static final String MODULES = "Modules";
    public static final String DATE = "date";
    public static final String SESSION_IDS = "session_ids";
    public static final String ONLY_BEHAVIOURAL_CUES = "only_bc";


    public static final String CLASS = "class";
    public static final String HEIGHT = "height";
    public static final String WIDTH = "width";
    public static final String HEIGHT_PX = "height_px";
    public static final String WIDTH_PX = "width_px";
    public static final String DPI = "dpi";
    public static final String DIMENSIONS = "dimensions";
    public static final String DIMENSIONS_IN_PIXELS = "dimensions_in_pixels";


    /**
     * Short preference keys: LAST_ENABLE_DISABLE_TIME stores the millisecond time of the last
     * enabled-status request, and CONFIG_HASH_KEY holds the hash that InitializationTask passes on
     * when that request is throttled.
     */
    public final static String LAST_CONFIG_HASH_TIME = "leht";
    public final static String LAST_CONFIG_TIME = "lct";
    public final static String CONFIG_HASH_KEY = "cfg_hh";
    public final static String CONFIGS_CONFIG_THROTTLE_TIME = "cs_ct_time";
    public final static String CONFIGS_HASH_THROTTLE_TIME = "cs_ht_time";
    public final static String LAST_ENABLE_DISABLE_TIME = "ledt";
    public final static String USER_INFO_HASH = "uIH";
    public final static String LAST_SESSION_SEND_TIME = "lsst";

    public final static String SEND_SDK_LOGS = "send_sdk_logs";

    //Device identification key
    public static final String DEVICE_TOKEN = "device_registration_token";

    /**
     * Resolves to the bare key number, not to the field name.
     */
    public static final String CHUNK_NUMBER = "number";
    public static final String COUNT = "count";

    public static final String IS_FIRST_SESSION = "is_first_session";
    public static final String SERVICE_PATHS = "service_paths";
    public static final String USE_GZIP = "use_gzip";
    public static final String ONE_CHUNK_PER_SESSION = "one_ch_ps";
    public static final String MAX_INACTIVE_SESSION_TIME = "max_inactive_session_time";
}
