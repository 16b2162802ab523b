package com.melvolin.driver.message.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.message.db.MessageDBUtils;
import com.melvolin.driver.message.db.MineMessageInfo;

import java.util.List;

/**
 * description：消息列表（系统消息、活动消息），数据来自本地消息数据库
 */
public class MessageDetailsViewModel extends BaseViewModel {

    // 标题
    private MutableLiveData<String> title;
    // 空列表提示
    private MutableLiveData<String> msgRemind;
    // 消息列表
    private MutableLiveData<List<MineMessageInfo>> msgList;
    // 消息类别
    private int category;

    public MutableLiveData<String> getTitle() {
        if (title == null) {
            title = new MutableLiveData<>();
        }
        return title;
    }

    public MutableLiveData<String> getMsgRemind() {
        if (msgRemind == null) {
            msgRemind = new MutableLiveData<>();
        }
        return msgRemind;
    }

    public MutableLiveData<List<MineMessageInfo>> getMsgList() {
        if (msgList == null) {
            msgList = new MutableLiveData<>();
        }
        return msgList;
    }

    /**
     * 传参：title 标题，category 消息类别
     */
    public void setBundle(Bundle bundle) {
        if (bundle != null) {
            category = bundle.getInt("category");
            getTitle().setValue(bundle.getString("title"));
            getMsgRemind().setValue(bundle.getString("title"));
        }
        refresh();
    }

    /**
     * 全部标记为已读
     */
    public void allRead() {
        MessageDBUtils.updateAllRead(category);
        refresh();
    }

    /**
     * 根据消息ID标记为已读
     */
    public void basisMessageIDToRead(String messageId) {
        MessageDBUtils.updateRead(messageId);
        refresh();
    }

    /**
     * 删除消息
     */
    public void deleteData(String messageId) {
        MessageDBUtils.deleteMessage(messageId);
        setUnReadNum(MessageDBUtils.queryNotReadNum());
    }

    private void refresh() {
        getMsgList().setValue(MessageDBUtils.queryByCategory(category));
        setUnReadNum(MessageDBUtils.queryNotReadNum());
    }
}
