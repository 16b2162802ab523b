package com.melvolin.driver.network.api.response;

import lombok.Data;

/**
 * 系统消息
 */
@Data
public class SystemNewsVO {
    private String messageId;           // 消息ID
    private Integer category;           // 消息类别
    private String title;               // 标题
    private String content;             // 内容
    private String messageContent;      // 消息正文
    private String extraParameter;      // 跳转参数
    private Integer page;               // 跳转页面
    private String pushTime;            // 推送时间
    private Integer haveReadFlag;       // 已读标记
    private String photo;               // 图片
}
