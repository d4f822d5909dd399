/*
 * Two-argument function whose result depends on variant; the second argument is ignored.
 */
package app.util;

import checks.Checks;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Three shared instances pick their behaviour by variant; the first constructor argument goes to
 * Lambda unchanged.
 */
public final class ValueTransform extends Lambda implements Function2 {
    public static final ValueTransform IDENTITY = new ValueTransform(2, 0);
    public static final ValueTransform CONSUME = new ValueTransform(2, 1);
    public final static ValueTransform WRAP = new ValueTransform(2, 2);
    public final int variant;

    public ValueTransform(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object x2) {
        // Variant 0 returns the first argument, and 1 passes it to Checks.verify and returns null.
        // Any other variant casts it to SlotArrays, which throws ClassCastException for other
        // types.
        switch (this.variant) {
            case 0:
                return obj;
            case 1:
                Checks.verify(obj);
                return null;
            default:
                return (SlotArrays) obj;
        }
    }
}
