/*
 * Holds 32 mutable public static ints read as StringIds.name without an instance. Being non-final,
 * each is read at run time and may be reassigned by any code.
 */
package app.res;

public abstract class StringIds {

    /**
     * Lower-case a to z ascend from 2131951652 to 2131952004. string_m to string_r are six
     * consecutive values, 2131951964 to 2131951969.
     */
    public static int string_a = 2131951652;
    public static int string_b = 2131951653;
    public static int string_c = 2131951654;
    public static int string_d = 2131951700;
    public static int string_e = 2131951701;
    public static int string_f = 2131951702;
    public static int string_g = 2131951703;
    public static int string_h = 2131951733;
    public static int string_i = 2131951807;
    public static int string_j = 2131951832;
    public static int string_k = 2131951834;
    public static int string_l = 2131951953;
    public static int string_m = 2131951964;
    public static int string_n = 2131951965;
    public static int string_o = 2131951966;
    public static int string_p = 2131951967;
    public static int string_q = 2131951968;
    public static int string_r = 2131951969;
    public static int string_s = 2131951980;
    public static int string_t = 2131951981;
    public static int string_u = 2131951986;
    public static int string_v = 2131951987;
    public static int string_w = 2131951995;
    public static int string_x = 2131952002;
    public static int string_y = 2131952003;
    public static int string_z = 2131952004;

    /**
     * Upper-case A to F continue straight on from string_z: 2131952004 is followed by 2131952005
     * for stringUpper_A. The whole class is therefore one strictly rising sequence with no
     * duplicate value.
     */
    public static int stringUpper_A = 2131952005;
    public static int stringUpper_B = 2131952006;
    public static int stringUpper_C = 2131952007;
    public static int stringUpper_D = 2131952008;
    public static int stringUpper_E = 2131952023;
    public static int stringUpper_F = 2131952044;
}
