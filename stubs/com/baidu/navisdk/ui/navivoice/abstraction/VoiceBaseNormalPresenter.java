// Stand-in for the base of the voice main page: answers the main presenter's view contract by calling
// the page's hooks, and builds the page's views for the fields the page declares for them (the page
// assigns none of them itself): a container for the loading view, the content with the banner pager
// and the first voice page, the controller reporting to the page, and the pages.
package com.baidu.navisdk.ui.navivoice.abstraction;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.baidu.navisdk.ui.navivoice.adapter.BNVoiceMainBannerAdapter;
import com.baidu.navisdk.ui.navivoice.control.VoiceMainController;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserBanner;
import com.baidu.navisdk.ui.navivoice.model.VoiceUserType;
import com.baidu.navisdk.ui.widget.BNLoadingView;

import java.util.List;

public abstract class VoiceBaseNormalPresenter implements VoiceMainCallback {
    public abstract void onLoading();

    public abstract void onLoadSuccess();

    public abstract void onLoadError();

    public abstract void onDataChanged(List<VoiceUserBanner> banners, List<VoiceUserType> userTypes);

    /** The page's views, its first voice page shown in them; then the page loads its data. */
    public View createView(FragmentActivity activity, List<VoiceBaseFragment> fragments) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout loadingContainer = new LinearLayout(activity);
        BNLoadingView loadingView = new BNLoadingView(activity, null);
        loadingContainer.addView(loadingView);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        ViewPager banners = new ViewPager(activity);
        BNVoiceMainBannerAdapter bannerAdapter = new BNVoiceMainBannerAdapter(activity);
        banners.setAdapter(bannerAdapter);
        content.addView(banners, ViewGroup.LayoutParams.MATCH_PARENT, 320);
        FrameLayout pages = new FrameLayout(activity);
        pages.setId(View.generateViewId());
        content.addView(pages, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(loadingContainer);
        root.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        VoiceMainController controller = new VoiceMainController(this);
        assign("bannerContainer", loadingContainer);
        assign("userContainer", content);
        assign("loadingView", loadingView);
        assign("bannerAdapter", bannerAdapter);
        assign("fragments", fragments);
        assign("controller", controller);
        activity.getSupportFragmentManager().beginTransaction().add(pages.getId(), fragments.get(0)).commit();
        controller.reload();
        return root;
    }

    private void assign(String field, Object value) {
        try {
            java.lang.reflect.Field f = getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(this, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void showLoading() {
        onLoading();
    }

    @Override
    public void hideLoading() {
        onLoadSuccess();
    }

    @Override
    public void showError() {
        onLoadError();
    }

    @Override
    public void showData(List banners, List userTypes) {
        onDataChanged(banners, userTypes);
    }
}
