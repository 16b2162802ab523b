/*
 * Stand-in for the Baidu Maps host's cloud configuration (plain stand-in: no config server here;
 * the parts of the configuration are kept as set).
 */
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfig {
    private static final CloudConfig instance = new CloudConfig();

    public static CloudConfig getInstance() {
        return instance;
    }
}
