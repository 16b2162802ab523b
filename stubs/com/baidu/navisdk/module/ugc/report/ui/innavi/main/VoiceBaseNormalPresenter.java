// Stand-in for the UGC in-navigation report page's grid adapter: a cell per report type; a tap hands the type to
// the presenter.
package com.baidu.navisdk.module.ugc.report.ui.innavi.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.module.ugc.utils.UgcIconUtils;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;
import java.util.List;

public class VoiceBaseNormalPresenter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ReportNaviMainContract.MainPresenter presenter;
    private final Activity activity;
    private final int navType;
    private List<ReportItem> items = new ArrayList<>();

    public VoiceBaseNormalPresenter(ReportNaviMainContract.MainPresenter presenter, Activity activity, int navType) {
        this.presenter = presenter;
        this.activity = activity;
        this.navType = navType;
    }

    @SuppressWarnings("unchecked")
    public void setItems(Object items) {
        this.items = items == null ? new ArrayList<ReportItem>() : (List<ReportItem>) items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = JarUtils.inflate(activity, navType == 1 ? R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item
                : R.layout.nsdk_layout_ugc_report_navi_mayi_recycler_item_land, null);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ReportItem item = items.get(position);
        UgcIconUtils.setTypeIcon(item.type, (ImageView) holder.itemView.findViewById(R.id.ugc_report_navi_mayi_item_iv));
        ((TextView) holder.itemView.findViewById(R.id.ugc_report_navi_mayi_item_tv)).setText(item.name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.onItemClicked(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
