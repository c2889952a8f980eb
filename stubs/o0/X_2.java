// Stand-in for the media engine's track selection parameters: a plain stand-in, not the real
// thing.
package o0;

/** Base of the parameters a player picks tracks by (T0.k_2 holds them). */
public abstract class X_2 {
}
