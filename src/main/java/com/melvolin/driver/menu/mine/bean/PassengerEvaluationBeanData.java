package com.melvolin.driver.menu.mine.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Description: 乘客评价统计
 */
@Data
public class PassengerEvaluationBeanData implements Serializable {

    private DataBean data;

    @Data
    public static class DataBean implements Serializable {
        private String slogan;//评语, 如：很棒，继续保持哦!
        private int positiveRate;//好评率
        private int evaluationNum;//评价数
        private List<LabelListBean> labelList;//评价标签

        @Data
        public static class LabelListBean implements Serializable {
            private String name;//标签名称
            private int amount;//次数
            private int type;//1=好评, 2=差评
        }
    }
}
