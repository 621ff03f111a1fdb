/*
 * Holds shared constants: one integer version value, a set of mostly lowercase string keys, and a
 * block of uppercase comparison codes.
 */
package com.ixtelin.androidsdk.core.ce;

public class Constants {
	/**
	 * VERSION and the strings are compile-time constants, so Java inlines them into callers; code
	 * compiled against an older copy keeps the old values until it is rebuilt.
	 */
	public static final int VERSION = 142;

	public static final String USER_ATTR = "user";
	/**
	 * Differs from SESSION below only in letter case, and String.equals is case-sensitive, so
	 * "session" and "SESSION" never match each other.
	 */
	public static final String SESSION_ATTR = "session";
	public static final String CONFIGS = "configs";
	public static final String MESSAGE_NAME = "message_name";
	public static final String TYPE = "type";
	public static final String ACTIVITY = "activity";
	public static final String FREQUENCY = "frequency";
	public static final String UUID = "uuid";
	public static final String PARAMETERS = "param";
	public static final String ATTRIBUTES =  "attributes";
	public static final String AUDIENCE = "audience";
	public static final String VALIDITY = "validity";
	public static final String DETAILS = "details";
	public static final String TIME_LIMITS = "time_limits";
	public static final String DATE = "date";
	public static final String COUNT_CONFIG = "count_config";
	public static final String OPERATOR = "operator";
	public static final String LOWER_LIMIT ="lower";
	public static final String UPPER_LIMIT ="upper";
	public static final String SEQUENCE_ENABLED= "sequence_enabled";
	public static final String START_TIME = "start_time";
	public static final String END_TIME = "end_time";
	public static final String TIME_BOUNDS = "time_bounds";
	public static final String SESSION = "SESSION";
	public static final String EVENT_TYPE = "event_type";
	public static final String SHOW_AT_SPECIFIC_TIME = "at_specific_time";
	public static final String TIME_INTERVAL = "time_interval";
	public static final String META = "meta";
	/**
	 * This value and the two limit keys below are abbreviated ("ses_cfg", "day_lmt", "ses_lmt"),
	 * so lookups must use these exact short strings rather than the constant names.
	 */
	public static final String SESSION_CONFIG = "ses_cfg";
	public static final String COUNT = "count";
	public static final String DAY_LIMIT = "day_lmt";
	public static final String LIMIT_PER_SESSION = "ses_lmt";
	public static final String CONDITIONS = "conditions";
	public static final String COMB_OPERATOR = "combine_operator";
	public static final String PRE_OPERATOR = "pre_op";
	public static final String POST_OPERATOR = "post_op";
	public static final String SEQUENCE_NO = "sequence";
	public static final String _ID = "_id";
	public static final String CAN_CHECK_OLD = "can_check_old";
	public static final String AUDIENCE_TYPE = "audience_type";
	public static final String TRIGGER = "trigger";

	/**
	 * Each code's value equals its constant name, except REGEX.
	 */
	public static final String EQ = "EQ";
    public static final String NEQ = "NEQ";
    public static final String LT = "LT";
    public static final String LTE = "LTE";
    public static final String GT = "GT";
    public static final String GTE = "GTE";
    /**
     * The value is the single letter "R", so comparing an input against the text "REGEX" would not
     * match this constant.
     */
    public static final String REGEX = "R";
}
