// Stand-in for a value type of the media engine's player listener: a plain stand-in, not the real
// thing.
package E0;

/** Only passed to the player listener; the controls read nothing from it. */
public final class n_2 {
}
