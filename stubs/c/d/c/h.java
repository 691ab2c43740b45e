// Stand-in for the Firebase app options: c_4 is the database URL, g the project id.
package c.d.c;

public class h {
    public final String c_4;
    public final String g;

    public h(String databaseUrl, String projectId) {
        this.c_4 = databaseUrl;
        this.g = projectId;
    }
}
