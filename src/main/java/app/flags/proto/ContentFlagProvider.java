/*
 * Supplies, on each getValue call, the ContentConfigLoader instance for the flag's content URI,
 * resolved through the ContentResolver from the static Flag.context.
 */
package app.flags.proto;

import android.content.ContentResolver;

import java.util.Objects;

public final class ContentFlagProvider implements ValueSupplier {
    public final Flag flagSource;

    @Override
    public final Object getValue() {
        Flag flag = this.flagSource;
        Objects.requireNonNull(flag);
        ContentResolver contentResolver = Flag.context.getContentResolver();

        return ContentConfigLoader.getInstance(contentResolver, flag.contentUri);
    }

    public ContentFlagProvider(Flag flagSource) {
        this.flagSource = flagSource;
    }
}
