package com.melvolin.driver.message.db;

/**
 * description：本地保存的推送消息
 */
public class MineMessageInfo {

    // 消息类别
    private int category;
    // 标题
    private String title;
    // 内容
    private String content;
    // 跳转参数
    private String extraParameter;
    // 消息正文
    private String messageContent;
    // 消息ID
    private String messageId;
    // 推送时间
    private String pushTime;
    // 跳转页面
    private int page;
    // 已读标记 0 未读 1 已读
    private int haveReadFlag;
    // 图片
    private String pictureURL;

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtraParameter() {
        return extraParameter;
    }

    public void setExtraParameter(String extraParameter) {
        this.extraParameter = extraParameter;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getHaveReadFlag() {
        return haveReadFlag;
    }

    public void setHaveReadFlag(int haveReadFlag) {
        this.haveReadFlag = haveReadFlag;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }
}
