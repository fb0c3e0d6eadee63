/*
 * Holds a record of a list, a character code, a weight, a name and a key, and hashes it from the
 * code, key and name alone.
 */
package model;

import java.util.ArrayList;

public final class CompositeKey {
    public final ArrayList items;
    public final char code;
    public final double weight;
    public final String name;
    public final String key;

    public CompositeKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.code = c;
        this.weight = d;
        this.name = str;
        this.key = str2;
    }

    /**
     * Computes (c * 31 + str.hashCode()) * 31 + str2.hashCode() with int wraparound; for code 'A'
     * (65), key "a" (97) and name "b" (98) that gives 65570, and a null key or name throws.
     */
    public static int combineHash(char c, String str, String str2) {
        return str2.hashCode() + (c * 31 + str.hashCode()) * 31;
    }

    @Override
    public final int hashCode() {
        return combineHash(this.code, this.key, this.name);
    }
}
