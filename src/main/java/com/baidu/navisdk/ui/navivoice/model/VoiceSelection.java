/*
 * Immutable carrier that pairs an int selection type with an optional single item and an optional
 * item list. The shorter constructors leave the missing parts null.
 */
package com.baidu.navisdk.ui.navivoice.model;

import java.util.List;

public class VoiceSelection {

    private int type;

    private VoiceItem item;

    private List<VoiceItem> items;

    public VoiceSelection(int type) {
        this(type, null);
    }

    public VoiceSelection(int type, VoiceItem item) {
        this(type, item, null);
    }

    public VoiceSelection(int type, VoiceItem item, List<VoiceItem> items) {
        this.type = type;
        this.item = item;
        this.items = items;
    }

    public int getType() {
        return type;
    }

    public VoiceItem getItem() {
        return item;
    }

    /**
     * Returns the same item as getItem.
     */
    public VoiceItem getVoiceItem() {
        return item;
    }

    public List<VoiceItem> getItems() {
        return items;
    }
}
