// Stand-in for the UGC in-navigation report's detail page: the chosen type's sub items to pick from and a submit
// button.
package com.baidu.navisdk.module.ugc.report.ui.innavi.sub;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;

import java.util.List;

public class ReportType4SubPage {
    private final LinearLayout contentView;
    private final LinearLayout itemRow;
    private ReportSubPresenter presenter;

    public ReportType4SubPage(Context context, int navType, int pageType) {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setPadding(24, 24, 24, 24);
        TextView title = new TextView(context);
        title.setText("选择详情");
        title.setTextSize(18);
        title.setTextColor(Color.BLACK);
        itemRow = new LinearLayout(context);
        Button submit = new Button(context);
        submit.setText("上报");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.submit();
                }
            }
        });
        contentView.addView(title);
        contentView.addView(itemRow);
        contentView.addView(submit);
    }

    public void setPresenter(ReportSubPresenter presenter) {
        this.presenter = presenter;
    }

    public View getContentView() {
        return contentView;
    }

    void showItems(List<ReportItem> items) {
        itemRow.removeAllViews();
        for (final ReportItem item : items) {
            final TextView chip = new TextView(contentView.getContext());
            chip.setText(item.name);
            chip.setTextSize(16);
            chip.setPadding(20, 16, 20, 16);
            chip.setTextColor(Color.DKGRAY);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < itemRow.getChildCount(); i++) {
                        ((TextView) itemRow.getChildAt(i)).setTextColor(Color.DKGRAY);
                    }
                    chip.setTextColor(Color.parseColor("#3385ff"));
                    presenter.onSubItemSelected(item);
                }
            });
            itemRow.addView(chip);
        }
    }
}
