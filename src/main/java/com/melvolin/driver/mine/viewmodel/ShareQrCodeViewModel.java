/*
 * Drives a paged revenue-breakdown list and the share-QR-code data of a driver promotion page.
 * refresh and loadMore move pageNo and call getRevenueBreakdown. That method wraps a
 * ShareQrCodeModel request in the inherited loading flag. processPassengerList then replaces or
 * extends the list and reports a result code. The homepage, protocol and link requests hand their
 * results to the caller's listener, while setQRCodeLinks publishes its link bean through LiveData.
 * The retrofit client, the token and the result setters are inherited from BaseViewModel.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.mine.bean.ShareQrCodeListBean;
import com.melvolin.driver.mine.bean.ShareQrCodeLinkBean;
import com.melvolin.driver.mine.model.ShareQrCodeModel;
import com.melvolin.driver.network.IResultListener;
import com.melvolin.driver.tools.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareQrCodeViewModel extends BaseViewModel {
    /**
     * One-based page counter shared by refresh, loadMore and the error path. Each request asks for
     * pageSize items.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    public static final int REFRESH_SUCCESS = 30000;
    public static final int LOAD_MORE = 30001;
    public static final int LOAD_MORE_BUT_NO_DATA = 30002;

    private MutableLiveData<List<ShareQrCodeListBean.ListBean>> listData;

    private MutableLiveData<ShareQrCodeLinkBean> shareQrCodeLinkBean;

    public void getRevenueBreakdown() {
        setIsLoading(true);
        ShareQrCodeModel.getRevenueBreakdown(retrofit, 0, pageNo,pageSize, new IResultListener() {
            @Override
            public void success(Object data) {
                List<ShareQrCodeListBean.ListBean> list = (List<ShareQrCodeListBean.ListBean>) data;
                processPassengerList(pageNo, list);
                setIsLoading(false);
            }

            @Override
            public void error(Object msg) {
                // Stepping back after a failed load-more lets the next loadMore retry the same
                // page. Page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                setIsLoading(false);
            }
        });
    }

    /**
     * Receives the page counter as read when the response arrives. On page 1, REFRESH_SUCCESS is
     * reported if the list already held data and REQUEST_SUCCESS on the first load. The list is
     * then replaced, even by an empty one.
     */
    private void processPassengerList(int pageNo, List<ShareQrCodeListBean.ListBean> list) {
        if (pageNo == 1) {
            // 如果是第一页，则直接刷新数据
            setRequestResult(getListData().getValue() != null ? REFRESH_SUCCESS : REQUEST_SUCCESS);
            if (list.size() == 0) {
                ToastUtils.showShort("暂无数据");
            }
            setListData(list);
        } else {
            // 如果不是第一页，则需要加载更多，并做数据的拼接
            if (list == null || list.size() <= 0) {
                ToastUtils.showShort("没有更多的数据");
                setRequestResult(LOAD_MORE_BUT_NO_DATA);
            } else {
                // Appends in place to the list the LiveData already holds, then sets it again so
                // observers are told. With 10 cached items and a second page of 10, the list grows
                // to 20.
                List<ShareQrCodeListBean.ListBean> cacheList = getListData().getValue();
                if (cacheList == null) {
                    cacheList = new ArrayList<>();
                }
                cacheList.addAll(list);
                setListData(cacheList);
                setRequestResult(LOAD_MORE);
            }
        }
    }

    //======================分享二维码=============================

    /** 获取二维码信息*/
    public void getDriverPromotionHomepage(ShareQrCodeModel.ShareQrCodeListener listener){
        ShareQrCodeModel.getDriverPromotionHomepage(retrofit,listener);
    }

    /** 获取协议信息*/
    public void getProtocolText(ShareQrCodeModel.ProtocolTextListener listener){
        ShareQrCodeModel.getProtocolText(retrofit,listener);
    }

    /** 获取二维码生成的链接*/
    public void getGetQRCodeLink(ShareQrCodeModel.ShareQrCodeLinkListener listener) {
        ShareQrCodeModel.getGetQRCodeLink(retrofit, listener);
    }

    /** 设置获取二维码生成的链接成功之后的链接Bean对象*/
    public void setShareQrCodeLinkBean(ShareQrCodeLinkBean shareQrCodeLinkBean ){
        getShareQrCodeLinkBean().setValue(shareQrCodeLinkBean);
    }

    public MutableLiveData<ShareQrCodeLinkBean> getShareQrCodeLinkBean() {
        if (shareQrCodeLinkBean == null) {
            shareQrCodeLinkBean = new MutableLiveData<>();
            shareQrCodeLinkBean.setValue(null);
        }
        return shareQrCodeLinkBean;
    }

    public void setQRCodeLinks() {
        // Uses the token held by the base LiveData. Only a non-null result is published, and
        // failures are ignored, so the earlier link bean remains.
        ShareQrCodeModel.getGetQRCodeLinks(retrofit, getToken().getValue(), new IResultListener() {
            @Override
            public void success(Object data) {
                if (data!= null){
                    ShareQrCodeLinkBean shareQrCodeLinkBean = (ShareQrCodeLinkBean) data;
                    setShareQrCodeLinkBean(shareQrCodeLinkBean);
                }
            }

            @Override
            public void error(Object msg) {

            }
        });
    }

    //======================分享二维码=============================

    /** 下拉刷新 */
    public void refresh() {
        pageNo = 1;
        getRevenueBreakdown();
    }

    /** 上拉加载更多 */
    public void loadMore() {
        pageNo++;
        getRevenueBreakdown();
    }

    public MutableLiveData<List<ShareQrCodeListBean.ListBean>> getListData() {
        if (listData == null) {
            listData = new MutableLiveData<>();
            listData.setValue(null);
        }
        return listData;
    }

    public void setListData(List<ShareQrCodeListBean.ListBean> listData) {
        getListData().setValue(listData);
    }
}
