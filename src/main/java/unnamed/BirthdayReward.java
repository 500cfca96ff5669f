package unnamed;

/** One birthday gift: its name, icon and amount. */
public class BirthdayReward {
    public String name;
    public String iconUrl;
    public int amount;
}
