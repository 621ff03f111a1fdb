/*
 * Looks up a flag's string value by name in a map loaded through ConfigCache. Normally the map is
 * cached in cache.cachedFlags using double-checked locking on cache.lock. When the debug flag is
 * enabled, a fresh map is loaded on each call instead.
 */
package app.flags.proto;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public final class FlagStringProvider implements ValueSupplier {
    public final ConfigCache cache;
    public final Flag flag;

    @Override
    public final Object getValue() {
        Flag flag = this.flag;
        ConfigCache cache = this.cache;
        Objects.requireNonNull(cache);
        Map<String, String> map;
        if (Flag.isFlagEnabled("gms:phenotype:phenotype_flag:debug_disable_caching")) {
            map = cache.load();
        } else {
            map = cache.cachedFlags;
        }
        if (map == null) {
            synchronized (cache.lock) {
                map = cache.cachedFlags;
                // Re-checked under the lock so concurrent first callers load only once.
                if (map == null) {
                    map = cache.load();
                    cache.cachedFlags = map;
                }
            }
        }
        Map<String, String> map2;
        if (map != null) {
            map2 = map;
        } else {
            // A missing map behaves as empty, so the flag's value comes back null.
            map2 = Collections.emptyMap();
        }
        return (String) map2.get(flag.flagName);
    }

    public FlagStringProvider(Flag flag, ConfigCache cache) {
        this.flag = flag;
        this.cache = cache;
    }
}
