// Stand-in for the engine's city model: the current city, none until the engine locates one.
package com.baidu.navisdk.model;

public class CityManager {
    private static final CityManager instance = new CityManager();
    private City currentCity;

    public static class City {
        public int id;
        public String name;
    }

    public static CityManager getInstance() {
        return instance;
    }

    public City getCurrentCity() {
        return currentCity;
    }

    public String getCurrentCityName() {
        return currentCity == null || currentCity.name == null ? "" : currentCity.name;
    }

    public String getCityName() {
        return getCurrentCityName();
    }
}
