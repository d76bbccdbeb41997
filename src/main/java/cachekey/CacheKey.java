/*
 * Immutable composite key of two objects and a string tag, for use in hash-based collections. The
 * hash is computed once in the constructor from the same three fields that equals compares through
 * EqualityUtils.areEqual. Equal keys therefore share a hash as long as those fields' own equals
 * and hashCode agree.
 */
package cachekey;

import com.google.android.gms.internal.measurement.U1_2;

import config.Options;

import support.EqualityUtils;

import java.util.Arrays;

public final class CacheKey {
    public final U1_2 firstKey;
    public final Options secondKey;
    public final String tag;
    public final int hash;

    public CacheKey(U1_2 firstKey, Options secondKey, String str) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.tag = str;
        // Computed once because every field is final; Arrays.hashCode treats null elements as 0,
        // so null parts still hash.
        this.hash = Arrays.hashCode(new Object[]{firstKey, secondKey, str});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return EqualityUtils.areEqual(firstKey, cacheKey.firstKey) && EqualityUtils.areEqual(secondKey, cacheKey.secondKey) && EqualityUtils.areEqual(tag, cacheKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
