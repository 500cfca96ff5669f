package unnamed;

/**
 * The room's option dialog, as RoomDialogManager holds it: created with no arguments, shown and
 * dismissed through the fragment manager. Nothing fills it with content.
 */
public class OptionDialog extends BaseDialogFragment {
}
