// Stand-in for the permission library's result callback (obfuscated name d_2).
package g.c.a;

import java.util.List;

public interface d_2 {
    /** The permissions granted; all is true when every asked permission was granted. */
    void a(List<String> granted, boolean all);

    /** The permissions denied; never is true when the system will not ask for them again. */
    void b(List<String> denied, boolean never);
}
