// Stand-in for the voice settings list's adapter: the voice in use, and the automatic update of voice
// packs switched through the voice manager.
package com.baidu.navisdk.ui.navivoice.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.jni.nativeif.JNIVoicePersonalityControl;
import com.baidu.navisdk.ui.navivoice.abstraction.VoiceBaseFragment;
import com.baidu.navisdk.ui.navivoice.control.VoiceController;
import com.baidu.navisdk.ui.navivoice.abstraction.IVoiceManager;
import com.baidu.navisdk.ui.voice.model.VoiceInfo;

public class VoiceSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    public VoiceSettingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = viewType == 0 ? new TextView(context) : new Switch(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(32, 32, 32, 32);
        row.setTextSize(16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IVoiceManager manager = VoiceBaseFragment.getSharedVoiceContext().getVoiceManager();
        if (position == 0) {
            String id = VoiceController.getInstance().getCurrentVoiceId();
            VoiceInfo info = id == null ? null : VoiceController.getInstance().getVoiceInfo(id);
            String name = info != null ? info.name : id != null ? id : manager.getDefaultVoice().getName();
            ((TextView) holder.itemView).setText("当前语音：" + name);
        } else {
            Switch toggle = (Switch) holder.itemView;
            toggle.setText("WiFi下自动更新语音包");
            toggle.setOnCheckedChangeListener(null);
            toggle.setChecked(JNIVoicePersonalityControl.sInstance.isAutoUpdate());
            toggle.setOnCheckedChangeListener((button, checked) -> manager.setAutoUpdate(checked));
        }
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
