/*
 * Shows a refreshable list of nearby or intercity orders for one area and lets the driver re-query
 * it by sort order, county or street. The launching Intent supplies the area code, area name and
 * order type, and initView chooses the query path from that type. Later triggers (pull-to-refresh,
 * a sort pick, an area pick, a return from the detail screen with data) query again through
 * getOrders or the matching post method, reading the shared areaCode, sortType and paging fields.
 * Each post method builds its RecyclerView adapter on the first successful response and afterwards
 * only swaps the list, then stops the refresh spinner.
 */
package com.melvolin.driver.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseActivity;
import com.melvolin.driver.databinding.ActivityOrderListBinding;
import com.melvolin.driver.order.adapter.IntercityOrderRecyclerViewAdapter;
import com.melvolin.driver.order.adapter.NearbyOrderRecyclerViewAdapter;
import com.melvolin.driver.order.bean.ItineraryRouteBeanData;
import com.melvolin.driver.order.bean.NearByOrdersBeanData;
import com.melvolin.driver.order.model.OrderModel;
import com.melvolin.driver.order.viewmodel.OrderViewModel;
import com.melvolin.driver.tools.ItemDecorationUtils;
import com.melvolin.driver.views.addresspicker.bean.AddressBeanData;
import com.melvolin.driver.views.addresspicker.viewmodel.AddressPickerViewModel;

import java.util.List;

public class OrderListActivity extends BaseActivity implements View.OnClickListener {
    ActivityOrderListBinding binding;

    OrderViewModel viewModel;
    NearbyOrderRecyclerViewAdapter nearByOrdersRecyclerViewAdapter;
    IntercityOrderRecyclerViewAdapter intercityOrderRecyclerViewAdapter;
    AddressPickerViewModel addressPickerViewModel;

    String areaCode;
    String areaName;
    /**
     * 2 selects the intercity path and 1 the nearby path; any other value shows nearby labels, but
     * initView and getOrders send no query for it.
     */
    int pushNewOrderType = 1;
    /**
     * One-based sort code taken from the sort list position plus one, so it stays in 1..4 for the
     * four labels.
     */
    int sortType = 1;
    /**
     * pageNo and pageSize are not changed anywhere in this class, so every query asks for page 1
     * with 10 items.
     */
    int pageNo = 1;
    int pageSize = 10;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The binding must exist before any view is touched; setOnClick routes the layout's click
        // attributes to onClick below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_list);
        binding.setOnClick(this);
        viewModel = new ViewModelProvider(this).get(OrderViewModel.class);
        addressPickerViewModel=new ViewModelProvider(this).get(AddressPickerViewModel.class);
        areaCode = getIntent().getStringExtra("areaCode");
        areaName=getIntent().getStringExtra("areaName");
        // Falls back to 1, the nearby path, when the extra is absent.
        pushNewOrderType = getIntent().getIntExtra("pushNewOrderType", 1);
        // Asks the address view model for the county and street data of the incoming area; the
        // county label below and both area pick lists are later read from this view model.
        addressPickerViewModel.getCountyAndStreetData(areaCode);

        String txt_orderType;
        String txt_streetTitle;
        int map_status;
        // Type 2 queries intercity orders, shows the fixed street label and hides the map entry.
        // Type 1 queries nearby orders and shows the passed area name. Any other type only sets
        // nearby labels with an empty street and starts no query.
        switch (pushNewOrderType) {
            case 2:
                postIntercityOrders();
                txt_orderType=getString(R.string.txt_intercity_order);
                txt_streetTitle="全部";
                map_status=View.GONE;
                break;
            case 1:
                postNearByOrders();
                txt_orderType=getString(R.string.txt_nearby_order);
                txt_streetTitle=areaName;
                map_status=View.VISIBLE;
                break;
            default:
                txt_orderType=getString(R.string.txt_nearby_order);
                txt_streetTitle="";
                map_status=View.VISIBLE;
                break;

        }

        binding.txtCountry.setText(addressPickerViewModel.getCountyName()+" - ");
        binding.txtStreet.setText(txt_streetTitle);
        binding.txtNewOrderType.setText(txt_orderType);
        binding.llMap.setVisibility(map_status);
        binding.txtSort1.setVisibility(View.VISIBLE);
        // Label order defines sortType: position 0 becomes sortType 1, position 3 becomes 4.
        final String[] sortStr={"默认排序","最早出发","费用最高","最顺路"};
        ArrayAdapter arrayAdapter=new ArrayAdapter(this,android.R.layout.simple_list_item_1,sortStr);
        binding.sortList.setAdapter(arrayAdapter);
        binding.sortList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third label (position 2) sets sortType to 3 before the
                // query, so the new request carries it.
                sortType=position+1;
                // The spinner is switched on by hand because this query did not come from a pull
                // gesture; onSuccess switches it off.
                binding.swipeRefreshLayout.setRefreshing(true);
                // Unlike getOrders, the default branch here falls to the nearby query, so an
                // unknown type still queries after a sort change.
                switch (pushNewOrderType) {
                    case 2:
                        postIntercityOrders();
                        break;
                    case 1:
                    default:
                        postNearByOrders();
                        break;
                }
                binding.txtSort1.setText(""+sortStr[position]);
                binding.llSort.setVisibility(View.GONE);
            }
        });

        //设置刷新箭头颜色
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor(getString(R.color.add_Remarks)),
                Color.parseColor(getString(R.color.add_Remarks)));
        //添加监听，下拉刷新
        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Repeats the active query with the current area, sort and page values.
                getOrders();
            }
        });

    }

    /**
     * Case 1 runs into default, which only breaks, so types other than 1 and 2 send no request
     * from here.
     */
    private void getOrders(){
        switch (pushNewOrderType) {
            case 2:
                postIntercityOrders();
                break;
            case 1:
                postNearByOrders();
            default:
                break;
        }
    }

    private void postNearByOrders() {
        // Both post methods call the same view-model query; the pushNewOrderType passed along is
        // what tells the request apart. Only onSuccess is handled, so the spinner is stopped only
        // when a list arrives.
        viewModel.nearbyOrIntercityOrdersQuery(areaCode, pushNewOrderType, sortType, pageNo, pageSize,
                new OrderModel.NearByOrdersListener() {

                    @Override
                    public void onSuccess(List<NearByOrdersBeanData.DataBean> mNearByOrders) {
                        // The first response creates the adapter, layout manager and item-click
                        // handler. Later responses go through setList, so the same adapter and
                        // handler are kept and nothing is added twice.
                        if (nearByOrdersRecyclerViewAdapter == null) {
                            nearByOrdersRecyclerViewAdapter=new NearbyOrderRecyclerViewAdapter(OrderListActivity.this,
                                    R.layout.adapter_order_matching_item,mNearByOrders);
                            binding.nearbyOrderList.setAdapter(nearByOrdersRecyclerViewAdapter);
                            binding.nearbyOrderList.setLayoutManager(new GridLayoutManager(OrderListActivity.this,1));
                            // Tapping an order opens its detail screen.
                            nearByOrdersRecyclerViewAdapter.setOnItemClick(bean -> startOrdersActivity(bean));
                        }else{
                            nearByOrdersRecyclerViewAdapter.setList(mNearByOrders);
                        }

                        //获取数据完毕，停止刷新
                        binding.swipeRefreshLayout.setRefreshing(false);

                    }

                });

    }

    private void postIntercityOrders() {
        viewModel.nearbyOrIntercityOrdersQuery(areaCode, pushNewOrderType, sortType, pageNo, pageSize,
                new OrderModel.NearByOrdersListener() {

                    @Override
                    public void onSuccess(List<NearByOrdersBeanData.DataBean> intercityOrders) {

                        // Same create-once pattern as the nearby path. The divider decoration is
                        // added only at creation, so repeated refreshes do not stack extra
                        // dividers.
                        if (intercityOrderRecyclerViewAdapter == null) {
                            intercityOrderRecyclerViewAdapter=new IntercityOrderRecyclerViewAdapter(OrderListActivity.this,
                                    R.layout.adapter_order_matching_item,intercityOrders);
                            // Both adapters attach to nearbyOrderList. pushNewOrderType is fixed
                            // after initView, so one screen instance only uses one of them.
                            binding.nearbyOrderList.setAdapter(intercityOrderRecyclerViewAdapter);
                            binding.nearbyOrderList.setLayoutManager(new GridLayoutManager(OrderListActivity.this,1));
                            binding.nearbyOrderList.addItemDecoration(new ItemDecorationUtils(0,1,0,0,0));
                            intercityOrderRecyclerViewAdapter.setOnItemClick(bean -> startOrdersActivity(bean));
                        }else{
                            intercityOrderRecyclerViewAdapter.setList(intercityOrders);
                        }

                        //获取数据完毕，停止刷新
                        binding.swipeRefreshLayout.setRefreshing(false);
                    }

                });
    }
    /**
     * Rebuilt on every showCounty call. It is kept as a field so the street click can push the
     * latest street list into it.
     */
    CountyAdapter countyAdapter=null;
    /**
     * Mode 1 lists counties and mode 2 lists streets. Each call builds a new adapter from the view
     * model's current lists and replaces the item-click listener, so a click is read in the mode
     * last opened.
     */
    private void showCounty(final int type) {
        countyAdapter=new CountyAdapter(OrderListActivity.this,type,
                addressPickerViewModel.getCountyList(),
                addressPickerViewModel.getStreetList());
        binding.countyList.setAdapter(countyAdapter);

        binding.countyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (type){
                    case 1:

                        // Picking a county sets areaCode to that county, resets the street label
                        // to the fixed label and reloads street data for the county, so the next
                        // street list matches it. The empty-string prefix turns the code into a
                        // String.
                        areaCode = "" + addressPickerViewModel.getCountyList().get(position).getAreaCode();
                        String countyName=addressPickerViewModel.getCountyList().get(position).getAreaName();
                        binding.txtCountry.setText( countyName+" - ");
                        binding.txtStreet.setText("全部");
                        addressPickerViewModel.getCountyAndStreetData(areaCode);

                        break;
                    case 2:
                        // Picking a street narrows areaCode to the street's code; the county label
                        // is left as it was.
                        areaCode = "" + addressPickerViewModel.getStreetList().get(position).getAreaCode();
                        String streetName=addressPickerViewModel.getStreetList().get(position).getAreaName();
                        binding.txtStreet.setText(streetName);

                        break;

                }

                // Queries again with the new areaCode, then closes the area panel.
                getOrders();
                binding.llCounty.setVisibility(View.GONE);
            }
        });
    }

    /**
     * List adapter with two modes chosen by type: 1 reads countyList, 2 reads streetList, and any
     * other type reports zero rows.
     */
    class CountyAdapter extends BaseAdapter {
        private int type=0;

        class ViewHolder {
            public TextView areaName;
        }
        private LayoutInflater mInflater;
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> countyList;
        List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> streetList;

        public CountyAdapter(Context context, int type, List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> countyList, List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> streetList){
            this.type=type;
            this.mInflater =LayoutInflater.from(context);
            this.countyList=countyList;
            this.streetList=streetList;

        }

        @Override
        public int getCount() {
            switch (type){
                case 1:
                    return countyList.size();
                case 2:
                    return streetList.size();
                default:
                    return 0;
            }

        }

        @Override
        public Object getItem(int position) {
            switch (type){
                case 1:
                    return countyList.get(position);
                case 2:
                    return streetList.get(position);
                default:
                    // Only reachable with an unknown type, and getCount returns 0 for that type,
                    // so a ListView has no position to ask for.
                    throw new IllegalStateException("Unexpected value: " + type);
            }


        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup viewGroup) {
            ViewHolder holder;
            // Row views are inflated once and reused. The holder caches the TextView in the view's
            // tag so later binds skip findViewById.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.orders_county_item, null);
                holder.areaName = convertView.findViewById(R.id.txtAreaName);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // An unknown type leaves the row text empty.
            String areaName="";
            switch (type){
                case 1:
                    areaName = countyList.get(position).getAreaName();
                    break;
                case 2:
                    areaName = streetList.get(position).getAreaName();
                    break;
                default:
                    break;
            }

            holder.areaName.setText(areaName);

            return convertView;
        }

        /**
         * Replaces only the list named by type and ignores the other argument.
         * notifyDataSetChanged makes the ListView read the counts and rows again.
         */
        public void setList(int type,List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX> countyList, List<AddressBeanData.DataBean.NextLevelBeanXX.NextLevelBeanX.NextLevelBean> streetList) {
            switch (type){
                case 1:
                    this.countyList=countyList;
                    break;
                case 2:
                    this.streetList=streetList;
                    break;
            }
            getCount();
            notifyDataSetChanged();
        }
    }

    /**
     * Toggles the area panel between GONE and VISIBLE and always closes the sort panel, so at most
     * one dropdown is open.
     */
    private void showCountyList() {
        int countyVisibility=binding.llCounty.getVisibility();
        if(countyVisibility==View.GONE){
            countyVisibility=View.VISIBLE;
        }else{
            countyVisibility=View.GONE;
        }

        binding.llSort.setVisibility(View.GONE);
        binding.llCounty.setVisibility(countyVisibility);

    }

    /**
     * The detail screen receives only the order id and label, wrapped in a MatchingOrderVOListBean
     * and passed as a Serializable under "orderInfo". The result comes back to onActivityResult
     * with request code 100.
     */
    private void startOrdersActivity(NearByOrdersBeanData.DataBean bean) {
        ItineraryRouteBeanData.MatchingOrderVOListBean orderInfo=new ItineraryRouteBeanData.MatchingOrderVOListBean();
        orderInfo.setOrderId(bean.getOrderId());
        orderInfo.setOrderLabel(bean.getOrderLabel());
        Intent intent=new Intent(OrderListActivity.this, OrdersActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("orderInfo",orderInfo);
        intent.putExtras(bundle);
        startActivityForResult(intent,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the detail screen returns a data Intent; requestCode and resultCode
        // are not checked.
        if(data==null){
            return;
        }
        getOrders();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.imgMap:
            case R.id.llMap:
            case R.id.txt_map:
                startActivity(MapOrdersActivity.class);
                break;
            case R.id.txtCountry:
                // The county adapter is built before the panel toggles, so an open panel already
                // shows county rows.
                showCounty(1);
                showCountyList();
                break;
            case R.id.txtStreet:
                // After building the street adapter, the latest street list from the view model is
                // pushed into it, which picks up streets reloaded by an earlier county pick.
                showCounty(2);
                showCountyList();
                if(countyAdapter!=null){
                    countyAdapter.setList(2,addressPickerViewModel.getCountyList(),addressPickerViewModel.getStreetList());
                }

                break;
            case R.id.txtSort1:
                // Toggles the sort panel and closes the area panel, mirroring showCountyList.
                int sortVisibility=binding.llSort.getVisibility();
                if(sortVisibility==View.GONE){
                    sortVisibility=View.VISIBLE;
                }else{
                    sortVisibility=View.GONE;
                }

                binding.llCounty.setVisibility(View.GONE);
                binding.llSort.setVisibility(sortVisibility);

                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either adapter is still null if its query never succeeded, so cancelAllTimers is called
        // only on adapters that were created.
        if (intercityOrderRecyclerViewAdapter!=null){
            intercityOrderRecyclerViewAdapter.cancelAllTimers();
        }
        if(nearByOrdersRecyclerViewAdapter!=null){
            nearByOrdersRecyclerViewAdapter.cancelAllTimers();
        }
    }
}
