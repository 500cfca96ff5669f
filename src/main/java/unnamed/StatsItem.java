package unnamed;

/**
 * One card of a rotating banner: a title and up to three values (image addresses or texts), in
 * order.
 */
public class StatsItem {
    public String title;
    public String first;
    public String second;
    public String third;

    public String getValueOne() {
        return first;
    }

    public void setValueOne(String value) {
        first = value;
    }

    public String getValueTwo() {
        return second;
    }

    public void setValueTwo(String value) {
        second = value;
    }

    public String getValueThree() {
        return third;
    }

    public void setValueThree(String value) {
        third = value;
    }
}
