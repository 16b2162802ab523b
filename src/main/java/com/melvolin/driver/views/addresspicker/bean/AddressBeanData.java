/*
 * Holds a tree of administrative areas as plain data objects. The tree has four fixed levels given
 * by nesting: DataBean holds NextLevelBeanXX children, those hold NextLevelBeanX, and those hold
 * leaf NextLevelBean objects. Every level carries a code, a level number, a name and a parent
 * code, with setters and getters that do no checking. Each level implements AreaInfo, so code
 * needing only a code and a name can treat areas of any depth alike.
 */
package com.melvolin.driver.views.addresspicker.bean;

import java.util.List;

public class AddressBeanData {

    /**
     * Top-level areas; null until setData is called, and getData hands back this same list, so
     * changes made through it show here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Outermost level; through AreaInfo it can be handled like any deeper level by code that needs
     * only its code and name.
     */
    public static class DataBean implements AreaInfo {

        /**
         * Held as an int, so a code with leading zeros loses them, and every code must fit in 32
         * bits.
         */
        private int areaCode;
        private int areaLevel;
        private String areaName;
        /**
         * Children one level down; getNextLevel returns null unless setNextLevel was called, so
         * callers walking the tree must check for it.
         */
        private List<NextLevelBeanXX> nextLevel;
        /**
         * Stored as given; nothing here checks it against the areaCode of the area that contains
         * this one.
         */
        private int parentCode;

        @Override
        public int getAreaCode() {
            return areaCode;
        }

        /**
         * Not part of AreaInfo; the value is whatever was set, and nothing ties it to the nesting
         * depth of the type.
         */
        public int getAreaLevel() {
            return areaLevel;
        }

        @Override
        public String getAreaName() {
            return areaName;
        }

        public List<NextLevelBeanXX> getNextLevel() {
            return nextLevel;
        }

        public int getParentCode() {
            return parentCode;
        }

        public void setAreaCode(int areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setNextLevel(List<NextLevelBeanXX> nextLevel) {
            this.nextLevel = nextLevel;
        }

        public void setParentCode(int parentCode) {
            this.parentCode = parentCode;
        }

        /**
         * Second level, reached only through DataBean.getNextLevel; it has the same fields as its
         * parent, with children typed one level deeper.
         */
        public static class NextLevelBeanXX implements AreaInfo {

            private int areaCode;
            private int areaLevel;
            private String areaName;
            private List<NextLevelBeanX> nextLevel;
            private int parentCode;

            @Override
            public int getAreaCode() {
                return areaCode;
            }

            public int getAreaLevel() {
                return areaLevel;
            }

            @Override
            public String getAreaName() {
                return areaName;
            }

            public List<NextLevelBeanX> getNextLevel() {
                return nextLevel;
            }

            public int getParentCode() {
                return parentCode;
            }

            public void setAreaCode(int areaCode) {
                this.areaCode = areaCode;
            }

            public void setAreaLevel(int areaLevel) {
                this.areaLevel = areaLevel;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setNextLevel(List<NextLevelBeanX> nextLevel) {
                this.nextLevel = nextLevel;
            }

            public void setParentCode(int parentCode) {
                this.parentCode = parentCode;
            }

            /**
             * Third level; its children are leaf NextLevelBean objects.
             */
            public static class NextLevelBeanX implements AreaInfo {

                private int areaCode;
                private int areaLevel;
                private String areaName;
                private List<NextLevelBean> nextLevel;
                private int parentCode;

                @Override
                public int getAreaCode() {
                    return areaCode;
                }

                public int getAreaLevel() {
                    return areaLevel;
                }

                @Override
                public String getAreaName() {
                    return areaName;
                }

                public List<NextLevelBean> getNextLevel() {
                    return nextLevel;
                }

                public int getParentCode() {
                    return parentCode;
                }

                public void setAreaCode(int areaCode) {
                    this.areaCode = areaCode;
                }

                public void setAreaLevel(int areaLevel) {
                    this.areaLevel = areaLevel;
                }

                public void setAreaName(String areaName) {
                    this.areaName = areaName;
                }

                public void setNextLevel(List<NextLevelBean> nextLevel) {
                    this.nextLevel = nextLevel;
                }

                public void setParentCode(int parentCode) {
                    this.parentCode = parentCode;
                }

                /**
                 * Leaf level with no nextLevel field, so the nesting of these types caps the tree
                 * at four levels.
                 */
                public static class NextLevelBean implements AreaInfo {

                    private int areaCode;
                    private int areaLevel;
                    private String areaName;
                    private int parentCode;

                    @Override
                    public int getAreaCode() {
                        return areaCode;
                    }

                    public int getAreaLevel() {
                        return areaLevel;
                    }

                    @Override
                    public String getAreaName() {
                        return areaName;
                    }

                    public int getParentCode() {
                        return parentCode;
                    }

                    public void setAreaCode(int areaCode) {
                        this.areaCode = areaCode;
                    }

                    public void setAreaLevel(int areaLevel) {
                        this.areaLevel = areaLevel;
                    }

                    public void setAreaName(String areaName) {
                        this.areaName = areaName;
                    }

                    public void setParentCode(int parentCode) {
                        this.parentCode = parentCode;
                    }
                }
            }
        }
    }

    /**
     * Common view of every level, exposing only code and name; areaLevel and parentCode are not in
     * it, so code holding an AreaInfo must cast to a concrete type to read them.
     */
    public interface AreaInfo {

        int getAreaCode();

        String getAreaName();
    }
}
