/*
 * Stand-in for the Baidu Maps host's cloud configuration (plain stand-in: no config server here;
 * the parts of the configuration are kept as set).
 */
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfig {
    private static final CloudConfig instance = new CloudConfig();

    public static CloudConfig getInstance() {
        return instance;
    }

    public VoiceConfig voiceConfig = new VoiceConfig();

    public VoiceConfig getVoiceConfig() {
        return voiceConfig;
    }

    /** The voice pages' switches, kept as the host sets them: custom voices, recording, mixable voices. */
    public static class VoiceConfig {
        public boolean enabled;
        public boolean recordEnabled;
        public String mixIds;

        public boolean isEnabled() {
            return enabled;
        }

        public boolean isRecordEnabled() {
            return recordEnabled;
        }
    }

    public final LocationShareType locationShare = new LocationShareType();

    /** Location share: a member counts as offline when its last fix is older than this (seconds). */
    public static class LocationShareType {
        public long offlineThreshold = 300;
    }
}
