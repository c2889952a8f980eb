package listeners;

/**
 * Told the index chosen in the live TV choice dialog.
 */
public interface LiveTvChoiceListener {
    void onChoice(int index);
}
