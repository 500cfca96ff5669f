package unnamed;

import java.util.List;

/** The lucky-draw screen's scrolling messages, each an HTML line. Gson fills it by field name. */
public class MarqueeResponse {
    public List<String> messages;
}
