/*
 * Holds 72 mutable public static int fields in an abstract holder, read as DimenIds.name with no
 * instance. Because none is final, each read fetches the current value at run time, any code can
 * overwrite it, and none can be a switch case label.
 */
package app.res;

public abstract class DimenIds {

    /**
     * Lower-case a to z ascend from 2131165281 to 2131165469, with dimen_a to dimen_e on five
     * consecutive values.
     */
    public static int dimen_a = 2131165281;
    public static int dimen_b = 2131165282;
    public static int dimen_c = 2131165283;
    public static int dimen_d = 2131165284;
    public static int dimen_e = 2131165285;
    public static int dimen_f = 2131165290;
    public static int dimen_g = 2131165291;
    public static int dimen_h = 2131165293;
    public static int dimen_i = 2131165295;
    public static int dimen_j = 2131165298;
    public static int dimen_k = 2131165308;
    public static int dimen_l = 2131165323;
    public static int dimen_m = 2131165324;
    public static int dimen_n = 2131165330;
    public static int dimen_o = 2131165398;
    public static int dimen_p = 2131165399;
    public static int dimen_q = 2131165402;
    public static int dimen_r = 2131165403;
    public static int dimen_s = 2131165404;
    public static int dimen_t = 2131165407;
    public static int dimen_u = 2131165411;
    public static int dimen_v = 2131165413;
    public static int dimen_w = 2131165464;
    public static int dimen_x = 2131165466;
    public static int dimen_y = 2131165468;
    public static int dimen_z = 2131165469;

    /**
     * Declared before the upper-case group but holding larger values, this run starts at
     * 2131166082, two above dimenUpper_Z. Sorting by value therefore gives lower, upper, then
     * suffixed, and every value in the class is distinct.
     */
    public static int dimen_a0 = 2131166082;
    public static int dimen_b0 = 2131166086;
    public static int dimen_c0 = 2131166087;
    public static int dimen_d0 = 2131166088;
    public static int dimen_e0 = 2131166100;
    public static int dimen_f0 = 2131166101;
    public static int dimen_g0 = 2131166102;
    public static int dimen_h0 = 2131166103;
    public static int dimen_i0 = 2131166104;
    public static int dimen_j0 = 2131166125;
    public static int dimen_k0 = 2131166127;
    public static int dimen_l0 = 2131166156;
    public static int dimen_m0 = 2131166157;
    public static int dimen_n0 = 2131166158;
    public static int dimen_o0 = 2131166190;
    public static int dimen_p0 = 2131166203;
    public static int dimen_q0 = 2131166216;
    public static int dimen_r0 = 2131166217;
    public static int dimen_s0 = 2131166218;
    public static int dimen_t0 = 2131166219;

    /**
     * Upper-case A to Z ascend from 2131165675 to 2131166080, lying between dimen_z and dimen_a0.
     * J through S take ten consecutive values, 2131166017 to 2131166026.
     */
    public static int dimenUpper_A = 2131165675;
    public static int dimenUpper_B = 2131165857;
    public static int dimenUpper_C = 2131165864;
    public static int dimenUpper_D = 2131165867;
    public static int dimenUpper_E = 2131166001;
    public static int dimenUpper_F = 2131166002;
    public static int dimenUpper_G = 2131166003;
    public static int dimenUpper_H = 2131166009;
    public static int dimenUpper_I = 2131166012;
    public static int dimenUpper_J = 2131166017;
    public static int dimenUpper_K = 2131166018;
    public static int dimenUpper_L = 2131166019;
    public static int dimenUpper_M = 2131166020;
    public static int dimenUpper_N = 2131166021;
    public static int dimenUpper_O = 2131166022;
    public static int dimenUpper_P = 2131166023;
    public static int dimenUpper_Q = 2131166024;
    public static int dimenUpper_R = 2131166025;
    public static int dimenUpper_S = 2131166026;
    public static int dimenUpper_T = 2131166031;
    public static int dimenUpper_U = 2131166032;
    public static int dimenUpper_V = 2131166038;
    public static int dimenUpper_W = 2131166039;
    public static int dimenUpper_X = 2131166041;
    public static int dimenUpper_Y = 2131166079;
    public static int dimenUpper_Z = 2131166080;
}
