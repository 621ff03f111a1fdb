package com.ixtelin.androidsdk.core.utils.config;

/**
 * The configuration the SDK runs with until it has fetched one from its server (ConfigManager
 * keeps the fetched one in config.cfg). The keys are the ones the core reads.
 */
public class DefaultConfigSource {

    private static final String CONFIG = "{"
            + "\"enable\": true,"
            + "\"hash\": \"\","
            + "\"tickinterval\": 60000,"
            + "\"Monitoring\": {},"
            + "\"Modules\": {},"
            + "\"service_paths\": {},"
            + "\"additional_config\": {\"use_gzip\": false},"
            + "\"max_chunk_event_count\": 30,"
            + "\"max_meta_event_count\": 30,"
            + "\"max_bg_chunk_send_time\": -1,"
            + "\"max_fg_chunk_send_time\": -1,"
            + "\"is_chunk_gzip\": false,"
            + "\"send_prev_sessions_after\": 5000,"
            + "\"send_prev_sessions_interval\": 5000,"
            + "\"snd_app\": true,"
            + "\"snd_clt\": false,"
            + "\"snd_nav\": true,"
            + "\"snd_sys\": true,"
            + "\"snd_obs\": true,"
            + "\"snd_agg\": true,"
            + "\"only_bc\": false,"
            + "\"one_ch_ps\": false,"
            + "\"send_sdk_logs\": false,"
            + "\"plugins\": {}"
            + "}";

    public String getConfigJson() {
        return CONFIG;
    }
}
