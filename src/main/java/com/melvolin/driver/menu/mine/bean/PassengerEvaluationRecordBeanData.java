/*
 * Wraps one page of passenger comments in a data list; MineModel.evaluationDetails puts the raw
 * response array under a data key so fastjson can fill this class.
 */
package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 乘客评价
 */
public class PassengerEvaluationRecordBeanData implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String commentContent;
        private String commentLabel;
        private String id;
        private double star;

        /**
         * Comment content and label return an empty string instead of null so rows can show them
         * directly; id has no such guard.
         */
        public String getCommentContent() {
            return commentContent == null ? "" : commentContent;
        }

        public String getCommentLabel() {
            return commentLabel == null ? "" : commentLabel;
        }

        public String getId() {
            return id;
        }

        /**
         * A missing star value parses as 0.0.
         */
        public double getStar() {
            return star;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentLabel(String commentLabel) {
            this.commentLabel = commentLabel;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStar(double star) {
            this.star = star;
        }
    }
}
