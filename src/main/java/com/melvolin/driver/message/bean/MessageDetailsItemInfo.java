package com.melvolin.driver.message.bean;

/**
 * description：消息列表条目
 */
public class MessageDetailsItemInfo {

    // 标题
    private String title;
    // 内容
    private String content;
    // 已读标记 0 未读 1 已读
    private int haveReadFlag;
    // 推送时间
    private String pushTime;
    // 消息ID
    private String messageId;
    // 跳转页面
    private int page;
    // 跳转参数
    private String extraParameter;
    // 消息正文
    private String messageContent;
    // 图片
    private String pictureURL;
    // 编辑模式下是否选中
    private boolean select;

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

    public int getHaveReadFlag() {
        return haveReadFlag;
    }

    public void setHaveReadFlag(int haveReadFlag) {
        this.haveReadFlag = haveReadFlag;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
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

    public String getPictureURL() {
        return pictureURL;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
