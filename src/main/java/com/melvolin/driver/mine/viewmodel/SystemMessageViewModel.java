/*
 * Loads system messages page by page through MineModel and keeps them in one growing list. That
 * list is published through LiveData together with the raw response bean. A first-page request
 * clears the list before adding, while later pages append to it, so callers page forward by
 * raising pageNum. getRetrofit creates the Retrofit client lazily and reuses it for every request.
 */
package com.melvolin.driver.mine.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.mine.bean.SystemMessageBeanData;
import com.melvolin.driver.mine.model.MineModel;
import com.melvolin.driver.network.Retrofit;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageViewModel extends BaseViewModel{
    private Retrofit retrofit;
    private MutableLiveData<SystemMessageBeanData> beanData;
    private MutableLiveData<List<SystemMessageBeanData.DataBean>> systemMessageList;

    private List<SystemMessageBeanData.DataBean> list = new ArrayList<>();

    public Retrofit getRetrofit(){
        if (retrofit == null){
            retrofit = new Retrofit();
        }
        return retrofit;
    }

    public void getSystemMessage(int pageNum, int pageSize){
        MineModel.getSystemMessage(getRetrofit(), DriverApplication.token, pageNum, pageSize, data -> {
            // A null response publishes nothing, so observers keep the previous list.
            if (null == data) return;
            //拿到数据，存入list集合和ViewModel
            setBeanData((SystemMessageBeanData) data);
            // The bean is read back from the LiveData that was just set, so this must stay after
            // setBeanData. For example, page 1 with 10 messages gives 10 entries, and page 2 with
            // 4 more gives 14. Asking for page 1 again resets the list to that page's items.
            List<SystemMessageBeanData.DataBean> dataList = getBeanData().getValue().getData();
            //如果是第一页，则要清零集合
            if (pageNum == 1){
                list.clear();
            }
            // The same list instance is published on every call, so observers hold one object
            // whose contents change between responses.
            if (dataList.size() != 0){
                //将本页数据逐条加入集合
                for (SystemMessageBeanData.DataBean bean : dataList){
                    list.add(bean);
                }
            }
            //数组集合数据传给ViewModel
            setSystemMessageList(list);
        });
    }

    public void deleteSystemMessage(){}

    public MutableLiveData<SystemMessageBeanData> getBeanData() {
        if (beanData == null) {
            beanData = new MutableLiveData<>();
            beanData.setValue(null);
        }
        return beanData;
    }

    public void setBeanData(SystemMessageBeanData data){
        getBeanData().setValue(data);
    }

    public MutableLiveData<List<SystemMessageBeanData.DataBean>> getSystemMessageList() {
        if (systemMessageList == null) {
            systemMessageList = new MutableLiveData<>();
            systemMessageList.setValue(null);
        }
        return systemMessageList;
    }

    public void setSystemMessageList(List<SystemMessageBeanData.DataBean> data){
        getSystemMessageList().setValue(data);
    }

}
