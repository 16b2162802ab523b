// Stand-in for the voice pages' dialog helper: the confirm dialog before a voice is deleted.
package com.baidu.navisdk.ui.navivoice.utils;

import androidx.fragment.app.FragmentActivity;

import com.baidu.navisdk.ui.widget.BNBaseDialog;
import com.baidu.navisdk.ui.widget.BNMessageDialog;

public class VoiceDialogUtils {
    public static BNBaseDialog createDeleteDialog(FragmentActivity activity, BNBaseDialog.OnNaviClickListener confirm,
                                                  BNBaseDialog.OnNaviClickListener cancel) {
        return new BNMessageDialog(activity).setTitleText("删除语音包").setMessage("确认删除该语音包吗？")
                .setFirstBtnText("取消").setOnFirstBtnClickListener(cancel)
                .setSecondBtnText("删除").setOnSecondBtnClickListener(confirm);
    }
}
