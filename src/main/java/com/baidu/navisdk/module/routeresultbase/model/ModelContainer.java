package com.baidu.navisdk.module.routeresultbase.model;

public class ModelContainer {

    /**
     * Each container owns its own provider, so models are shared only within one container.
     */
    private ModelProvider modelProvider = new ModelProvider();

    /**
     * 获取对应的model
     *
     * @param type model类型
     * @return model, 无法创建时为null
     */
    public <T extends BaseModel> T getModel(final Class<T> type) {
        return modelProvider.getOrCreateModel(type);
    }
}
