// Stand-in for datatransport's SQLiteEventStore internals under the name the files use: the
// cursor Function its queries take, and an event's metadata entry.
package eventstore;

public final class EventStore {
    public interface Function {
        Object apply(Object input);
    }

    public static final class MetadataEntry {
        public final String key;
        public final String value;

        public MetadataEntry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
