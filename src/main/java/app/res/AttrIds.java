/*
 * Groups 96 mutable public static int fields in one holder, read as AttrIds.name without creating
 * an object. None is final, so javac treats none as a constant expression. Readers fetch the
 * current value at run time rather than having it inlined, any code can reassign a field, and none
 * can be a switch case label. There is no logic or call order. The fields get their initial values
 * when the class is first initialized, which the first read of any field triggers.
 */
package app.res;

/**
 * Being abstract blocks new AttrIds() even though no abstract method is declared, so a subclass
 * can still be made and would read the same static fields through its own name.
 */
public abstract class AttrIds {

    /**
     * Lower-case fields a to z rise strictly from 2130968641 to 2130968881. Some neighbours are
     * consecutive, such as attr_c to attr_f at 2130968722 to 2130968725, while others jump, such
     * as 87 from attr_f to attr_g.
     */
    public static int attr_a = 2130968641;
    public static int attr_b = 2130968683;
    public static int attr_c = 2130968722;
    public static int attr_d = 2130968723;
    public static int attr_e = 2130968724;
    public static int attr_f = 2130968725;
    public static int attr_g = 2130968812;
    public static int attr_h = 2130968847;
    public static int attr_i = 2130968848;
    public static int attr_j = 2130968849;
    public static int attr_k = 2130968850;
    public static int attr_l = 2130968863;
    public static int attr_m = 2130968864;
    public static int attr_n = 2130968868;
    public static int attr_o = 2130968869;
    public static int attr_p = 2130968870;
    public static int attr_q = 2130968871;
    public static int attr_r = 2130968872;
    public static int attr_s = 2130968873;
    public static int attr_t = 2130968875;
    public static int attr_u = 2130968876;
    public static int attr_v = 2130968877;
    public static int attr_w = 2130968878;
    public static int attr_x = 2130968879;
    public static int attr_y = 2130968880;
    public static int attr_z = 2130968881;
    /**
     * This run continues the ascending values only after the upper-case A to Z group. attr_z is
     * 2130968881, attrUpper_A to attrUpper_Z fill 2130968882 to 2130968913, and attr_a0 starts at
     * 2130968914, so declaration order and value order differ.
     */
    public static int attr_a0 = 2130968914;
    public static int attr_b0 = 2130968915;
    public static int attr_c0 = 2130968916;
    public static int attr_d0 = 2130968971;
    public static int attr_e0 = 2130969091;
    public static int attr_f0 = 2130969092;
    public static int attr_g0 = 2130969093;
    public static int attr_h0 = 2130969098;
    public static int attr_i0 = 2130969310;
    public static int attr_j0 = 2130969311;
    public static int attr_k0 = 2130969327;
    public static int attr_l0 = 2130969472;
    public static int attr_m0 = 2130969473;
    public static int attr_n0 = 2130969487;
    public static int attr_o0 = 2130969495;
    public static int attr_p0 = 2130969498;
    public static int attr_q0 = 2130969508;
    public static int attr_r0 = 2130969515;
    public static int attr_s0 = 2130969538;
    public static int attr_t0 = 2130969552;
    public static int attr_u0 = 2130969556;
    public static int attr_v0 = 2130969558;
    public static int attr_w0 = 2130969560;
    public static int attr_x0 = 2130969561;
    public static int attr_y0 = 2130969562;
    public static int attr_z0 = 2130969567;

    /**
     * Take the values in the order lower a to z, upper A to Z, suffixed lower, suffixed upper.
     * Each one then exceeds the one before, so no two fields here share a value. A run-time
     * reassignment could break that.
     */
    public static int attrUpper_A = 2130968882;
    public static int attrUpper_B = 2130968883;
    public static int attrUpper_C = 2130968884;
    public static int attrUpper_D = 2130968885;
    public static int attrUpper_E = 2130968886;
    public static int attrUpper_F = 2130968887;
    public static int attrUpper_G = 2130968889;
    public static int attrUpper_H = 2130968891;
    public static int attrUpper_I = 2130968892;
    public static int attrUpper_J = 2130968893;
    public static int attrUpper_K = 2130968895;
    public static int attrUpper_L = 2130968897;
    public static int attrUpper_M = 2130968898;
    public static int attrUpper_N = 2130968899;
    public static int attrUpper_O = 2130968900;
    public static int attrUpper_P = 2130968902;
    public static int attrUpper_Q = 2130968903;
    public static int attrUpper_R = 2130968904;
    public static int attrUpper_S = 2130968905;
    public static int attrUpper_T = 2130968906;
    public static int attrUpper_U = 2130968907;
    public static int attrUpper_V = 2130968908;
    public static int attrUpper_W = 2130968909;
    public static int attrUpper_X = 2130968910;
    public static int attrUpper_Y = 2130968911;
    public static int attrUpper_Z = 2130968913;

    /**
     * This run follows straight on from attr_z0: 2130969567 is followed by 2130969568 for
     * attrUpper_A0. It ends at attrUpper_R0 with 2130970126, the largest value in the class, so a
     * new value placed inside another group's span would break the ascending pattern.
     */
    public static int attrUpper_A0 = 2130969568;
    public static int attrUpper_B0 = 2130969570;
    public static int attrUpper_C0 = 2130969571;
    public static int attrUpper_D0 = 2130969574;
    public static int attrUpper_E0 = 2130969590;
    public static int attrUpper_F0 = 2130969607;
    public static int attrUpper_G0 = 2130969751;
    public static int attrUpper_H0 = 2130969762;
    public static int attrUpper_I0 = 2130969809;
    public static int attrUpper_J0 = 2130969844;
    public static int attrUpper_K0 = 2130969845;
    public static int attrUpper_L0 = 2130969847;
    public static int attrUpper_M0 = 2130969848;
    public static int attrUpper_N0 = 2130969849;
    public static int attrUpper_O0 = 2130969850;
    public static int attrUpper_P0 = 2130969954;
    public static int attrUpper_Q0 = 2130969988;
    public static int attrUpper_R0 = 2130970126;
}
