package adinternal;

/** Stand-in for the ads SDK's flag: a key and its default value. */
public final class Flag {
    public final String key;
    private final Object value;

    public Flag(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
