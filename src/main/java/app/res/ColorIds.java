package app.res;

public abstract class ColorIds {

    /**
     * These are non-final static ints, six distinct values rising in declaration order.
     */
    public static int color_a = 2131099782;
    public static int color_b = 2131100624;
    public static int color_c = 2131100662;
    public static int color_d = 2131100689;
    public static int color_e = 2131100690;
    public static int color_f = 2131100693;
}
