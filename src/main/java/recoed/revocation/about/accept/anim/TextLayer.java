package recoed.revocation.about.accept.anim;

/**
 * A text drawn into an animation's text slot: the text, where it starts in the slot (offsetX,
 * offsetY), its font size, colour and alignment (0 start, 1 centre, 2 end).
 */
public class TextLayer {
    public final String text;
    public int offsetX;
    public int offsetY;
    public int fontSize;
    public int color;
    public int alignment;

    public TextLayer(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlignment(int alignment) {
        this.alignment = alignment;
    }
}
