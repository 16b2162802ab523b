/*
 * Wraps one evaluation summary in the data field: a list of evaluation strings, an int star value
 * and two int totals. Outer and inner accessors store and return values unchanged. A missing data
 * object therefore reads as null, and missing numbers read as 0.
 */
package com.melvolin.driver.mine.bean;

import java.io.Serializable;
import java.util.List;

public class PassengerEvaluationBeanData implements Serializable {


    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds the list reference as set, so later changes the caller makes to that list show
         * through getEvaluationSet.
         */
        private List<String> evaluationSet;
        private int evaluationStar;
        private int totalEvaluationNum;
        private int totalOrderNum;

        public List<String> getEvaluationSet() {
            return evaluationSet;
        }

        public int getEvaluationStar() {
            return evaluationStar;
        }

        public int getTotalEvaluationNum() {
            return totalEvaluationNum;
        }

        public int getTotalOrderNum() {
            return totalOrderNum;
        }

        public void setEvaluationSet(List<String> evaluationSet) {
            this.evaluationSet = evaluationSet;
        }

        public void setEvaluationStar(int evaluationStar) {
            this.evaluationStar = evaluationStar;
        }

        public void setTotalEvaluationNum(int totalEvaluationNum) {
            this.totalEvaluationNum = totalEvaluationNum;
        }

        public void setTotalOrderNum(int totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }
    }
}
