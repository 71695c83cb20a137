/*
 * Holds 34 mutable public static ints read as StyleIds.name. None is final, so reads happen at run
 * time and any code can reassign a value.
 */
package app.res;

public abstract class StyleIds {

    /**
     * Lower-case a to z ascend from 2132017518 to 2132018370 with uneven gaps, such as 257 between
     * style_m at 2132017867 and style_n at 2132018124.
     */
    public static int style_a = 2132017518;
    public static int style_b = 2132017598;
    public static int style_c = 2132017704;
    public static int style_d = 2132017775;
    public static int style_e = 2132017781;
    public static int style_f = 2132017832;
    public static int style_g = 2132017839;
    public static int style_h = 2132017845;
    public static int style_i = 2132017853;
    public static int style_j = 2132017855;
    public static int style_k = 2132017859;
    public static int style_l = 2132017861;
    public static int style_m = 2132017867;
    public static int style_n = 2132018124;
    public static int style_o = 2132018125;
    public static int style_p = 2132018126;
    public static int style_q = 2132018127;
    public static int style_r = 2132018133;
    public static int style_s = 2132018134;
    public static int style_t = 2132018151;
    public static int style_u = 2132018248;
    public static int style_v = 2132018301;
    public static int style_w = 2132018347;
    public static int style_x = 2132018348;
    public static int style_y = 2132018356;
    public static int style_z = 2132018370;

    /**
     * Upper-case A to H carry on above style_z, from 2132018380 to 2132018456, so every value in
     * the class stays distinct.
     */
    public static int styleUpper_A = 2132018380;
    public static int styleUpper_B = 2132018381;
    public static int styleUpper_C = 2132018384;
    public static int styleUpper_D = 2132018388;
    public static int styleUpper_E = 2132018389;
    public static int styleUpper_F = 2132018413;
    public static int styleUpper_G = 2132018448;
    public static int styleUpper_H = 2132018456;
}
