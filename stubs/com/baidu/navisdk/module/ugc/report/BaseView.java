// Stand-in for the UGC report module's view base type: a view is handed its presenter and sets up its grid.
package com.baidu.navisdk.module.ugc.report;

public interface BaseView<T> {
    void setPresenter(T presenter);

    void setupRecyclerView();
}
