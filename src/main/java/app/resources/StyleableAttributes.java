/*
 * Holds thirty-three fixed tables of integer attribute ids. Each table is a public final static
 * int array, and the class has no methods, so callers read the tables straight through the class
 * name. Within every array the ids are in strictly ascending order with no repeats. The same id
 * can appear in several arrays. Because final fixes only the array reference, any code can
 * overwrite an element, and every reader of that shared array would then see the changed value.
 */
package app.resources;

/** Attribute id arrays used to read styled attributes. */
public abstract class StyleableAttributes {

    /**
     * Nine ids in ascending order. A caller that reads by position depends on this exact listing:
     * inserting an id shifts the position of every id after it, so keep ascending order when
     * adding one.
     */
    public final static int[] attrIdsGroup01 = {
            16842964,
            16843919,
            16844096,
            2130903462,
            2130903492,
            2130903748,
            2130903749,
            2130903750,
            2130904087
    };

    /**
     * Three consecutive ids, 2130903744 through 2130903746, so index i holds 2130903744 + i.
     */
    public final static int[] attrIdsGroup02 = {
            2130903744,
            2130903745,
            2130903746
    };

    /**
     * Twenty-four ids. The first five (16843039, 16843040, 16843840, 2130903125, 2130903150) are
     * also the first five of attrIdsGroup28, in the same order.
     */
    public final static int[] attrIdsGroup03 = {
            16843039,
            16843040,
            16843840,
            2130903125,
            2130903150,
            2130903151,
            2130903152,
            2130903153,
            2130903154,
            2130903156,
            2130903157,
            2130903158,
            2130903159,
            2130903578,
            2130903775,
            2130903776,
            2130903777,
            2130903923,
            2130903925,
            2130903926,
            2130903930,
            2130904015,
            2130904023,
            2130904027
    };

    /**
     * Eleven consecutive ids from 2130903207 to 2130903217, so position i holds 2130903207 + i.
     * For example, index 4 holds 2130903211.
     */
    public final static int[] attrIdsGroup04 = {
            2130903207,
            2130903208,
            2130903209,
            2130903210,
            2130903211,
            2130903212,
            2130903213,
            2130903214,
            2130903215,
            2130903216,
            2130903217
    };

    /**
     * Forty-two ids, the second largest table after attrIdsGroup32. Like several other tables, it
     * includes both ids of attrIdsGroup19.
     */
    public final static int[] attrIdsGroup05 = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130903226,
            2130903227,
            2130903231,
            2130903232,
            2130903235,
            2130903236,
            2130903237,
            2130903239,
            2130903240,
            2130903241,
            2130903242,
            2130903243,
            2130903244,
            2130903245,
            2130903250,
            2130903251,
            2130903252,
            2130903254,
            2130903269,
            2130903270,
            2130903271,
            2130903272,
            2130903273,
            2130903274,
            2130903275,
            2130903478,
            2130903591,
            2130903605,
            2130903609,
            2130903993,
            2130904015,
            2130904023,
            2130904033,
            2130904189,
            2130904204
    };

    public final static int[] attrIdsGroup06 = {
            2130903265,
            2130903268
    };

    /**
     * The middle id, 2130903806, is also the sole element of attrIdsGroup24.
     */
    public final static int[] attrIdsGroup07 = {
            2130903266,
            2130903806,
            2130904013
    };

    /**
     * The first id, 2130903148, is also the sole element of attrIdsGroup10, so both tables hold it
     * at index 0.
     */
    public final static int[] attrIdsGroup08 = {
            2130903148,
            2130903149
    };

    /**
     * Seventeen ids. Its first three are 16842766, 2130903125 and 2130903126, and it ends with
     * 2130904292.
     */
    public final static int[] attrIdsGroup09 = {
            16842766,
            2130903125,
            2130903126,
            2130903163,
            2130903462,
            2130903478,
            2130903517,
            2130903518,
            2130903591,
            2130903603,
            2130903830,
            2130903966,
            2130903993,
            2130904015,
            2130904023,
            2130904033,
            2130904292
    };

    /**
     * A single id, so its only valid index is 0.
     */
    public final static int[] attrIdsGroup10 = {
            2130903148
    };

    public final static int[] attrIdsGroup11 = {
            16843017,
            16843264,
            2130903575
    };

    public final static int[] attrIdsGroup12 = {
            16843296,
            16843916,
            2130903454,
            2130904040,
            2130904041,
            2130904042,
            2130904043
    };

    /**
     * Twenty-two ids. The run 16843191 to 16843194 also opens attrIdsGroup16, there at indexes 0
     * to 3 and here at indexes 1 to 4.
     */
    public final static int[] attrIdsGroup13 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130903125,
            2130903126,
            2130903383,
            2130903462,
            2130903604,
            2130903606,
            2130903607,
            2130903608,
            2130903610,
            2130903611,
            2130903993,
            2130904015,
            2130904023,
            2130904089,
            2130904090,
            2130904253
    };

    public final static int[] attrIdsGroup14 = {
            16842766,
            2130903224,
            2130904012,
            2130904046
    };

    public final static int[] attrIdsGroup15 = {
            16843277,
            2130903125,
            2130903412,
            2130903413,
            2130903414,
            2130903415,
            2130903908,
            2130903977,
            2130904322,
            2130904323,
            2130904324
    };

    /**
     * Ten ids. The first four are consecutive, and 2130903648, 2130903649 and 2130903662 also
     * appear in attrIdsGroup23.
     */
    public final static int[] attrIdsGroup16 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130903636,
            2130903648,
            2130903649,
            2130903656,
            2130903657,
            2130903662
    };

    public final static int[] attrIdsGroup17 = {
            16843015,
            2130903188,
            2130903190,
            2130903192,
            2130903193,
            2130903197,
            2130903218,
            2130903233,
            2130903480,
            2130903487,
            2130904294
    };

    /**
     * Both ids also appear in attrIdsGroup17, at its indexes 5 and 10. Here they sit at indexes 0
     * and 1.
     */
    public final static int[] attrIdsGroup18 = {
            2130903197,
            2130904294
    };

    /**
     * These two ids recur in attrIdsGroup03, 05, 09, 13, 23, 28, 29 and 32, so changing either
     * value here would not change those copies.
     */
    public final static int[] attrIdsGroup19 = {
            2130904015,
            2130904023
    };

    /**
     * Three ids. The last two, 16844159 and 2130903752, also sit at indexes 1 and 2 of
     * attrIdsGroup21, while index 0 differs between the two tables.
     */
    public final static int[] textAppearanceAttrs = {
            16843958,
            16844159,
            2130903752
    };

    /**
     * Shares indexes 1 and 2 with textAppearanceAttrs. Index 0 here is 16842804, which is also the
     * first id of attrIdsGroup05 and attrIdsGroup33.
     */
    public final static int[] attrIdsGroup21 = {
            16842804,
            16844159,
            2130903752
    };

    public final static int[] attrIdsGroup22 = {
            2130903771,
            2130903773,
            2130903902,
            2130904098,
            2130904239
    };

    /**
     * Thirty-six ids. Long runs of adjacent values, such as 2130903647 through 2130903654, mean
     * that a missing or extra entry would shift many positions at once.
     */
    public final static int[] attrIdsGroup23 = {
            16842931,
            16842964,
            16842973,
            16843039,
            2130903166,
            2130903433,
            2130903434,
            2130903452,
            2130903462,
            2130903584,
            2130903635,
            2130903637,
            2130903639,
            2130903640,
            2130903641,
            2130903642,
            2130903647,
            2130903648,
            2130903649,
            2130903650,
            2130903651,
            2130903652,
            2130903653,
            2130903654,
            2130903658,
            2130903660,
            2130903662,
            2130903663,
            2130903836,
            2130904015,
            2130904023,
            2130904092,
            2130904093,
            2130904094,
            2130904095,
            2130904262
    };

    public final static int[] attrIdsGroup24 = {
            2130903806
    };

    public final static int[] attrIdsGroup25 = {
            2130903629
    };

    public final static int[] attrIdsGroup26 = {
            2130903155
    };

    /**
     * Ten ids in two runs, 2130903378 to 2130903382 and 2130903384 to 2130903388. The skipped
     * 2130903383 appears instead in attrIdsGroup13.
     */
    public final static int[] attrIdsGroup27 = {
            2130903378,
            2130903379,
            2130903380,
            2130903381,
            2130903382,
            2130903384,
            2130903385,
            2130903386,
            2130903387,
            2130903388
    };

    /**
     * Eight ids. It repeats the first five of attrIdsGroup03, then adds 2130903377 and the two ids
     * of attrIdsGroup19.
     */
    public final static int[] attrIdsGroup28 = {
            16843039,
            16843040,
            16843840,
            2130903125,
            2130903150,
            2130903377,
            2130904015,
            2130904023
    };

    public final static int[] attrIdsGroup29 = {
            16843039,
            2130903077,
            2130903097,
            2130903122,
            2130903125,
            2130903126,
            2130903462,
            2130903826,
            2130904015,
            2130904023
    };

    /**
     * Sixteen ids. The first twelve are below 16845000 and the last four above 2130903500, keeping
     * the table in ascending order.
     */
    public final static int[] attrIdsGroup30 = {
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
            2130903562,
            2130903571,
            2130904144,
            2130904199
    };

    public final static int[] attrIdsGroup31 = {
            2130904194
    };

    /**
     * Seventy-four ids, the largest table. It includes runs such as 2130903171 through 2130903181
     * (eleven values), where index 7 + i holds 2130903171 + i for i from 0 to 10.
     */
    public final static int[] attrIdsGroup32 = {
            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            16843095,
            16843098,
            2130903171,
            2130903172,
            2130903173,
            2130903174,
            2130903175,
            2130903176,
            2130903177,
            2130903178,
            2130903179,
            2130903180,
            2130903181,
            2130903389,
            2130903390,
            2130903391,
            2130903392,
            2130903393,
            2130903394,
            2130903397,
            2130903398,
            2130903468,
            2130903469,
            2130903470,
            2130903471,
            2130903472,
            2130903473,
            2130903474,
            2130903475,
            2130903481,
            2130903482,
            2130903483,
            2130903484,
            2130903485,
            2130903486,
            2130903488,
            2130903489,
            2130903493,
            2130903586,
            2130903587,
            2130903588,
            2130903589,
            2130903595,
            2130903596,
            2130903597,
            2130903598,
            2130903934,
            2130903935,
            2130903936,
            2130903937,
            2130903938,
            2130903948,
            2130903949,
            2130903950,
            2130903962,
            2130903963,
            2130903964,
            2130904015,
            2130904023,
            2130904070,
            2130904071,
            2130904072,
            2130904073,
            2130904074,
            2130904075,
            2130904076,
            2130904102,
            2130904103,
            2130904104
    };

    /**
     * The last table: three ids, with the adjacent pair 2130903476 and 2130903477 at indexes 1 and
     * 2.
     */
    public final static int[] attrIdsGroup33 = {
            16842804,
            2130903476,
            2130903477
    };
}
