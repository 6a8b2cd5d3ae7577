// Stand-in for WorkManager's WorkSpec under the name the files use: a unit of work and its id.
package workdata;

public final class WorkRequest {
    public final String id;

    public WorkRequest(String id) {
        this.id = id;
    }
}
