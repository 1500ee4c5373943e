package selector;

/** Told the item chosen in the one-choice bottom sheet (Done). */
public interface SelectionListener {

    void dialogItemSelected(String item);
}
