// Stand-in for the navigation engine's POI search result holder.
package com.baidu.navisdk.model.datastruct;

public class PoiSearchResult {
}
