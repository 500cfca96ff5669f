package unnamed;

import java.io.Serializable;

/**
 * The on/off settings that the settings screen shows; 1 is on. The server's key names are not
 * known here, so Gson reads the fields under their own names.
 */
public class ToggleSettings implements Serializable {
    public int firstOption;
    public int secondOption;
    public int thirdOption;
    public int fifthOption;

    public int getFirstOption() {
        return firstOption;
    }

    public int getSecondOption() {
        return secondOption;
    }

    public int getThirdOption() {
        return thirdOption;
    }

    public int getFifthOption() {
        return fifthOption;
    }
}
