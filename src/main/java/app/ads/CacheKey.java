/*
 * A value key combining a source key and a signature. Two keys are equal when both parts match,
 * and a null signature equals only another null.
 */
package app.ads;

import t3.ResourceKey;

// The disk-cache key of fetched data: its source key with the load's signature.
public final class CacheKey implements ResourceKey {
    public final ResourceKey sourceKey;
    public final ResourceKey signature;

    public CacheKey(ResourceKey sourceKey, ResourceKey signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CacheKey && sourceKey.equals(((CacheKey) o).sourceKey) && java.util.Objects.equals(signature, ((CacheKey) o).signature);
    }

    @Override
    public int hashCode() {
        // Hash is source hash times 31 plus the signature hash, where a null signature adds 0,
        // which keeps it consistent with equals.
        return sourceKey.hashCode() * 31 + java.util.Objects.hashCode(signature);
    }

    @Override
    public String toString() {
        return "CacheKey{sourceKey=" + sourceKey + ", signature=" + signature + '}';
    }
}
