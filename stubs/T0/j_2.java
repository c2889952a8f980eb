// Stand-in for the media engine's track selector parameters builder: a plain stand-in, not the
// real thing.
package T0;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Builds new parameters from given ones. */
public final class j_2 {
    final Map<o0.T_2, o0.U_2> overrides;
    final Set<Integer> disabledTypes;
    String textLanguage;
    int textRoleFlags;
    int ignoredTextFlags;

    public j_2(k_2 from) {
        this.overrides = new HashMap<>(from.overrides);
        this.disabledTypes = new HashSet<>(from.disabledTypes);
        this.textLanguage = from.textLanguage;
        this.textRoleFlags = from.textRoleFlags;
        this.ignoredTextFlags = from.ignoredTextFlags;
    }

    /** Drops the overrides of a track type. */
    public void b(int type) {
        this.overrides.values().removeIf(override -> override.group.c == type);
    }

    /** Disables or enables a track type. */
    public void i(int type, boolean disabled) {
        if (disabled) {
            this.disabledTypes.add(type);
        } else {
            this.disabledTypes.remove(type);
        }
    }

    /** Sets the override of its group's type, in place of any other of that type. */
    public void e(o0.U_2 override) {
        b(override.group.c);
        this.overrides.put(override.group, override);
    }

    /** No preferred subtitle language. */
    public void d() {
        this.textLanguage = null;
    }

    /** No preferred subtitle role. */
    public void f() {
        this.textRoleFlags = 0;
    }

    /** Only forced subtitles (flag 2) are picked without an override. */
    public void h() {
        this.ignoredTextFlags = ~2;
    }

    public k_2 a() {
        return new k_2(this);
    }
}
