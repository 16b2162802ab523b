package com.baidu.navisdk.preset.model;

import com.baidu.navisdk.framework.message.bean.MessageBase;

/**
 * 预设Model
 */
public class PresetModel extends MessageBase {
    public String presetId;//预设ID
    public int presetType;//预设类型
    public String presetName;//预设名字
    public int presetVersion;//预设版本号


    /**
     * Leaves presetId and presetName null and the int fields 0.
     */
    public PresetModel() {
        super(-1);
    }

    /**
     *
     * @param presetId 预设ID
     * @param presetType 预设类型
     * @param presetName 预设名字
     * @param presetVersion 预设版本号
     */
    public PresetModel(String presetId, int presetType, String presetName, int presetVersion) {
        // Both constructors pass -1 to MessageBase, so every preset carries the same base value
        // whatever its presetType.
        super(-1);
        this.presetId = presetId;
        this.presetType = presetType;
        this.presetName = presetName;
        this.presetVersion = presetVersion;
    }
}
