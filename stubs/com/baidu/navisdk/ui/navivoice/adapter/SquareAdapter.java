// Stand-in for the voice square's adapter: the square's recommended, activity and other voices in order.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.navisdk.ui.navivoice.model.VoiceItem;
import com.baidu.navisdk.ui.navivoice.model.VoiceListResult;
import com.baidu.navisdk.ui.navivoice.model.VoiceSelection;
import com.baidu.navisdk.ui.navivoice.view.VoiceSquareFragment;

import java.util.ArrayList;
import java.util.List;

public class SquareAdapter extends VoiceListAdapter {
    private final List<VoiceSelection> selections = new ArrayList<>();

    public SquareAdapter(Context context, Object download, Object audition, Object click, VoiceSquareFragment page) {
        super(context, download, audition, click);
    }

    public void setData(VoiceListResult result) {
        selections.clear();
        if (result != null) {
            add(1, result.getRecommend());
            add(2, result.getActivity());
            add(3, result.getMore());
        }
    }

    private void add(int type, List<VoiceItem> list) {
        if (list != null) {
            for (VoiceItem item : list) {
                if (item != null) {
                    selections.add(new VoiceSelection(type, item));
                }
            }
        }
    }

    /** The rows shown: the voices of the selections left. */
    @Override
    public List<VoiceItem> getData() {
        List<VoiceItem> items = new ArrayList<>();
        for (VoiceSelection selection : selections) {
            items.add(selection.getVoiceItem());
        }
        return items;
    }

    public List<VoiceSelection> getSelections() {
        return selections;
    }

    public List<Integer> getPositions(String taskId) {
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getId(), taskId)) {
                positions.add(i);
            }
        }
        return positions;
    }

    public VoiceItem getVoiceItem(Integer position) {
        return position >= 0 && position < getData().size() ? getData().get(position) : null;
    }
}
