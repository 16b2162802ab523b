/*
 * Abstract RecyclerView adapter base: every row is inflated from one layout id into a
 * BaseViewHolder, and binding and item count are delegated to subclasses through bindData and
 * getSize. It keeps a main list and, from the four-argument constructor, a second list, each
 * replaced by an empty list when null. It also offers string helpers for truncating names and
 * trimming date-time text.
 */
package com.melvolin.driver.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：RecyclerView的适配器基类
 */
public abstract class BaseRecyclerViewAdapter<D extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<BaseViewHolder> {

    protected List<D> data;
    /**
     * Set only by the four-argument constructor; with the three-argument one it stays null.
     */
    protected List<D> orderData;
    private LayoutInflater mLayoutInflater;
    protected int resource;
    private Context mContext;
    protected int i;

    /**
     * 只有一个数组参数的构造方法
     *
     * @param context
     * @param resource
     * @param data
     */
    public BaseRecyclerViewAdapter(Context context, int resource, List<D> data) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        /**
         * 避免传进来null,这样外面就不用做了,不然传null的话, 没数组,绑定数据会报错.
         */
        this.data = data == null ? new ArrayList<D>() : data;
        // A zero layout id is rejected at construction with a NullPointerException, so
        // onCreateViewHolder never inflates a zero id.
        if (resource == 0) {
            throw new NullPointerException("请设置item资源文件id");
        }
        this.resource = resource;
    }

    /**
     * 带两个集合
     */
    public BaseRecyclerViewAdapter(Context context, int resource, List<D> data, List<D> data2) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        /**
         * 避免传进来null,这样外面就不用做了,不然传null的话, 没数组,绑定数据会报错.
         */
        this.data = data == null ? new ArrayList<D>() : data;
        this.orderData = data2 == null ? new ArrayList<D>() : data2;
        if (resource == 0) {
            throw new NullPointerException("请设置item资源文件id");
        }
        this.resource = resource;
    }


    /**
     * 数据绑定
     */
    protected abstract void bindData(BaseViewHolder holder, int pos);

    /**
     * 创建数据管理器BaseViewHolder
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies its layout params.
        View inflate = mLayoutInflater.inflate(resource, parent, false);
        return new BaseViewHolder(mContext, inflate);
    }

    /**
     * 绑定数据
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, position);
    }

    /**
     * 获得集合的大小
     *
     * @return
     */
    protected abstract int getSize();

    /**
     * 获取数据总数
     */
    @Override
    public int getItemCount() {
        // The count comes from the subclass, so it decides whether data, orderData or something
        // else drives the list.
        return getSize();
    }

    /**
     * description:字符串拼接，名称超过5个字符时截断
     *
     * @param itemName
     * @param startEndStation
     * @return java.lang.String
     * @method splicingText
     */
    public String splicingText(String itemName, String startEndStation) {
        String newItemName = itemName;
        // Example: "ABCDEFGH" with "X-Y" becomes "ABCDE...（X-Y）", while names of five characters
        // or fewer pass through whole. The brackets are full-width characters.
        if (itemName.length() > 5) {
            newItemName = itemName.substring(0, 5) + "...";
        }
        return newItemName + "（" + startEndStation + "）";
    }

    /**
     * 截取日期部分（前10个字符）：yyyy-MM-dd HH:mm:ss -> yyyy-MM-dd
     *
     * @param date
     * @return
     */
    protected String getDateNoTime(String date) {
        int length = date.length();
        String result = "";
        // Keeps characters at indexes 0 to 9: a 19-character timestamp yields its first 10, and a
        // shorter string comes back unchanged.
        for (int i = 0; i < length; i++) {
            if (i <= 9) {
                result += date.charAt(i);
            }
        }
        return result;
    }

    /**
     * description: 显示出发时间
     *
     * @return java.lang.String
     * @method code 1970-01-01 05:30:15
     * result    05:30
     */
    protected String getDepartureTime(String createTime) {
        if (createTime != null) {
            String result = "";
            // The fixed prefix is removed wherever it appears; replaceAll treats it as a regex,
            // which here matches literally because it has no special characters.
            createTime = createTime.replaceAll("1970-01-01 ", "");
            int length = createTime.length();
            for (int j = 0; j < length; j++) {
                // Keeps the first five characters of what remains, turning HH:mm:ss into HH:mm;
                // input without the prefix is cut the same way.
                if (j < 5) {
                    result += createTime.charAt(j);
                }
            }
            return result;
        }
        // A null time yields this fixed text rather than a time.
        return "1970-01-01";
    }

}
