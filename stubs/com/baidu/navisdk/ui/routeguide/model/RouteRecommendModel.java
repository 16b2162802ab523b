// Stand-in for the route-guidance page's route recommendation model: the recommendation's source and the tip
// text it builds from it.
package com.baidu.navisdk.ui.routeguide.model;

public class RouteRecommendModel {
    private static final RouteRecommendModel INSTANCE = new RouteRecommendModel();
    public int source;
    private int subSource;
    private int speechTimeout;
    private String tips;

    public static RouteRecommendModel getInstance() {
        return INSTANCE;
    }

    public void update(int source, int subSource) {
        this.source = source;
        this.subSource = subSource;
    }

    public void refresh() {
        switch (source) {
            case 1:
                tips = "前方拥堵，发现一条更快的路线";
                break;
            case 6:
                tips = "已按您的偏好推荐路线";
                break;
            default:
                tips = "发现一条更优的路线";
                break;
        }
    }

    public void setSpeechTimeout(int speechTimeout) {
        this.speechTimeout = speechTimeout;
    }

    public int getSpeechTimeout() {
        return speechTimeout;
    }

    public String getTips() {
        return tips;
    }
}
