/*
 * Holds 22 mutable public static ints, layout_a to layout_v, rising strictly from 2131558435 to
 * 2131558515 so no two match; layout_c to layout_e, for example, are 2131558447 to 2131558449.
 * Being non-final, they are read at run time rather than inlined, can be overwritten by any code,
 * and cannot be switch case labels.
 */
package app.res;

public abstract class LayoutIds {

    public static int layout_a = 2131558435;
    public static int layout_b = 2131558436;
    public static int layout_c = 2131558447;
    public static int layout_d = 2131558448;
    public static int layout_e = 2131558449;
    public static int layout_f = 2131558468;
    public static int layout_g = 2131558469;
    public static int layout_h = 2131558476;
    public static int layout_i = 2131558477;
    public static int layout_j = 2131558478;
    public static int layout_k = 2131558480;
    public static int layout_l = 2131558481;
    public static int layout_m = 2131558482;
    public static int layout_n = 2131558499;
    public static int layout_o = 2131558500;
    public static int layout_p = 2131558501;
    public static int layout_q = 2131558503;
    public static int layout_r = 2131558505;
    public static int layout_s = 2131558508;
    public static int layout_t = 2131558509;
    public static int layout_u = 2131558514;
    public static int layout_v = 2131558515;
}
