// Stand-in for the UGC report module's presenter base type.
package com.baidu.navisdk.module.ugc.report;

public interface BasePresenter {
}
