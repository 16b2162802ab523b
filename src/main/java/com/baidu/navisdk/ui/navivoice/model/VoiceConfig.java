/*
 * Settings bundle for a voice package: local root and voice directories, remote config and source
 * URLs, a checksum and archive path, plus a network timeout and retry count. Values are filled one
 * setter at a time, and isComplete tells callers whether every location and checksum field has
 * been supplied.
 */
package com.baidu.navisdk.ui.navivoice.model;

import android.text.TextUtils;

public class VoiceConfig {

    private boolean enabled = false;

    private String tag;

    private String label;

    private String rootDir = null;

    private String voiceDir = null;

    private String configUrl = null;

    private String checksum = null;

    private String archivePath = null;

    private String sourceUrl = null;

    /**
     * Holds 5000 ms until setTimeoutMs changes it.
     */
    private int timeoutMs = 5000;

    /**
     * Holds 1 until setRetryCount changes it.
     */
    private int retryCount = 1;

    public String getRootDir() {
        return rootDir;
    }

    public void setTimeoutMs(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public void setRootDir(String rootDir) {
        this.rootDir = rootDir;
    }

    public String getVoiceDir() {
        return voiceDir;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setVoiceDir(String voiceDir) {
        this.voiceDir = voiceDir;
    }

    public String getConfigUrl() {
        return configUrl;
    }

    public void setConfigUrl(String configUrl) {
        this.configUrl = configUrl;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getArchivePath() {
        return archivePath;
    }

    public void setArchivePath(String archivePath) {
        this.archivePath = archivePath;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    /**
     * The value passed in becomes the tag that getTag returns.
     */
    public void setTag(String serverTag) {
        tag = serverTag;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTag() {
        return tag;
    }

    public String getLabel() {
        return label;
    }

    public boolean isComplete() {
        // TextUtils.isEmpty treats null and "" alike, so any of these six fields left at its null
        // default or set to an empty string makes this false. The tag, label, timeout and retry
        // count are not checked.
        return !TextUtils.isEmpty(getRootDir())
                && !TextUtils.isEmpty(getVoiceDir())
                && !TextUtils.isEmpty(getConfigUrl())
                && !TextUtils.isEmpty(getChecksum())
                && !TextUtils.isEmpty(getArchivePath())
                && !TextUtils.isEmpty(getSourceUrl());
    }
}
