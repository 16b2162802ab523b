/*
 * Lists the bank names of AccountBeanData entries and reports a tapped entry through the
 * onItemClick callback. The adapter keeps its own typed reference to the data list, which bindData
 * and getSize read and setList replaces before redrawing.
 */
package com.melvolin.driver.menu.mine.adapter;

import android.content.Context;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseRecyclerViewAdapter;
import com.melvolin.driver.base.BaseViewHolder;
import com.melvolin.driver.menu.mine.bean.AccountBeanData;

import java.util.List;

public class BankNameRecyclerViewAdapter extends BaseRecyclerViewAdapter {
    private Context mContext;
    private List<AccountBeanData.DataBean> list;
    private onItemClick onItemClick;

    public BankNameRecyclerViewAdapter(Context context, int resLayout, List dataList) {
        super(context, resLayout, dataList);
        this.mContext = context;
        // A null dataList leaves list null, so getSize reports 0 rows and bindData is not reached.
        if (dataList != null) {
            this.list = dataList;
        }
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        AccountBeanData.DataBean data = list.get(position);

        // The tap handler calls onItemClick with the row's bean, so setOnItemClick must have been
        // called before any row is tapped.
        holder.setText(R.id.txt_bankName, data.getBankName()).setOnClickListener(R.id.layout, v -> {
            onItemClick.onClick(data);
        });
    }

    @Override
    protected int getSize() {
        if (list == null)
            return 0;
        return list.size();
    }

    public interface onItemClick {
        void onClick(AccountBeanData.DataBean accountBean);
    }

    public void setList(List<AccountBeanData.DataBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnItemClick(BankNameRecyclerViewAdapter.onItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }
}
