/*
 * Ten mutable public static ints, ascending from 2131230898 to 2131231150, read through the class
 * name; none is final, so any code may reassign one.
 */
package app.res;

public abstract class DrawableIds {

    public static int drawable_a = 2131230898;
    public static int drawable_b = 2131231028;
    public static int drawable_c = 2131231030;
    public static int drawable_d = 2131231114;
    public static int drawable_e = 2131231115;
    public static int drawable_f = 2131231116;
    public static int drawable_g = 2131231125;
    public static int drawable_h = 2131231128;
    public static int drawable_i = 2131231134;
    public static int drawable_j = 2131231150;
}
