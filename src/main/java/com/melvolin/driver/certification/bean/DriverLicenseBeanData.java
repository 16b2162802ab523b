/*
 * Models a driver-licence recognition result: a direction flag, a log ID, a count and one
 * WordsResultBean. Each field of WordsResultBean wraps a recognised string in its own small class
 * with a words property. Reading goes result.getWords_result().getName().getWords(). Apart from
 * the outer getWords_result, no getter on the way down returns null: each replaces a missing
 * object or string with a placeholder and stores it. Text fields fall back to "未知" ("unknown") and
 * the two photo fields fall back to "". Every nested type is Serializable too, because a
 * Serializable object can only be written if all its non-transient fields can.
 */
package com.melvolin.driver.certification.bean;

import java.io.Serializable;

public class DriverLicenseBeanData implements Serializable {

    /**
     * Field names such as log_id and words_result are part of the Java-serialized form, so
     * renaming one changes what serialization writes and reads.
     */
    private int direction;//（整数）方向信息，1-正向(仅限翻摄)，-1-反向(仅限翻摄)，0或未定义-带识别方向的正向

    /**
     * A long, so IDs beyond the int range are kept intact.
     */
    private long log_id;//（实数）唯一日志ID号

    /**
     * May be null: unlike the nested getters, getWords_result does no defaulting, so callers must
     * check it before walking into the fields.
     */
    private WordsResultBean words_result;//（字典）连续识别结果，包括位置坐标和关键字-候选字

    /**
     * Stored as given. Nothing here checks it against how many fields of words_result are actually
     * set.
     */
    private int words_result_num;//（整数）结果列表元素数目


    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(WordsResultBean words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * Each field has its own type even though all share one shape, so a value of one kind cannot
     * be passed where another is expected. Defaults are applied both in these getters and again in
     * each nested getWords.
     */
    public static class WordsResultBean implements Serializable{

        private AddressBean address;//地址信息，如：广东省珠海市香洲区明珠南路13号3层
        private BackPhoto backPhoto;//人像照片
        private BirthdayBean birthday;//生日信息，如：1966年1月1日
        private DateBean date;
        private DriverLicenseNoBean driverLicenseNo; //证号，如：440106196601011234
        private FrontPhoto frontPhoto;//人像照片
        private GenderBean gender;//性别信息，如：男
        private ModelBean model;//准假车型，如：A1
        private NameBean name;//姓名信息，如：张三
        private NationalityBean nationality;//国籍信息，如：中国

        private ValidPeriodStartBean validPeriodStart;//有效起始日期，如：20080101

        private ValidPeriodStopBean validPeriodStop;//有效终止日期，如20160101


        public AddressBean getAddress() {
            // On the first read of a missing address, this builds an AddressBean holding "未知" and
            // keeps it. Later reads return the same instance, changes to it persist, and an object
            // serialized afterwards carries the placeholder instead of null.
            if(address==null){
                address = new AddressBean();
                // Setting words here means the field itself holds the placeholder, not just what
                // getWords reports.
                address.setWords("未知");
            }
            return address;
        }

        public BackPhoto getBackPhoto() {
            // Photos default to "" rather than "未知", so an absent image shows up as an empty
            // string that callers can test with isEmpty.
            if(backPhoto==null){
                backPhoto = new BackPhoto();
                backPhoto.setWords("");
            }
            return backPhoto;
        }

        public BirthdayBean getBirthday() {
            if(birthday==null){
                birthday = new BirthdayBean();
                birthday.setWords("未知");
            }
            return birthday;
        }

        public DateBean getDate() {
            if(date==null){
                date = new DateBean();
                date.setWords("未知");
            }
            return date;
        }

        public DriverLicenseNoBean getDriverLicenseNo() {
            if(driverLicenseNo==null){
                driverLicenseNo = new DriverLicenseNoBean();
                driverLicenseNo.setWords("未知");
            }
            return driverLicenseNo;
        }

        public FrontPhoto getFrontPhoto() {
            if(frontPhoto==null){
                frontPhoto = new FrontPhoto();
                frontPhoto.setWords("");
            }
            return frontPhoto;
        }

        public GenderBean getGender() {
            if(gender==null){
                gender = new GenderBean();
                gender.setWords("未知");
            }
            return gender;
        }

        public ModelBean getModel() {
            if(model==null){
                model = new ModelBean();
                model.setWords("未知");
            }
            return model;
        }

        public NameBean getName() {
            if(name==null){
                name = new NameBean();
                name.setWords("未知");
            }
            return name;
        }

        public NationalityBean getNationality() {
            if(nationality==null){
                nationality = new NationalityBean();
                nationality.setWords("未知");
            }
            return nationality;
        }

        public ValidPeriodStartBean getValidPeriodStart() {
            if(validPeriodStart==null){
                validPeriodStart = new ValidPeriodStartBean();
                validPeriodStart.setWords("未知");
            }
            return validPeriodStart;
        }

        public ValidPeriodStopBean getValidPeriodStop() {
            if(validPeriodStop==null){
                validPeriodStop = new ValidPeriodStopBean();
                validPeriodStop.setWords("未知");
            }
            return validPeriodStop;
        }

        /**
         * Setters accept null. The next get call then replaces it with a fresh placeholder object,
         * so a null set here is never returned.
         */
        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setBackPhoto(BackPhoto backPhoto) {
            this.backPhoto = backPhoto;
        }

        public void setBirthday(BirthdayBean birthday) {
            this.birthday = birthday;
        }

        public void setDate(DateBean date) {
            this.date = date;
        }

        public void setDriverLicenseNo(DriverLicenseNoBean driverLicenseNo) {
            this.driverLicenseNo = driverLicenseNo;
        }

        public void setFrontPhoto(FrontPhoto frontPhoto) {
            this.frontPhoto = frontPhoto;
        }

        public void setGender(GenderBean gender) {
            this.gender = gender;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        public void setName(NameBean name) {
            this.name = name;
        }

        public void setNationality(NationalityBean nationality) {
            this.nationality = nationality;
        }

        public void setValidPeriodStart(ValidPeriodStartBean validPeriodStart) {
            this.validPeriodStart = validPeriodStart;
        }

        public void setValidPeriodStop(ValidPeriodStopBean validPeriodStop) {
            this.validPeriodStop = validPeriodStop;
        }

        /**
         * Follows the same pattern as the text beans but falls back to "", matching getBackPhoto.
         */
        public static class BackPhoto  implements Serializable{

            private String words;

            public String getWords() {
                // Writes the default back, so reading the value also changes the stored state.
                if(words==null){
                    words = "";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class FrontPhoto implements Serializable{

            private String words;

            public String getWords() {
                if(words==null){
                    words = "";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * Example: if validPeriodStart was never set, getValidPeriodStart().getWords() creates
         * this bean with "未知" and returns "未知" rather than a date string. Code that parses dates
         * must handle that text.
         */
        public static class ValidPeriodStartBean  implements Serializable{
            /**
             * words : 20080101
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * The gender text is kept as recognised. Any value, the empty string included, is returned
         * unchanged; only null becomes "未知".
         */
        public static class GenderBean implements Serializable{
            /**
             * words : 男
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * getWords only ever returns the stored code or "未知". No check is made here that a code is
         * a known licence class.
         */
        public static class ModelBean implements Serializable{
            /**
             * words : A1
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class NationalityBean implements Serializable{
            /**
             * words : 中国
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class DateBean implements Serializable{

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        public static class AddressBean implements Serializable{
            /**
             * words : 广东省珠海市香洲区明珠南路13号3层
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * Kept as a String, so leading zeros or non-digit characters in the number survive
         * unchanged.
         */
        public static class DriverLicenseNoBean implements Serializable {
            /**
             * words : 440106196601011234
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * Kept as raw recognised text, with no conversion to a date type, so its format can differ
         * from the eight-digit validity dates.
         */
        public static class BirthdayBean  implements Serializable{
            /**
             * words : 1966年1月1日
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * Before comparing with ValidPeriodStartBean, check both values for "未知", since either
         * bean may hold the placeholder instead of a date.
         */
        public static class ValidPeriodStopBean  implements Serializable{
            /**
             * words : 20160101
             */

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }

        /**
         * Like the others, stores a null from setWords, then reports "未知" on the next getWords and
         * writes that value into the field.
         */
        public static class NameBean implements Serializable{

            private String words;

            public String getWords() {
                if(words==null){
                    words = "未知";
                }
                return words;
            }

            public void setWords(String words) {
                this.words = words;
            }
        }
    }
}
