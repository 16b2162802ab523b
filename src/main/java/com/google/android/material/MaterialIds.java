/*
 * Holds constant data only: int identifiers grouped by kind into nested classes, and in Styleable,
 * int arrays together with small int constants that count upward in separate runs. No class here
 * has methods or any state beyond these constants. Several Attr values reappear as entries of
 * Styleable arrays, for example all of styleable_n, so a change to one of them may need the same
 * change in the other. Within each nested class outside Styleable, values rise in declaration
 * order, and every Styleable array is strictly ascending; new entries need to be placed by value
 * to keep that order. The int fields are compile-time constants that javac copies into each class
 * that reads them, so a changed value takes effect only where readers are recompiled.
 */
package com.google.android.material;

public final class MaterialIds {

    /**
     * Four values in two adjacent pairs, 2130837505/2130837506 and 2130837512/2130837513; the
     * names a to d follow value order.
     */
    public static final class Animator2 {
        public static final int animator_a = 2130837505;
        public static final int animator_b = 2130837506;
        public static final int animator_c = 2130837512;
        public static final int animator_d = 2130837513;
    }

    public static final class Drawable2 {
        public static final int drawable_a = 2131231273;
    }

    /**
     * Twelve values rising with the letter suffix; attr_h to attr_k are four consecutive numbers,
     * 2130969594 to 2130969597, and reappear together in the same order as the whole of
     * Styleable.styleable_n.
     */
    public static final class Attr {
        /**
         * attr_a also opens Styleable.styleable_af and Styleable.styleable_aZ, and seven of these
         * twelve values (attr_a to attr_f, plus attr_l) are entries of styleable_aZ.
         */
        public static final int attr_a = 2130968871;
        public static final int attr_b = 2130968971;
        public static final int attr_c = 2130968973;
        public static final int attr_d = 2130969108;
        public static final int attr_e = 2130969341;
        /**
         * attr_f and attr_g are exactly the two entries of Styleable.styleable_bm.
         */
        public static final int attr_f = 2130969581;
        public static final int attr_g = 2130969582;
        public static final int attr_h = 2130969594;
        public static final int attr_i = 2130969595;
        public static final int attr_j = 2130969596;
        public static final int attr_k = 2130969597;
        /**
         * attr_l is the one value missing from the otherwise consecutive run 2130969615 to
         * 2130969640 that makes up Styleable.styleable_bu.
         */
        public static final int attr_l = 2130969637;
    }

    /**
     * Seven consecutive values, 2131099877 through 2131099883, matching the suffix letters a
     * through g one for one.
     */
    public static final class Color2 {
        public static final int color_a = 2131099877;
        public static final int color_b = 2131099878;
        public static final int color_c = 2131099879;
        public static final int color_d = 2131099880;
        public static final int color_e = 2131099881;
        public static final int color_f = 2131099882;
        public static final int color_g = 2131099883;
    }

    /**
     * Eight values rising with the suffix letter; only b and c, and e and f, are consecutive.
     */
    public static final class Dimen {
        public static final int dimen_a = 2131165295;
        public static final int dimen_b = 2131165299;
        public static final int dimen_c = 2131165300;
        public static final int dimen_d = 2131165305;
        public static final int dimen_e = 2131165318;
        public static final int dimen_f = 2131165319;
        public static final int dimen_g = 2131165322;
        public static final int dimen_h = 2131165324;
    }

    /**
     * Ten rising values; c and d, e and f, and g and h each form a consecutive pair, while id_j
     * sits far above the rest at 2131300489.
     */
    public static final class Id {
        public static final int id_a = 2131297657;
        public static final int id_b = 2131297718;
        public static final int id_c = 2131297720;
        public static final int id_d = 2131297721;
        public static final int id_e = 2131298720;
        public static final int id_f = 2131298721;
        public static final int id_g = 2131299406;
        public static final int id_h = 2131299407;
        public static final int id_i = 2131299611;
        public static final int id_j = 2131300489;
    }

    /**
     * Inside MaterialIds this nested class hides java.lang.Integer, so code added here that means
     * the library type must write java.lang.Integer in full.
     */
    public static final class Integer {
        public static final int integer_a = 2131361795;
    }

    /**
     * Four rising values, of which b and c are consecutive.
     */
    public static final class Layout {
        public static final int layout_a = 2131493094;
        public static final int layout_b = 2131493097;
        public static final int layout_c = 2131493098;
        public static final int layout_d = 2131493105;
    }

    /**
     * The same hiding as Integer applies: within MaterialIds the simple name String means this
     * class, so java.lang.String needs its full name. Its eight values rise with the suffix, and e
     * and f are consecutive.
     */
    public static final class String {
        public static final int string_a = 2131886438;
        public static final int string_b = 2131886445;
        public static final int string_c = 2131886499;
        public static final int string_d = 2131886623;
        public static final int string_e = 2131886626;
        public static final int string_f = 2131886627;
        public static final int string_g = 2131886631;
        public static final int string_h = 2131886638;
    }

    /**
     * Two kinds of member: int arrays whose entries are strictly ascending without repeats, and
     * int constants that count upward in runs. Array entries fall in two bands, values near 16.8
     * million and values above 2.13 billion, and ascending order places any lower-band entries
     * first. Array lengths range from 1 (styleable_b) to 125 (styleable_v). The final modifier
     * fixes each array reference but not its elements, and every reader shares the same instance,
     * so the elements must not be written.
     */
    public static final class Styleable {
        /**
         * The index constants come in runs that each step by one. Many share a value (attr_A,
         * attr_J, attr_aC and attr_aa are all 1), so a value alone does not identify a constant,
         * and two of them cannot serve as case labels in the same switch.
         */
        public static final int attr_A = 1;
        public static final int attr_B = 2;
        public static final int attr_C = 3;
        /**
         * attr_I to attr_X cover 0 to 15, sixteen positions; only arrays of at least 16 entries,
         * such as styleable_aH, styleable_H and styleable_bU (16 each), have an element at 15.
         */
        public static final int attr_I = 0;
        public static final int attr_J = 1;
        public static final int attr_K = 2;
        public static final int attr_L = 3;
        public static final int attr_M = 4;
        public static final int attr_N = 5;
        public static final int attr_O = 6;
        public static final int attr_P = 7;
        public static final int attr_Q = 8;
        public static final int attr_R = 9;
        public static final int attr_S = 10;
        public static final int attr_T = 11;
        public static final int attr_U = 12;
        public static final int attr_V = 13;
        public static final int attr_W = 14;
        public static final int attr_X = 15;
        /**
         * attr_Z, attr_aw, attr_bk and attr_z each stand alone at 0, and attr_aa stands alone at
         * 1.
         */
        public static final int attr_Z = 0;
        public static final int attr_aB = 0;
        public static final int attr_aC = 1;
        public static final int attr_aD = 2;
        /**
         * A second run over 0 to 15, the same span as attr_I to attr_X.
         */
        public static final int attr_aI = 0;
        public static final int attr_aJ = 1;
        public static final int attr_aK = 2;
        public static final int attr_aL = 3;
        public static final int attr_aM = 4;
        public static final int attr_aN = 5;
        public static final int attr_aO = 6;
        public static final int attr_aP = 7;
        public static final int attr_aQ = 8;
        public static final int attr_aR = 9;
        public static final int attr_aS = 10;
        public static final int attr_aT = 11;
        public static final int attr_aU = 12;
        public static final int attr_aV = 13;
        public static final int attr_aW = 14;
        public static final int attr_aX = 15;
        public static final int attr_aa = 1;
        /**
         * attr_ai to attr_au cover 0 to 12, thirteen positions; styleable_ah and styleable_E each
         * hold exactly thirteen entries.
         */
        public static final int attr_ai = 0;
        public static final int attr_aj = 1;
        public static final int attr_ak = 2;
        public static final int attr_al = 3;
        public static final int attr_am = 4;
        public static final int attr_an = 5;
        public static final int attr_ao = 6;
        public static final int attr_ap = 7;
        public static final int attr_aq = 8;
        public static final int attr_ar = 9;
        public static final int attr_as = 10;
        public static final int attr_at = 11;
        public static final int attr_au = 12;
        public static final int attr_aw = 0;
        /**
         * attr_bA to attr_bT continue at 5 the run that attr_bv to attr_bz start at 0 further
         * down, because declarations are sorted with uppercase letters before lowercase; together
         * they span 0 to 24. Index 24 exists only in arrays of 25 or more entries: styleable_bu
         * has exactly 25, and styleable_a, aZ, v, F, bV and ca are longer.
         */
        public static final int attr_bA = 5;
        public static final int attr_bB = 6;
        public static final int attr_bC = 7;
        public static final int attr_bD = 8;
        public static final int attr_bE = 9;
        public static final int attr_bF = 10;
        public static final int attr_bG = 11;
        public static final int attr_bH = 12;
        public static final int attr_bI = 13;
        public static final int attr_bJ = 14;
        public static final int attr_bK = 15;
        public static final int attr_bL = 16;
        public static final int attr_bM = 17;
        public static final int attr_bN = 18;
        public static final int attr_bO = 19;
        public static final int attr_bP = 20;
        public static final int attr_bQ = 21;
        public static final int attr_bR = 22;
        public static final int attr_bS = 23;
        public static final int attr_bT = 24;
        /**
         * attr_bX to attr_bZ, like attr_aB to attr_aD and attr_bo to attr_bq, give the positions 0
         * to 2.
         */
        public static final int attr_bX = 0;
        public static final int attr_bY = 1;
        public static final int attr_bZ = 2;
        public static final int attr_bk = 0;
        public static final int attr_bo = 0;
        public static final int attr_bp = 1;
        public static final int attr_bq = 2;
        public static final int attr_bv = 0;
        public static final int attr_bw = 1;
        public static final int attr_bx = 2;
        public static final int attr_by = 3;
        public static final int attr_bz = 4;
        /**
         * attr_h to attr_m cover 0 to 5, and attr_p and attr_q give 0 and 1.
         */
        public static final int attr_h = 0;
        public static final int attr_i = 1;
        public static final int attr_j = 2;
        public static final int attr_k = 3;
        public static final int attr_l = 4;
        public static final int attr_m = 5;
        public static final int attr_p = 0;
        public static final int attr_q = 1;
        public static final int attr_z = 0;
        /**
         * 29 entries, all in the upper band. They include 2130968988 to 2130968993, six
         * consecutive values also found in styleable_ca, and five values shared with styleable_d.
         */
        public static final int[] styleable_a = {
                2130968646,
                2130968647,
                2130968648,
                2130968988,
                2130968989,
                2130968990,
                2130968991,
                2130968992,
                2130968993,
                2130969018,
                2130969037,
                2130969038,
                2130969070,
                2130969145,
                2130969150,
                2130969177,
                2130969178,
                2130969180,
                2130969194,
                2130969220,
                2130969339,
                2130969394,
                2130969495,
                2130969505,
                2130969506,
                2130969604,
                2130969607,
                2130969689,
                2130969699
        };
        /**
         * Two lower-band values followed by one upper-band value.
         */
        public static final int[] styleable_ab = {
                16843173,
                16843551,
                2130968622
        };
        /**
         * One lower-band entry, then 2130968888 and the consecutive pair 2130968894/2130968895.
         */
        public static final int[] styleable_ac = {
                16843015,
                2130968888,
                2130968894,
                2130968895
        };
        public static final int[] styleable_ad = {
                2130969233,
                2130969598
        };
        /**
         * Opens with 16842931, the sole entry of styleable_b and the first entry of styleable_aF.
         */
        public static final int[] styleable_ae = {
                16842931,
                2130969246,
                2130969247,
                2130969248,
                2130969293,
                2130969305,
                2130969306
        };
        /**
         * Holds Attr.attr_a (2130968871) and the next value up; styleable_aZ starts with the same
         * two.
         */
        public static final int[] styleable_af = {
                2130968871,
                2130968872
        };
        /**
         * Eight upper-band values, of which only the first two are consecutive.
         */
        public static final int[] styleable_ag = {
                2130968629,
                2130968630,
                2130968652,
                2130968963,
                2130969054,
                2130969141,
                2130969584,
                2130969679
        };
        /**
         * Thirteen entries; the first two, 2130968649/2130968650, are also the last two of
         * styleable_cc and appear in styleable_aH, while 2130968649 alone opens styleable_w.
         */
        public static final int[] styleable_ah = {
                2130968649,
                2130968650,
                2130968867,
                2130969070,
                2130969093,
                2130969098,
                2130969149,
                2130969179,
                2130969347,
                2130969498,
                2130969529,
                2130969572,
                2130969744
        };
        public static final int[] styleable_av = {2130968656};
        public static final int[] styleable_ax = {
                2130969221,
                2130969323
        };
        /**
         * Six consecutive values, 2130969130 to 2130969135.
         */
        public static final int[] styleable_ay = {
                2130969130,
                2130969131,
                2130969132,
                2130969133,
                2130969134,
                2130969135
        };
        /**
         * Five lower-band values, then five upper-band ones, of which 2130969136 to 2130969138 are
         * consecutive.
         */
        public static final int[] styleable_az = {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969128,
                2130969136,
                2130969137,
                2130969138,
                2130969725
        };
        /**
         * Two lower-band values, then one upper-band value.
         */
        public static final int[] styleable_aA = {
                16843017,
                16843264,
                2130969139
        };
        /**
         * Nine entries: five lower-band values, the last three of them consecutive, then four
         * upper-band values.
         */
        public static final int[] styleable_aE = {
                16842927,
                16842948,
                16843046,
                16843047,
                16843048,
                2130969038,
                2130969043,
                2130969352,
                2130969571
        };
        /**
         * Lower-band values only; like styleable_ae, it starts at 16842931.
         */
        public static final int[] styleable_aF = {
                16842931,
                16842996,
                16842997,
                16843137
        };
        /**
         * Two consecutive lower-band values.
         */
        public static final int[] styleable_aG = {
                16843436,
                16843437
        };
        /**
         * Sixteen entries, beginning with four consecutive lower-band values. Its last two,
         * 2130969600/2130969601, are the whole of styleable_aY, and 2130969186/2130969187 also
         * appear in styleable_bb.
         */
        public static final int[] styleable_aH = {
                16843191,
                16843192,
                16843193,
                16843194,
                2130968649,
                2130968650,
                2130969004,
                2130969180,
                2130969182,
                2130969183,
                2130969184,
                2130969186,
                2130969187,
                2130969529,
                2130969600,
                2130969601
        };
        /**
         * The same two values that close styleable_aH.
         */
        public static final int[] styleable_aY = {
                2130969600,
                2130969601
        };
        /**
         * 32 entries, holding seven of the Attr values (attr_a to attr_f and attr_l) plus the ten
         * consecutive values 2130969648 to 2130969657.
         */
        public static final int[] styleable_aZ = {
                2130968871,
                2130968872,
                2130968919,
                2130968929,
                2130968933,
                2130968964,
                2130968965,
                2130968971,
                2130968972,
                2130968973,
                2130969069,
                2130969108,
                2130969341,
                2130969342,
                2130969395,
                2130969539,
                2130969581,
                2130969637,
                2130969648,
                2130969649,
                2130969650,
                2130969651,
                2130969652,
                2130969653,
                2130969654,
                2130969655,
                2130969656,
                2130969657,
                2130969662,
                2130969667,
                2130969668,
                2130969673
        };
        /**
         * A single entry, which is also the first entry of styleable_ae and styleable_aF.
         */
        public static final int[] styleable_b = {16842931};
        /**
         * A single entry, 16843071, which also opens styleable_E.
         */
        public static final int[] styleable_c = {16843071};
        /**
         * Six entries, five of them shared with styleable_a (all but 2130968958).
         */
        public static final int[] styleable_d = {
                2130968646,
                2130968647,
                2130968958,
                2130969145,
                2130969607,
                2130969699
        };
        public static final int[] styleable_e = {
                2130969079,
                2130969208
        };
        /**
         * One lower-band value, 16842994, which styleable_bt and styleable_cd also hold, then
         * seven upper-band values.
         */
        public static final int[] styleable_f = {
                16842994,
                2130968890,
                2130968891,
                2130969328,
                2130969329,
                2130969390,
                2130969575,
                2130969576
        };
        /**
         * Three lower-band values, then three upper-band ones. One of those, 2130969070, also
         * appears in styleable_a, ah, x, bd and bn.
         */
        public static final int[] styleable_g = {
                16842964,
                16843919,
                16844096,
                2130969070,
                2130969080,
                2130969320
        };
        /**
         * Equal, entry for entry, to Attr.attr_h through Attr.attr_k.
         */
        public static final int[] styleable_n = {
                2130969594,
                2130969595,
                2130969596,
                2130969597
        };
        /**
         * Two consecutive upper-band values.
         */
        public static final int[] styleable_o = {
                2130969313,
                2130969314
        };
        public static final int[] styleable_r = {
                16843033,
                2130969589,
                2130969687,
                2130969688
        };
        /**
         * One lower-band value, then three consecutive upper-band values, 2130969683 to
         * 2130969685.
         */
        public static final int[] styleable_s = {
                16843074,
                2130969683,
                2130969684,
                2130969685
        };
        /**
         * Lower-band values only, with 16843117 to 16843120 consecutive; like styleable_u, F and
         * bW, it starts at 16842804.
         */
        public static final int[] styleable_t = {
                16842804,
                16843117,
                16843118,
                16843119,
                16843120,
                16843666,
                16843667
        };
        /**
         * 21 entries: 16842804, then twenty upper-band values. They include the run 2130968634 to
         * 2130968638 and the run 2130969050 to 2130969058, which lacks 2130969054. All four
         * upper-band values of styleable_bU are also here.
         */
        public static final int[] styleable_u = {
                16842804,
                2130968634,
                2130968635,
                2130968636,
                2130968637,
                2130968638,
                2130969050,
                2130969051,
                2130969052,
                2130969053,
                2130969055,
                2130969056,
                2130969057,
                2130969058,
                2130969104,
                2130969129,
                2130969137,
                2130969239,
                2130969322,
                2130969647,
                2130969674
        };
        /**
         * The largest array, with 125 entries: two lower-band values, then 123 upper-band ones in
         * long consecutive runs. The first run stops at 2130968590 and resumes at 2130968592;
         * 2130968591 appears in styleable_bb.
         */
        public static final int[] styleable_v = {
                16842839,
                16842926,
                2130968578,
                2130968579,
                2130968580,
                2130968581,
                2130968582,
                2130968583,
                2130968584,
                2130968585,
                2130968586,
                2130968587,
                2130968588,
                2130968589,
                2130968590,
                2130968592,
                2130968593,
                2130968594,
                2130968595,
                2130968596,
                2130968597,
                2130968598,
                2130968599,
                2130968600,
                2130968601,
                2130968602,
                2130968603,
                2130968604,
                2130968605,
                2130968606,
                2130968607,
                2130968608,
                2130968611,
                2130968615,
                2130968616,
                2130968617,
                2130968618,
                2130968633,
                2130968868,
                2130968883,
                2130968884,
                2130968885,
                2130968886,
                2130968887,
                2130968892,
                2130968893,
                2130968910,
                2130968915,
                2130968964,
                2130968965,
                2130968966,
                2130968967,
                2130968968,
                2130968969,
                2130968970,
                2130968971,
                2130968972,
                2130968974,
                2130969002,
                2130969034,
                2130969035,
                2130969036,
                2130969042,
                2130969044,
                2130969060,
                2130969061,
                2130969067,
                2130969068,
                2130969069,
                2130969177,
                2130969192,
                2130969324,
                2130969325,
                2130969326,
                2130969327,
                2130969330,
                2130969331,
                2130969332,
                2130969333,
                2130969334,
                2130969335,
                2130969336,
                2130969337,
                2130969338,
                2130969446,
                2130969447,
                2130969448,
                2130969494,
                2130969496,
                2130969510,
                2130969515,
                2130969516,
                2130969517,
                2130969551,
                2130969552,
                2130969559,
                2130969560,
                2130969585,
                2130969586,
                2130969611,
                2130969658,
                2130969659,
                2130969660,
                2130969661,
                2130969663,
                2130969664,
                2130969665,
                2130969666,
                2130969670,
                2130969671,
                2130969706,
                2130969707,
                2130969708,
                2130969709,
                2130969745,
                2130969761,
                2130969762,
                2130969763,
                2130969764,
                2130969765,
                2130969766,
                2130969767,
                2130969768,
                2130969769,
                2130969770
        };
        /**
         * 2130968649, shared with styleable_ah, aH and cc, then 2130969088, the consecutive
         * 2130969090 to 2130969092, and 2130969151.
         */
        public static final int[] styleable_w = {
                2130968649,
                2130969088,
                2130969090,
                2130969091,
                2130969092,
                2130969151
        };
        /**
         * Ten upper-band values; five of them (2130969070, 2130969214, 2130969219, 2130969225 and
         * 2130969353) also appear in styleable_bd.
         */
        public static final int[] styleable_x = {
                2130969070,
                2130969214,
                2130969216,
                2130969218,
                2130969219,
                2130969223,
                2130969224,
                2130969225,
                2130969234,
                2130969353
        };
        /**
         * Two consecutive pairs, 2130968657/2130968658 and 2130968660/2130968661.
         */
        public static final int[] styleable_y = {
                2130968657,
                2130968658,
                2130968660,
                2130968661
        };
        /**
         * A single upper-band entry, so index 0 is its only valid position.
         */
        public static final int[] styleable_D = {2130968621};
        /**
         * Thirteen entries: the consecutive lower-band pair 16843071/16843072, then 2130968897 to
         * 2130968902 and 2130968994 to 2130968998.
         */
        public static final int[] styleable_E = {
                16843071,
                16843072,
                2130968897,
                2130968898,
                2130968899,
                2130968900,
                2130968901,
                2130968902,
                2130968994,
                2130968995,
                2130968996,
                2130968997,
                2130968998
        };
        /**
         * 34 entries: five lower-band values, then upper-band runs such as 2130968951 to
         * 2130968957; 2130968951 also sits in styleable_bl.
         */
        public static final int[] styleable_F = {
                16842804,
                16842923,
                16843039,
                16843087,
                16843237,
                2130968912,
                2130968913,
                2130968914,
                2130968916,
                2130968917,
                2130968918,
                2130968920,
                2130968921,
                2130968922,
                2130968923,
                2130968924,
                2130968925,
                2130968930,
                2130968931,
                2130968932,
                2130968951,
                2130968952,
                2130968953,
                2130968954,
                2130968955,
                2130968956,
                2130968957,
                2130969149,
                2130969181,
                2130969185,
                2130969529,
                2130969572,
                2130969672,
                2130969676
        };
        /**
         * Six upper-band values, of which 2130968926 to 2130968928 are consecutive.
         */
        public static final int[] styleable_G = {
                2130968911,
                2130968926,
                2130968927,
                2130968928,
                2130969577,
                2130969578
        };
        /**
         * Sixteen entries, all in the upper band, with 2130969081 to 2130969087 consecutive.
         */
        public static final int[] styleable_H = {
                2130968961,
                2130968962,
                2130968999,
                2130969081,
                2130969082,
                2130969083,
                2130969084,
                2130969085,
                2130969086,
                2130969087,
                2130969538,
                2130969540,
                2130969599,
                2130969689,
                2130969690,
                2130969705
        };
        public static final int[] styleable_Y = {
                2130969249,
                2130969250
        };
        /**
         * Six lower-band values, all of which styleable_bb also contains except 16843232.
         */
        public static final int[] styleable_ba = {
                16842766,
                16842960,
                16843156,
                16843230,
                16843231,
                16843232
        };
        /**
         * 23 entries, thirteen lower-band then ten upper-band; 2130969186/2130969187 are shared
         * with styleable_aH.
         */
        public static final int[] styleable_bb = {
                16842754,
                16842766,
                16842960,
                16843014,
                16843156,
                16843230,
                16843231,
                16843233,
                16843234,
                16843235,
                16843236,
                16843237,
                16843375,
                2130968591,
                2130968609,
                2130968610,
                2130968623,
                2130968987,
                2130969186,
                2130969187,
                2130969431,
                2130969567,
                2130969710
        };
        /**
         * Seven lower-band values, of which 16843052 to 16843057 are consecutive, followed by two
         * upper-band values.
         */
        public static final int[] styleable_bc = {
                16842926,
                16843052,
                16843053,
                16843054,
                16843055,
                16843056,
                16843057,
                2130969497,
                2130969602
        };
        /**
         * Twelve entries: three lower-band values, then nine upper-band ones that overlap
         * styleable_x.
         */
        public static final int[] styleable_bd = {
                16842964,
                16842973,
                16843039,
                2130969070,
                2130969144,
                2130969214,
                2130969215,
                2130969217,
                2130969219,
                2130969222,
                2130969225,
                2130969353
        };
        /**
         * Two lower-band values, then 2130969438; 16843126 also sits in styleable_br.
         */
        public static final int[] styleable_be = {
                16843126,
                16843465,
                2130969438
        };
        public static final int[] styleable_bf = {2130969593};
        public static final int[] styleable_bg = {
                2130969440,
                2130969443
        };
        /**
         * Twelve entries, with the consecutive run 2130969099 to 2130969103 in the middle.
         */
        public static final int[] styleable_bh = {
                16842948,
                16842987,
                16842993,
                2130969099,
                2130969100,
                2130969101,
                2130969102,
                2130969103,
                2130969244,
                2130969524,
                2130969583,
                2130969590
        };
        public static final int[] styleable_bi = {2130969209};
        public static final int[] styleable_bj = {2130968659};
        /**
         * 17 entries: four lower-band values, then thirteen upper-band ones. Among the lower-band
         * values, 16843039 also opens styleable_bn and appears in styleable_F and styleable_bd.
         */
        public static final int[] styleable_bl = {
                16842970,
                16843039,
                16843296,
                16843364,
                2130968951,
                2130968975,
                2130969025,
                2130969142,
                2130969191,
                2130969241,
                2130969507,
                2130969508,
                2130969549,
                2130969550,
                2130969603,
                2130969608,
                2130969747
        };
        /**
         * Exactly Attr.attr_f and Attr.attr_g, in that order.
         */
        public static final int[] styleable_bm = {
                2130969581,
                2130969582
        };
        public static final int[] styleable_bn = {
                16843039,
                2130969070,
                2130969344
        };
        /**
         * Four lower-band values, then 2130969495, which styleable_a and styleable_ca also hold.
         */
        public static final int[] styleable_br = {
                16842930,
                16843126,
                16843131,
                16843362,
                2130969495
        };
        /**
         * Fourteen entries ending in two consecutive runs of three, 2130969680 to 2130969682 and
         * 2130969714 to 2130969716.
         */
        public static final int[] styleable_bs = {
                16843044,
                16843045,
                16843074,
                2130969574,
                2130969587,
                2130969609,
                2130969610,
                2130969612,
                2130969680,
                2130969681,
                2130969682,
                2130969714,
                2130969715,
                2130969716
        };
        /**
         * Three lower-band values only.
         */
        public static final int[] styleable_bt = {
                16842754,
                16842994,
                16843087
        };
        /**
         * 25 entries forming 2130969615 to 2130969640, with one gap at 2130969637, which is
         * Attr.attr_l; index 24 addresses its last entry.
         */
        public static final int[] styleable_bu = {
                2130969615,
                2130969616,
                2130969617,
                2130969618,
                2130969619,
                2130969620,
                2130969621,
                2130969622,
                2130969623,
                2130969624,
                2130969625,
                2130969626,
                2130969627,
                2130969628,
                2130969629,
                2130969630,
                2130969631,
                2130969632,
                2130969633,
                2130969634,
                2130969635,
                2130969636,
                2130969638,
                2130969639,
                2130969640
        };
        /**
         * Sixteen entries: twelve lower-band values, then four upper-band values that all appear
         * in styleable_u.
         */
        public static final int[] styleable_bU = {
                16842901,
                16842902,
                16842903,
                16842904,
                16842906,
                16842907,
                16843105,
                16843106,
                16843107,
                16843108,
                16843692,
                16844165,
                2130969129,
                2130969137,
                2130969647,
                2130969674
        };
        /**
         * 28 entries; after two lower-band values come the runs 2130968873 to 2130968881,
         * 2130969005 to 2130969008 and 2130969451 to 2130969455.
         */
        public static final int[] styleable_bV = {
                16842906,
                16843088,
                2130968873,
                2130968874,
                2130968875,
                2130968876,
                2130968877,
                2130968878,
                2130968879,
                2130968880,
                2130968881,
                2130969005,
                2130969006,
                2130969007,
                2130969008,
                2130969075,
                2130969077,
                2130969146,
                2130969147,
                2130969148,
                2130969152,
                2130969153,
                2130969154,
                2130969451,
                2130969452,
                2130969453,
                2130969454,
                2130969455
        };
        /**
         * Shares its first entry, 16842804, with styleable_t, u and F.
         */
        public static final int[] styleable_bW = {
                16842804,
                2130969072,
                2130969073
        };
        /**
         * 30 entries; 2130969691 to 2130969698 are consecutive, and the run 2130968988 to
         * 2130968993 matches one in styleable_a.
         */
        public static final int[] styleable_ca = {
                16842927,
                16843072,
                2130968889,
                2130968959,
                2130968960,
                2130968988,
                2130968989,
                2130968990,
                2130968991,
                2130968992,
                2130968993,
                2130969339,
                2130969340,
                2130969345,
                2130969353,
                2130969392,
                2130969393,
                2130969495,
                2130969604,
                2130969605,
                2130969606,
                2130969689,
                2130969691,
                2130969692,
                2130969693,
                2130969694,
                2130969695,
                2130969696,
                2130969697,
                2130969698
        };
        /**
         * Two lower-band values, then 2130969441/2130969442 and 2130969678.
         */
        public static final int[] styleable_cb = {
                16842752,
                16842970,
                2130969441,
                2130969442,
                2130969678
        };
        /**
         * One lower-band value, then the pair 2130968649/2130968650 that also opens styleable_ah.
         */
        public static final int[] styleable_cc = {
                16842964,
                2130968649,
                2130968650
        };
        /**
         * Three lower-band values, of which 16842994/16842995 are consecutive.
         */
        public static final int[] styleable_cd = {
                16842960,
                16842994,
                16842995
        };
    }
}
