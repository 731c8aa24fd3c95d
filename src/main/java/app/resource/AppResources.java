/*
 * Declares integer resource identifiers grouped into nested classes by kind: layouts, strings,
 * dimensions, colours, drawables and styleable arrays. Each constant is a fixed value that callers
 * read directly; nothing is computed at run time. The only link between groups is in StyleableIds,
 * whose arrays repeat values from LayoutIds. Within each group the values share the same upper
 * half and rise down the list, though some groups skip values, so a constant cannot be derived
 * from its position.
 */
package app.resource;

/**
 * Resource identifiers used by this module.
 */
public final class AppResources
{
    /**
     * Each value here also appears in a StyleableIds array, so changing one without changing the
     * matching array element breaks that match.
     */
    public static final class LayoutIds {
        public static final int layoutId1 = 0x7f030046;
        public static final int layoutId2 = 0x7f030050;
        public static final int layoutId3 = 0x7f030060;
        public static final int layoutId4 = 0x7f0300a0;
        public static final int layoutId5 = 0x7f0300a1;
        public static final int layoutId6 = 0x7f0300dc;
    }
    /**
     * A gapless run: each constant is one more than the one before it, from stringId1 to
     * stringId11.
     */
    public static final class StringIds {
        public static final int stringId1 = 0x7f05002d;
        public static final int stringId2 = 0x7f05002e;
        public static final int stringId3 = 0x7f05002f;
        public static final int stringId4 = 0x7f050030;
        public static final int stringId5 = 0x7f050031;
        public static final int stringId6 = 0x7f050032;
        public static final int stringId7 = 0x7f050033;
        public static final int stringId8 = 0x7f050034;
        public static final int stringId9 = 0x7f050035;
        public static final int stringId10 = 0x7f050036;
        public static final int stringId11 = 0x7f050037;
    }
    /**
     * Values rise by one except between dimenId19 (0x7f070069) and dimenId20 (0x7f07006c), which
     * skips two values.
     */
    public static final class DimenIds {
        public static final int dimenId1 = 0x7f070057;
        public static final int dimenId2 = 0x7f070058;
        public static final int dimenId3 = 0x7f070059;
        public static final int dimenId4 = 0x7f07005a;
        public static final int dimenId5 = 0x7f07005b;
        public static final int dimenId6 = 0x7f07005c;
        public static final int dimenId7 = 0x7f07005d;
        public static final int dimenId8 = 0x7f07005e;
        public static final int dimenId9 = 0x7f07005f;
        public static final int dimenId10 = 0x7f070060;
        public static final int dimenId11 = 0x7f070061;
        public static final int dimenId12 = 0x7f070062;
        public static final int dimenId13 = 0x7f070063;
        public static final int dimenId14 = 0x7f070064;
        public static final int dimenId15 = 0x7f070065;
        public static final int dimenId16 = 0x7f070066;
        public static final int dimenId17 = 0x7f070067;
        public static final int dimenId18 = 0x7f070068;
        public static final int dimenId19 = 0x7f070069;
        public static final int dimenId20 = 0x7f07006c;
        public static final int dimenId21 = 0x7f07006d;
    }
    /**
     * Values rise by one except that 0x7f0e0029 is skipped between colorId8 and colorId9.
     */
    public static final class ColorIds {
        public static final int colorId1 = 0x7f0e0021;
        public static final int colorId2 = 0x7f0e0022;
        public static final int colorId3 = 0x7f0e0023;
        public static final int colorId4 = 0x7f0e0024;
        public static final int colorId5 = 0x7f0e0025;
        public static final int colorId6 = 0x7f0e0026;
        public static final int colorId7 = 0x7f0e0027;
        public static final int colorId8 = 0x7f0e0028;
        public static final int colorId9 = 0x7f0e002a;
        public static final int colorId10 = 0x7f0e002b;
        public static final int colorId11 = 0x7f0e002c;
        public static final int colorId12 = 0x7f0e002d;
        public static final int colorId13 = 0x7f0e002e;
        public static final int colorId14 = 0x7f0e002f;
        public static final int colorId15 = 0x7f0e0030;
        public static final int colorId16 = 0x7f0e0031;
        public static final int colorId17 = 0x7f0e0032;
    }
    /**
     * Spacing is irregular throughout, so each value has to be read as written rather than
     * inferred from its neighbours.
     */
    public static final class DrawableIds {
        public static final int drawableId1 = 0x7f080040;
        public static final int drawableId2 = 0x7f080041;
        public static final int drawableId3 = 0x7f080046;
        public static final int drawableId4 = 0x7f08005a;
        public static final int drawableId5 = 0x7f08006a;
        public static final int drawableId6 = 0x7f08006f;
        public static final int drawableId7 = 0x7f08007b;
        public static final int drawableId8 = 0x7f0800a4;
        public static final int drawableId9 = 0x7f0800c9;
    }
    /**
     * Each array is paired with index constants naming its positions; for example ids1[ids1Index2]
     * is 0x7f0300a1, the same as layoutId5. ids1 holds the values of layoutId2, layoutId4 and
     * layoutId5, and ids2 holds those of layoutId1, layoutId3 and layoutId6, each in ascending
     * order. Reordering an array shifts which element each index constant picks.
     */
    public static final class StyleableIds {
        public static final int[] ids1 = {0x7f030050, 0x7f0300a0, 0x7f0300a1};
        public static final int ids1Index0 = 0x0;
        public static final int ids1Index1 = 0x1;
        public static final int ids1Index2 = 0x2;
        public static final int[] ids2 = {0x7f030046, 0x7f030060, 0x7f0300dc};
        public static final int ids2Index0 = 0x0;
        public static final int ids2Index1 = 0x1;
        public static final int ids2Index2 = 0x2;
    }
}
