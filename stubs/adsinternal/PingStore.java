// Stand-in for the GMS ads internal offline-ping store: keeps the records added, in order.
package adsinternal;

import java.util.ArrayList;
import java.util.List;

public class PingStore {
    public final List<PingRecord> records = new ArrayList<>();

    public void add(PingRecord record) {
        records.add(record);
    }
}
