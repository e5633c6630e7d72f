/*
 * Immutable holder for five cache figures: the total, used and available sizes as longs, an item
 * count and a hit rate as a float. Nothing here computes or checks these numbers, so used plus
 * available need not equal total, and the hit rate has no enforced range. Changed snapshots come
 * from copy, which takes all new values, or from withChanges, which pulls selected fields from an
 * existing instance. equals and hashCode cover all five fields, so instances can serve as map
 * keys.
 */
package com.jalrilio.duanju.ui.home.cache.cache2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 缓存统计信息
 */
public final class CacheStats {
    public final long totalCacheSize; // 总缓存大小
    public final long usedCacheSize; // 已使用缓存大小
    public final long availableCacheSize; // 可用缓存大小
    public final int cachedItemCount; // 已缓存项目数量
    public final float cacheHitRate; // 缓存命中率

    public CacheStats(long totalCacheSize, long usedCacheSize, long availableCacheSize, int cachedItemCount, float cacheHitRate) {
        this.totalCacheSize = totalCacheSize;
        this.usedCacheSize = usedCacheSize;
        this.availableCacheSize = availableCacheSize;
        this.cachedItemCount = cachedItemCount;
        this.cacheHitRate = cacheHitRate;
    }

    /**
     * copy ignores this instance's values entirely; every field comes from the arguments.
     */
    @NotNull
    public final CacheStats copy(long totalCacheSize, long usedCacheSize, long availableCacheSize, int cachedItemCount, float cacheHitRate) {
        return new CacheStats(totalCacheSize, usedCacheSize, availableCacheSize, cachedItemCount, cacheHitRate);
    }

    // Each set bit in mask keeps the current value of the matching field
    public static CacheStats withChanges(CacheStats stats, long totalCacheSize, long usedCacheSize, long availableCacheSize, int cachedItemCount, float cacheHitRate, int mask, Object ignored) {
        // Example: mask 5 (bits 1 and 4) keeps the total and available sizes from stats, while the
        // used size, count and hit rate come from the arguments. With mask 0, stats is ignored,
        // and the trailing Object is never read.
        if ((mask & 1) != 0) {
            totalCacheSize = stats.totalCacheSize;
        }
        if ((mask & 2) != 0) {
            usedCacheSize = stats.usedCacheSize;
        }
        if ((mask & 4) != 0) {
            availableCacheSize = stats.availableCacheSize;
        }
        if ((mask & 8) != 0) {
            cachedItemCount = stats.cachedItemCount;
        }
        if ((mask & 16) != 0) {
            cacheHitRate = stats.cacheHitRate;
        }
        return new CacheStats(totalCacheSize, usedCacheSize, availableCacheSize, cachedItemCount, cacheHitRate);
    }

    public final long getTotalCacheSize() {
        return this.totalCacheSize;
    }

    public final long getUsedCacheSize() {
        return this.usedCacheSize;
    }

    public final long getAvailableCacheSize() {
        return this.availableCacheSize;
    }

    public final int getCachedItemCount() {
        return this.cachedItemCount;
    }

    public final float getCacheHitRate() {
        return this.cacheHitRate;
    }

    public final long component1() {
        return this.totalCacheSize;
    }

    public final long component2() {
        return this.usedCacheSize;
    }

    public final long component3() {
        return this.availableCacheSize;
    }

    public final int component4() {
        return this.cachedItemCount;
    }

    public final float component5() {
        return this.cacheHitRate;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over the fields in declaration order. Float.hashCode works from the
        // float's bit pattern, which matches the Float.compare test in equals.
        int i = Long.hashCode(this.totalCacheSize) * 31;
        int usedHash = (i + Long.hashCode(this.usedCacheSize)) * 31;
        int availableHash = (usedHash + Long.hashCode(this.availableCacheSize)) * 31;
        int countHash = (availableHash + Integer.hashCode(this.cachedItemCount)) * 31;
        return Float.hashCode(this.cacheHitRate) + countHash;
    }

    @Override
    @NotNull
    public String toString() {
        long total = this.totalCacheSize;
        long used = this.usedCacheSize;
        long available = this.availableCacheSize;
        return "CacheStats(totalCacheSize=" + total + ", usedCacheSize=" + used + ", availableCacheSize=" + available + ", cachedItemCount=" + this.cachedItemCount + ", cacheHitRate=" + this.cacheHitRate + ")";
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheStats)) {
            return false;
        }
        CacheStats that = (CacheStats) obj;
        // Unlike ==, Float.compare treats two NaN hit rates as equal and treats 0.0f and -0.0f as
        // different, which keeps equals consistent with hashCode.
        return this.totalCacheSize == that.totalCacheSize && this.usedCacheSize == that.usedCacheSize && this.availableCacheSize == that.availableCacheSize && this.cachedItemCount == that.cachedItemCount && Float.compare(this.cacheHitRate, that.cacheHitRate) == 0;
    }
}
