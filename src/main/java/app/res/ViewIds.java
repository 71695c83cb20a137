/*
 * Holds 56 mutable public static ints, read as ViewIds.name without an instance. None is final, so
 * each read fetches the current value, any code can overwrite it, and none can be a switch case
 * label. Taken in the order lower a to z, upper A to Z, then suffixed a0 to d0, the values rise
 * strictly, so no two match.
 */
package app.res;

public abstract class ViewIds {

    /**
     * Lower-case a to z run from 2131361935 to 2131362204, with a jump of 115 between view_i at
     * 2131361987 and view_j at 2131362102.
     */
    public static int view_a = 2131361935;
    public static int view_b = 2131361946;
    public static int view_c = 2131361948;
    public static int view_d = 2131361958;
    public static int view_e = 2131361961;
    public static int view_f = 2131361966;
    public static int view_g = 2131361984;
    public static int view_h = 2131361986;
    public static int view_i = 2131361987;
    public static int view_j = 2131362102;
    public static int view_k = 2131362137;
    public static int view_l = 2131362171;
    public static int view_m = 2131362172;
    public static int view_n = 2131362173;
    public static int view_o = 2131362176;
    public static int view_p = 2131362178;
    public static int view_q = 2131362179;
    public static int view_r = 2131362181;
    public static int view_s = 2131362188;
    public static int view_t = 2131362196;
    public static int view_u = 2131362198;
    public static int view_v = 2131362199;
    public static int view_w = 2131362200;
    public static int view_x = 2131362201;
    public static int view_y = 2131362203;
    public static int view_z = 2131362204;

    /**
     * Declared before the upper-case group yet larger in value: view_a0 at 2131362417 comes just
     * after viewUpper_Z at 2131362416, and the run ends with view_d0 at 2131362451.
     */
    public static int view_a0 = 2131362417;
    public static int view_b0 = 2131362428;
    public static int view_c0 = 2131362442;
    public static int view_d0 = 2131362451;

    public static int viewUpper_A = 2131362205;
    public static int viewUpper_B = 2131362206;
    public static int viewUpper_C = 2131362207;
    public static int viewUpper_D = 2131362210;
    public static int viewUpper_E = 2131362217;
    public static int viewUpper_F = 2131362219;
    public static int viewUpper_G = 2131362223;
    public static int viewUpper_H = 2131362226;
    public static int viewUpper_I = 2131362227;
    public static int viewUpper_J = 2131362228;
    public static int viewUpper_K = 2131362229;
    public static int viewUpper_L = 2131362230;
    public static int viewUpper_M = 2131362231;
    public static int viewUpper_N = 2131362232;
    public static int viewUpper_O = 2131362233;
    public static int viewUpper_P = 2131362235;
    public static int viewUpper_Q = 2131362341;
    public static int viewUpper_R = 2131362352;
    public static int viewUpper_S = 2131362353;
    public static int viewUpper_T = 2131362409;
    public static int viewUpper_U = 2131362410;
    public static int viewUpper_V = 2131362412;
    public static int viewUpper_W = 2131362413;
    public static int viewUpper_X = 2131362414;
    public static int viewUpper_Y = 2131362415;
    public static int viewUpper_Z = 2131362416;
}
