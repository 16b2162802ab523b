/*
 * Mutable download state for one voice: a status code, a percent progress, and byte counts from
 * which progress is recomputed whenever a size is set. getStatus and getState read the same field,
 * and setStatus and setDownType both write it.
 */
package com.baidu.navisdk.ui.navivoice.model;

public class DownloadStatus {

    private int progress = 0;
    private int status = 0;
    private int completeSize;
    private int totalSize;
    String voiceId;

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return status;
    }

    public void setDownType(int status) {
        this.status = status;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public void setTotal(int total) {
        totalSize = total;
    }

    public void setCompleteSize(int completeSize) {
        this.completeSize = completeSize;
        // The product is computed in long so large byte counts cannot overflow int: 512 of 2048
        // gives 25. With no positive total, the previous progress is kept.
        progress = totalSize > 0 ? (int) (100L * completeSize / totalSize) : progress;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
        // Re-runs the calculation so a total that arrives after the completed size still updates
        // progress.
        setCompleteSize(completeSize);
    }

    @Override
    public String toString() {
        return "DownloadBean{" +
                "progress=" + progress +
                ", status=" + status +
                '}';
    }
}
