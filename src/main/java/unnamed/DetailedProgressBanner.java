package unnamed;

/** A progress banner that also shows how far along it is: current out of total. */
public class DetailedProgressBanner extends ProgressBanner {
    public int current;
    public int total;
}
