/*
 * Inflates the mayi report screen, a three-column grid of report types, and relays item clicks to
 * the presenter. The constructor inflates the layout and wires listeners, the presenter then calls
 * setPresenter, and setupRecyclerView loads the items from it into the adapter. getContainer
 * exposes the parent the root view was added to, which the presenter later fills with the detail
 * page.
 */
package com.baidu.navisdk.module.ugc.report.ui.innavi.mayi;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.R;
import com.baidu.navisdk.module.ugc.report.data.datarepository.ReportItem;
import com.baidu.navisdk.util.jar.JarUtils;

import java.util.ArrayList;

/**
 * 上报view，包括倒计时和选择上报项(不包括具体的上报详情页)
 *
 */
public class MayiMainView implements MayiContract.MayiView {
    private Context context = null;
    private int navType = 1;

    private View rootView;
    private View contentView;
    private MayiContract.MayiPresenter presenter = null;
    private MayiItemAdapter.ItemClickListener itemListener;
    private RecyclerView recyclerView;
    private MayiItemAdapter adapter;
    private ArrayList<ReportItem> items;

    public MayiMainView(Context ctx, int navType) {
        this.context = ctx;
        this.navType = navType;
        initViews();
        initListeners();
    }

    private void initViews() {
        // navType 1 picks the main layout and other values the land layout; a failed inflate
        // leaves every view null, which also skips the touch guard in initListeners.
        if (navType == 1) {
            rootView = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_main_view, null);
        } else {
            rootView = JarUtils.inflate(context, R.layout.nsdk_layout_ugc_report_navi_mayi_main_view_land, null);
        }
        if (rootView == null) {
            return;
        }

        contentView = rootView.findViewById(R.id.ugc_map_navi_content);
        recyclerView = rootView.findViewById(R.id.ugc_report_navi_mayi_recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
    }

    private void initListeners() {
        itemListener = new MayiItemAdapter.ItemClickListener() {
            // The value received is the item's report type as sent by MayiItemAdapter; it is
            // dropped while no presenter is set.
            @Override
            public void onItemClick(int position) {
                if (presenter != null) {
                    presenter.onItemSelected(position);
                }
            }
        };

        if (contentView != null && recyclerView != null) {
            // Consumes every touch on the content area so it does not fall through to views below.
            contentView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    return true;
                }
            });
        }
    }

    /**
     * Needs setPresenter first. Only the first call builds and attaches the adapter; later calls
     * only reassign items, and the adapter keeps the list it was built with.
     */
    @Override
    public void setupRecyclerView() {
        if (presenter == null) {
            return;
        }

        items = presenter.getItems();
        if (adapter == null) {
            adapter = new MayiItemAdapter(context, navType, items, itemListener);
            if (recyclerView != null) {
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showCountdown(int count) { }

    @Override
    public void setPresenter(MayiContract.MayiPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getNavType() {
        return navType;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Returns null until the root view has been added to a parent, and again once it is removed.
     */
    @Override
    public ViewGroup getContainer() {
        if (rootView != null && rootView.getParent() != null) {
            return (ViewGroup) rootView.getParent();
        } else {
            return null;
        }
    }

    public View getRootView() {
        return rootView;
    }
}
