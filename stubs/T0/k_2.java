// Stand-in for the media engine's track selector parameters: a plain stand-in, not the real
// thing.
package T0;

import java.util.Map;
import java.util.Set;

/** Which tracks the player picks: overrides by group, disabled track types, subtitle choices. */
public final class k_2 extends o0.X_2 {
    public final Map<o0.T_2, o0.U_2> overrides;
    public final Set<Integer> disabledTypes;
    public final String textLanguage;
    public final int textRoleFlags;
    public final int ignoredTextFlags;

    /** The defaults: no overrides, every type enabled. */
    public k_2() {
        this.overrides = Map.of();
        this.disabledTypes = Set.of();
        this.textLanguage = null;
        this.textRoleFlags = 0;
        this.ignoredTextFlags = 0;
    }

    k_2(j_2 builder) {
        this.overrides = Map.copyOf(builder.overrides);
        this.disabledTypes = Set.copyOf(builder.disabledTypes);
        this.textLanguage = builder.textLanguage;
        this.textRoleFlags = builder.textRoleFlags;
        this.ignoredTextFlags = builder.ignoredTextFlags;
    }
}
