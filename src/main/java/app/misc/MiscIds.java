/*
 * One mutable public static int, read through the class name.
 */
package app.misc;

public abstract class MiscIds {

    public static int miscId = 2131362456;
}
