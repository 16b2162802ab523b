/*
 * Shows side menu rows, one menu name each; a tap maps the name to an activity by comparing it
 * with string resources. While certificateStatus is 0, only the Mine and Settings pages open, and
 * any other mapped page brings up the not-certified dialog, whose confirm opens
 * CertificationMainActivity. Otherwise the class goes to the OnItemClick listener if one is set,
 * or the adapter starts it directly.
 */
package com.melvolin.driver.home.adapter;

import android.content.Context;
import android.content.Intent;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.certification.activity.CertificationMainActivity;
import com.melvolin.driver.menu.mine.activity.MineActivity;
import com.melvolin.driver.menu.mine.activity.PassengerEvaluationActivity;
import com.melvolin.driver.menu.order.activity.OrdersRecordActivity;
import com.melvolin.driver.menu.plan.activity.ItineraryPlanActivity;
import com.melvolin.driver.menu.ranking.activity.RankingActivity;
import com.melvolin.driver.menu.settings.activity.SettingsNewActivity;
import com.melvolin.driver.mine.activity.ShareQrCodeActivity;
import com.melvolin.driver.tools.DialogUtils;

import java.util.List;

/**
 * 侧滑菜单：我的、行程安排、订单记录、乘客评价、排行榜、邀请乘客、设置，点击进入对应页面
 */
public class MenuRecyclerViewAdapter extends BaseRecyclerViewAdapter {

    private Context mContext;
    /**
     * The same list is passed to the base adapter and kept here for bindData and getSize, so it
     * must not be null.
     */
    private List<String> list;
    // 认证状态，0 未认证
    private int certificateStatus;
    /**
     * When set, it receives the target class and the adapter no longer starts the activity itself.
     */
    private OnItemClick onItemClick;

    public interface OnItemClick {
        void onItemClick(Class<?> cls);
    }

    public MenuRecyclerViewAdapter(Context context, int layoutId, List<String> list, int certificateStatus) {
        super(context, layoutId, list);
        this.mContext = context;
        this.list = list;
        // Set only here, so a change in certification takes effect only in a newly built adapter.
        this.certificateStatus = certificateStatus;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * 菜单名称对应的页面
     */
    private Class<?> getActivity(String name) {
        // Names are matched whole with equals against the localized strings; for example, the text
        // of txt_menu_setting maps to SettingsNewActivity, and a name that matches none returns
        // null.
        if (name.equals(mContext.getString(R.string.txt_menu_mine))) {
            return MineActivity.class;
        } else if (name.equals(mContext.getString(R.string.txt_menu_travel_plan))) {
            return ItineraryPlanActivity.class;
        } else if (name.equals(mContext.getString(R.string.txt_menu_order_record))) {
            return OrdersRecordActivity.class;
        } else if (name.equals(mContext.getString(R.string.txt_menu_passenger_evaluation))) {
            return PassengerEvaluationActivity.class;
        } else if (name.equals(mContext.getString(R.string.txt_menu_leaderboard))) {
            return RankingActivity.class;
        } else if (name.equals(mContext.getString(R.string.txt_menu_invite_passengers))) {
            return ShareQrCodeActivity.class;
        } else if (name.equals(mContext.getString(R.string.txt_menu_setting))) {
            return SettingsNewActivity.class;
        }
        return null;
    }

    @Override
    protected void bindData(BaseViewHolder holder, int pos) {
        String name = list.get(pos);
        holder.setText(R.id.txt_menu_name, name)
                .setOnClickListener(R.id.txt_menu_name, v -> {
                    // Resolved at click time from this row's name.
                    Class<?> cls = getActivity(name);
                    if (cls == null) {
                        // A name with no page does nothing when tapped.
                        return;
                    }
                    // For example, with status 0 a tap on the leaderboard opens the dialog, while
                    // a tap on Mine opens the page; any nonzero status lets every mapped page
                    // open.
                    if (certificateStatus == 0 && cls != MineActivity.class && cls != SettingsNewActivity.class) {
                        DialogUtils.showNotCertifiedDialog(mContext, "", new DialogUtils.IOnClickListener() {
                            @Override
                            public void cancel() {
                            }

                            @Override
                            public void confirm() {
                                // Only confirm acts; cancel leaves the user on the menu with
                                // nothing opened.
                                mContext.startActivity(new Intent(mContext, CertificationMainActivity.class));
                            }
                        });
                        return;
                    }
                    // A listener takes over navigation entirely; the Intent below is used only
                    // when none is set.
                    if (onItemClick != null) {
                        onItemClick.onItemClick(cls);
                    } else {
                        mContext.startActivity(new Intent(mContext, cls));
                    }
                });
    }

    @Override
    protected int getSize() {
        // Row count comes straight from the list, which has to be non-null.
        return list.size();
    }
}
