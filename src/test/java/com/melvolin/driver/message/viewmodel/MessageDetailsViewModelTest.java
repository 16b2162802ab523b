/*
 * Exercises the message details view model against the local message database. Messages are saved
 * through MessageDBUtils, and the model is given a category and title through a Bundle. Its list,
 * title and unread count are then checked as a message is read, the category is marked all read,
 * and a message is deleted.
 */
package com.melvolin.driver.message.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.melvolin.driver.message.db.MessageDBUtils;
import com.melvolin.driver.message.db.MineMessageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageDetailsViewModelTest {

    @Test
    public void pushedSystemMessageIsListedOnceAndReadFromItsList() {
        // saved as the home page saves a pushed system message, unread
        MessageDBUtils.saveMessage(1, "系统通知", "内容", "", "正文", "m1", "2026-12-10 10:00:00", 6, 0, "");
        // A second message in category 2 checks that the model lists only its own category.
        MessageDBUtils.saveMessage(2, "活动", "内容", "", "正文", "m2", "2026-12-10 11:00:00", 6, 0, "");
        assertTrue(MessageDBUtils.queryByMessageID("m1"));
        // Without an argument the count spans every category, so both messages count.
        assertEquals(2, MessageDBUtils.queryNotReadNum());

        MessageDetailsViewModel viewModel = new MessageDetailsViewModel();
        Bundle bundle = new Bundle();
        bundle.putInt("category", 1);
        bundle.putString("title", "系统消息");
        // setBundle fills the list and title at once; their values are read right away, with no
        // observer.
        viewModel.setBundle(bundle);
        List<MineMessageInfo> list = viewModel.getMsgList().getValue();
        assertEquals(1, list.size());
        assertEquals("m1", list.get(0).getMessageId());
        assertEquals("系统消息", viewModel.getTitle().getValue());

        viewModel.basisMessageIDToRead("m1");
        assertEquals(1, viewModel.getMsgList().getValue().get(0).getHaveReadFlag());
        // The one message still unread is the category-2 one, so the model's count spans
        // categories.
        assertEquals(Integer.valueOf(1), viewModel.getUnReadNum().getValue());

        // all read marks only this category
        MessageDBUtils.saveMessage(1, "系统通知2", "内容", "", "正文", "m3", "2026-12-10 12:00:00", 6, 0, "");
        viewModel.allRead();
        // allRead also clears m3, saved after the model loaded, while category 2's message stays
        // unread.
        assertEquals(0, MessageDBUtils.queryNotReadNum(1));
        assertTrue(MessageDBUtils.queryNotRead());

        viewModel.deleteData("m1");
        // deleteData removes the message from the database, not only from the list.
        assertFalse(MessageDBUtils.queryByMessageID("m1"));
    }
}
