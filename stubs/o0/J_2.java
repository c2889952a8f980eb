// Stand-in for the media engine's player listener: a plain stand-in, not the real thing.
package o0;

import com.google.common.collect.ImmutableList;

/** What a player reports to its listeners; u() gets the flags of each delivered batch. */
public interface J_2 {
    void A(C_2 value);

    void B(float value);

    void C(q0.c_2 value);

    void D(int value);

    void E(G value);

    void F(int value, K_2 first, K_2 second);

    /** The shuffle flag changed. */
    void G(boolean value);

    void H();

    void I(ImmutableList value);

    void J(int first, int second);

    void K(A_2 value);

    void L(boolean value);

    void b(d0_2 value);

    void e(boolean value);

    void g(int value);

    void h(int value);

    void j(int value);

    void n(H_2 value);

    void onRepeatModeChanged(int repeatMode);

    void p(x_2 mediaItem, int reason);

    void q(boolean isPlaying);

    void r();

    void t(E0.n_2 player);

    /** The flags of the events just delivered. */
    void u(I_2 events);

    /** The track selection parameters changed. */
    void v(X_2 parameters);

    void w(E0.n_2 error);

    void x(int trackType, boolean isExternalFormat);

    /** The tracks changed. */
    void y(Z_2 tracks);

    /** Play-when-ready or the playback state changed. */
    void z(int playbackState, boolean playWhenReady);
}
