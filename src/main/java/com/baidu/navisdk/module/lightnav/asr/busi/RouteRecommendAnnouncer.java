/*
 * Voices route recommendations and switch confirmations during light navigation through static
 * helpers. recommendRoute updates the shared RouteRecommendModel with the given source and speech
 * timeout, reads its tips and source back, and picks a prompt and action name from that source
 * before asking the user through LightNavAsrRecommend. A static suppressed flag is kept with a
 * setter and getter.
 */
package com.baidu.navisdk.module.lightnav.asr.busi;

import com.baidu.navisdk.R;
import com.baidu.navisdk.asr.i.AsrCallback;
import com.baidu.navisdk.comapi.tts.TTSPlayerControl;
import com.baidu.navisdk.module.lightnav.asr.LightNavAsrRecommend;
import com.baidu.navisdk.module.routeresultbase.logic.support.utils.RouteUtils;
import com.baidu.navisdk.ui.routeguide.asr.xdvoice.busi.RouteRecommendSource;
import com.baidu.navisdk.ui.routeguide.model.RouteRecommendModel;
import com.baidu.navisdk.ui.util.ResourceUtils;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.statistic.userop.StatisticManager;

public class RouteRecommendAnnouncer {

  /**
   * Process-wide flag, false until setSuppressed is called.
   */
  private static boolean suppressed = false;

  public static void playSwitchSuccessTts() {
    TTSPlayerControl.playXDTTSText(
        ResourceUtils.getString(R.string.asr_rg_switch_route_success),
        1);
  }

  public static void recommendRoute(int recommendSrc, int speechTimeout) {
    // getTips is read only after update, refresh and setSpeechTimeout have all run on the model.
    RouteRecommendModel.getInstance()
        .update(recommendSrc, 0);
    RouteRecommendModel.getInstance()
        .refresh();
    RouteRecommendModel.getInstance()
        .setSpeechTimeout(speechTimeout);
    String result = RouteRecommendModel.getInstance()
        .getTips();
    LogUtil.e("XDVoice", "askRouteRecommend() RGRouteRecommendModel is" + RouteRecommendModel.getInstance());
    String noticeTips = "";
    String aiVuiAction = "";
    // The branch below uses the model's source field as read back, not recommendSrc directly.
    int source = RouteRecommendModel.getInstance().source;
    LogUtil.e("XDVoice", "askRouteRecommend() - tips: " + result);
    LogUtil.e("XDVoice", "askRouteRecommend() - source: " + source);
    // Source 6 speaks the tips as they are and logs a statistics event; sources 1, 2 and any other
    // value append the switch question and differ only in action name, e.g. source 2 with tips "X"
    // asks "X，需要切换吗？" with route_recommend.
    if (source == 6) {
      noticeTips = result;
      aiVuiAction = "personalize_route";
      StatisticManager.getInstance()
          .addEvent("2.m.j.7.4", RouteRecommendSource.INSTANCE.getSourceType(), RouteUtils.getCurrentPreference() + "", null);
    } else if (source == 1) {
      noticeTips = result + "，需要切换吗？";
      aiVuiAction = "avoid_congestion";
    } else if (source == 2) {
      noticeTips = result + "，需要切换吗？";
      aiVuiAction = "route_recommend";
    } else {
      noticeTips = result + "，需要切换吗？";
      aiVuiAction = "route_recommend_passively";
    }
    // onFinish is empty, so nothing else runs when the question ends.
    LightNavAsrRecommend.getInstance().askUser(noticeTips, aiVuiAction, new AsrCallback() {

      @Override
      public void onFinish() {
      }

    });
  }

  public static void setSuppressed(boolean value) {
    suppressed = value;
  }

  public static boolean getSuppressed() {
    return suppressed;
  }

}
