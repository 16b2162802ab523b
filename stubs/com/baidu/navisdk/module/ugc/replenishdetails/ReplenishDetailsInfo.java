// Stand-in for the UGC module's supplementary details of a reported event, shown as details or as a tip.
package com.baidu.navisdk.module.ugc.replenishdetails;

public class ReplenishDetailsInfo {
    public static final int MODE_DETAILS = 1;
    public static final int MODE_TIPS = 2;
    private final int mode;
    private final String eventId;
    private final String title;
    private final String subTitle;
    private final String content;
    private final String iconUrl;
    private final int duration;

    public ReplenishDetailsInfo(int mode, String eventId, String title, String subTitle, String content,
                                String iconUrl, int duration) {
        this.mode = mode;
        this.eventId = eventId;
        this.title = title;
        this.subTitle = subTitle;
        this.content = content;
        this.iconUrl = iconUrl;
        this.duration = duration;
    }

    public boolean isDetailsMode() {
        return mode == MODE_DETAILS;
    }

    public boolean isTipsMode() {
        return mode == MODE_TIPS;
    }

    public Object getEventId() {
        return eventId;
    }

    public Object getTitle() {
        return title;
    }

    public Object getSubTitle() {
        return subTitle;
    }

    public Object getContent() {
        return content;
    }

    public Object getIconUrl() {
        return iconUrl;
    }

    public Object getDuration() {
        return duration;
    }
}
