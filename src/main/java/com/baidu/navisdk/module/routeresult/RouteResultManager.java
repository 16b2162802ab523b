/*
 * Single shared controller for the route result page. It extends the base controller with the
 * page, logic and dimens types, and forwards actions, messages and queries to the inherited page,
 * logic and activity fields. Every call into page, logic or resultView is guarded by a null check,
 * so a call made while its target is unset does nothing or returns false. Route readiness is read
 * through logic and its state logic, which holds the routeReady flag.
 */
package com.baidu.navisdk.module.routeresult;

import android.app.Activity;

import com.baidu.navisdk.framework.message.MessageCenter;
import com.baidu.navisdk.framework.message.bean.LocationShareStateMessage;
import com.baidu.navisdk.module.routeresult.logic.RouteResultLogic;
import com.baidu.navisdk.module.routeresult.logic.maplayer.MapLayer;
import com.baidu.navisdk.module.routeresult.model.RouteResultDimens;
import com.baidu.navisdk.module.routeresult.view.ResultView;
import com.baidu.navisdk.module.routeresult.view.RouteResultPage;
import com.baidu.navisdk.module.routeresultbase.BaseRouteResultController;
import com.baidu.navisdk.module.routeresultbase.view.support.module.toolbox.model.ItemInfo;
import com.baidu.navisdk.module.yellowtips.interfaces.YellowTipCallback;

public class RouteResultManager extends
        BaseRouteResultController<RouteResultPage, RouteResultLogic, RouteResultDimens>
        implements MessageCenter.MessageListener {

    private ResultView resultView = null;

    private MapLayer mapLayer = null;

    /**
     * Created lazily by getInstance; the private constructor leaves that method as the only way to
     * obtain an instance.
     */
    private static RouteResultManager sInstance = null;

    private RouteResultManager() {
        super(1);
    }

    /**
     * Checks for null outside the class lock and again inside it, so the lock is only taken while
     * no instance exists yet.
     */
    public static RouteResultManager getInstance() {
        if (sInstance == null) {
            synchronized (RouteResultManager.class) {
                if (sInstance == null) {
                    sInstance = new RouteResultManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Action 1 refreshes the page and action 2 closes the result view; any other value, or a
     * missing target, does nothing.
     */
    public void dispatchAction(int action) {
        if (1 == action) {
            if (page != null) {
                page.refresh();
            }
        } else if (2 == action) {
            if (resultView != null) {
                resultView.close();
            }
        }
    }

	@Override
	protected String getPageName() {
		return "BNRouteResultPageController";
	}

	public void showItemInfo(ItemInfo itemInfo) {
		if (page != null) {
			page.showItemInfo(itemInfo);
		}
	}

    @Override
    public void onMessage(Object message) {
        // Only LocationShareStateMessage is handled, by calling showItemInfo with null; every
        // other message is ignored.
        if (message instanceof LocationShareStateMessage) {
            showItemInfo(null);
        }
    }

	public boolean addYellowTip(int dstResidLeft, String strMain, int msgType,
			String subMsg, YellowTipCallback callback) {
		// Without a page no tip can be added, so false is returned; otherwise the page's own
		// result is passed back.
		if (null == page) {
			return false;
		}
		return page.addYellowTip(dstResidLeft, strMain, msgType, subMsg, callback);
	}

    public Activity getActivity() {
        return activity;
    }

    /**
     * False unless both logic and its state logic exist; then the state logic's routeReady flag
     * decides.
     */
    public boolean isRouteCalcValid() {
        if (logic == null) {
            return false;
        }
        if (logic.getStateLogic() == null) {
            return false;
        }
        return logic.getStateLogic().isRouteReady();
    }
}
