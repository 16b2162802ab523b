// Stand-in for the route preference manager: the label of the preference bits that are set.
package com.baidu.navisdk.module.routepreference;

public class RoutePreferenceManager {
    private static final RoutePreferenceManager INSTANCE = new RoutePreferenceManager();
    private static final int[] BITS = {1, 4, 8, 16, 32};
    private static final String[] LABELS = {"智能推荐", "躲避拥堵", "少收费", "不走高速", "高速优先"};

    public static RoutePreferenceManager getInstance() {
        return INSTANCE;
    }

    public String getPreferenceText() {
        int preference = RoutePreferenceConfig.getInstance().getPreference();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < BITS.length; i++) {
            if ((preference & BITS[i]) != 0) {
                text.append(text.length() > 0 ? "·" : "").append(LABELS[i]);
            }
        }
        return text.toString();
    }
}
