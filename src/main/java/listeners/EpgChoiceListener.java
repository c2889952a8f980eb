package listeners;

/**
 * Told the index chosen in the programme guide choice dialog.
 */
public interface EpgChoiceListener {
    void onChoice(int index);
}
