/*
 * Displays one matched passenger order: travel info, route, highlighted remark tags, income, and
 * action icons whose visibility depends on the numeric order status. The order object is put both
 * into a field and into the arguments, and initData reads it back from the arguments when they
 * exist. Tapping an icon either passes the privacy number to callPhone or opens a detail screen.
 */
package com.melvolin.driver.menu.plan.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.melvolin.driver.R;
import com.melvolin.driver.base.BaseFragment;
import com.melvolin.driver.databinding.FragmentPassengerInfoBinding;
import com.melvolin.driver.home.activity.GroupOrderListActivity;
import com.melvolin.driver.menu.order.activity.OrdersDetailsActivity;
import com.melvolin.driver.network.api.response.ItineraryMatchOrderVO;

public class PassengerInfoFragment extends BaseFragment implements View.OnClickListener {


    private FragmentPassengerInfoBinding binding;
    private ItineraryMatchOrderVO passengerInfo;

    /**
     * Serializing into the arguments lets the order survive fragment recreation; the direct field
     * assignment is the fallback when no arguments are present.
     */
    public static PassengerInfoFragment getInstance(ItineraryMatchOrderVO passengerInfo) {
        final PassengerInfoFragment addressInfoFragment = new PassengerInfoFragment();
        addressInfoFragment.passengerInfo = passengerInfo;
        Bundle args = new Bundle();
        args.putSerializable("passengerInfo", passengerInfo);
        addressInfoFragment.setArguments(args);
        return addressInfoFragment;
    }

    /**
     * Builds the remark text. Each comma-separated tag is followed by a space, and all tag text
     * except the final space is coloured amber. For example, tag "a,b" gives "a b " with the
     * colour over "a b", then txt follows uncoloured. An empty or null tag leaves only txt.
     */
    private SpannableStringBuilder getPassengerNotes(String tag, String txt) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ffcc21"));
        if (!TextUtils.isEmpty(tag)) {
            if (tag.contains(",")) {
                String[] split = tag.split(",");
                for (String s : split) {
                    ssb.append("")
                            .append(s)
                            .append("")
                            .append(" ");
                }
            } else {
                ssb.append("")
                        .append(tag)
                        .append("")
                        .append(" ");
            }
            ssb.setSpan(colorSpan, 0, ssb.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        }
        ssb.append(txt);
        return ssb;
    }

    @Override
    protected void initData() {
        // passengerInfo must be non-null past this point, because every line below dereferences
        // it.
        if (getArguments() != null) {
            passengerInfo = (ItineraryMatchOrderVO) getArguments().getSerializable("passengerInfo");
        }
        String orderTime = passengerInfo.getOrderTime();
        String peopleNum = String.valueOf(passengerInfo.getPeopleNum());
        binding.txtTravelInfo.setText(orderTime + " · " + peopleNum + "人");
        binding.txtDeparture.setText(passengerInfo.getDeparture());
        binding.txtDestination.setText(passengerInfo.getDestination());
        binding.txtRemarks.setText(getPassengerNotes(passengerInfo.getRemarksLabel(), "" + passengerInfo.getRemarksContent()));
        // The remark line is hidden only when both the label and the content are empty.
        binding.txtRemarks.setVisibility((TextUtils.isEmpty(passengerInfo.getRemarksLabel()) && TextUtils.isEmpty(passengerInfo.getRemarksContent())) ? View.GONE : View.VISIBLE);
        // The contact icon is shown for statuses below 4 except 1 (for example 2 or 3). Details
        // need status 2 or above, and income needs 4 or above. The contact icon and income layout
        // use INVISIBLE, so they keep their space.
        binding.imgContactPassenger.setVisibility((passengerInfo.getOrderStatus() < 4 && passengerInfo.getOrderStatus() != 1) ? View.VISIBLE : View.INVISIBLE);
        binding.imgOrderDetails.setVisibility((passengerInfo.getOrderStatus() < 2) ? View.INVISIBLE : View.VISIBLE);
        binding.inComeLayout.setVisibility((passengerInfo.getOrderStatus() < 4) ? View.INVISIBLE : View.VISIBLE);
        binding.txtTotalIncome.setText("实际支付" + passengerInfo.getIncomeAmount() + "元");
        // The spaces placeholder for empty details is set, but the branch below then hides the
        // view in that same case.
        binding.txtIncomeDetail.setText(TextUtils.isEmpty(passengerInfo.getIncomeDetails()) ? "   " : "" + passengerInfo.getIncomeDetails());
        binding.view.setVisibility(passengerInfo.getCompleteStatus() == 3 ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(passengerInfo.getIncomeDetails())) {
            binding.txtIncomeDetail.setVisibility(View.GONE);
        } else {
            binding.txtIncomeDetail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected View initView() {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_passenger_info, container, false);
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_contactPassenger:
                callPhone(passengerInfo.getPrivacyNumber());
                break;
            case R.id.img_orderDetails:
                Bundle bundle;
                Class cls;
                // Orders without a group id open the single-order details screen by order id;
                // grouped orders open the group list by group id.
                if (TextUtils.isEmpty(passengerInfo.getGroupId())) {
                    cls = OrdersDetailsActivity.class;
                    bundle = new Bundle();
                    bundle.putString("orderId", passengerInfo.getItineraryOrderId());
                } else {
                    cls = GroupOrderListActivity.class;
                    bundle = new Bundle();
                    bundle.putString("groupId", passengerInfo.getGroupId());
                }
                startActivity(cls, bundle);
                break;
        }
    }
}
