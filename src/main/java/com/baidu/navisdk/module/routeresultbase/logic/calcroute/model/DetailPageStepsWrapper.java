/*
 * Wraps one protobuf route step together with its original index and its index after filtering,
 * and prints both along with the step's instruction text.
 */
package com.baidu.navisdk.module.routeresultbase.logic.calcroute.model;

import com.baidu.entity.pb.Cars;

// 路线详情页 Step 封装类
public class DetailPageStepsWrapper {

    private int realIndex; // 真实Index
    private int indexAfterFilter; // 过滤后的Index
    private Cars.Content.Steps steps;// 路线Step

    /**
     * Returns an empty string for a null step, so toString never dereferences null.
     */
    private String getInstructionsText(Cars.Content.Steps steps) {
        if (steps != null) {
            return steps.getInstructions();
        }
        return "";
    }

    public Cars.Content.Steps getSteps() {
        return steps;
    }

    @Override
    public String toString() {
        return "DetailPageStepsWrapper{" +
                "mRealIndex=" + realIndex +
                ", mIndexAfterFilterNoName=" + indexAfterFilter +
                ", mSteps=" + getInstructionsText(steps) +
                '}';
    }
}
